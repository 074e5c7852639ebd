/*
 * Binds a List at construction and applies one of three actions to it. Kind 0 passes the list with
 * an MraidInteractor.Callback to MraidInteractor.ʼʾ, kind 1 appends a single Companion, and other
 * kinds append every element of a list argument.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class ListConsumer implements Consumer {
    public final int kind;
    public final List list;

    public ListConsumer(List list, int kind) {
        this.kind = kind;
        // The list is kept by reference, so the caller who passed it in sees every addition.
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                MraidInteractor.ʼʾ(list, (MraidInteractor.Callback) object);
                break;
            case 1: {
                list.add((Companion) object);
                break;
            }
            default: {
                list.addAll((List) object);
                break;
            }
        }
    }
}
