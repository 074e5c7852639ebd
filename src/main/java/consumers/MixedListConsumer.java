/*
 * Interprets the held object by kind. For kinds 0 and 1 it is a List that receives either all
 * elements of a list or one ParseError. For other kinds it is a PlacementType, passed with the
 * received callback to MraidInteractor.ʻ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class MixedListConsumer implements Consumer<Object> {
    public final int kind;
    public final Object object;

    public MixedListConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }


    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).addAll((List) o);
                break;
            case 1:
                ((List) object).add((ParseError)o);
                break;
            default:
                // The held PlacementType goes first and the received MraidInteractor.Callback
                // second; a mismatched kind throws ClassCastException.
                MraidInteractor.ʻ((PlacementType) object, (MraidInteractor.Callback) o);
                break;
        }
    }
}
