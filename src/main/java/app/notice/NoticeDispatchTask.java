package app.notice;

import android.support.v4.media.u2bcu2bd_2;

import com.google.common.collect.u2bcu2bf_2;
import com.renlarix.sdk.RenlaRixOmniAd;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.runtime.Listeners;

import json.JsonModel;

/**
 * Either hands notices to the listeners of a source or passes a position to an omni ad, selected by kind.
 */
public final class NoticeDispatchTask implements Runnable {

    public final Object target;
    public final Object payload;
    public final int kind;

    public NoticeDispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        // Kind 0 takes a NoticeSource and a List of notices. Every other kind takes a
        // RenlaRixOmniAd and its Position.
        switch (kind) {

            case 0:
                NoticeSource tracker = (NoticeSource) target;
                List items = (List) payload;
                // The list is turned into JSON only for the log line. Listeners receive the
                // original list object.
                String text = "dispatch notices:" + JsonModel.listToJsonArray(items);
                u2bcu2bf_2.ʼʽ(0, u2bcu2bd_2.ʻ("NoticeMng$Dispatcher ").append(tracker.name).append(" ").append(text).toString());
                // Iterate over a copy so listeners may change the set meanwhile.
                HashSet snapshot = new HashSet(tracker.listeners);

                Listeners.ItemListener itemListener;
                // The update clause calls each listener after it is fetched. Every listener in the
                // snapshot gets the same name and list, in the unspecified order of the HashSet.
                for (Iterator iterator = snapshot.iterator(); iterator.hasNext(); itemListener.onItemsLoaded(tracker.name, items)) {
                    itemListener = (Listeners.ItemListener) iterator.next();
                }

                break;
            default:

                RenlaRixOmniAd mMraidOrchestrator = (RenlaRixOmniAd) target;

                RenlaRixOmniAd.Position notice = (RenlaRixOmniAd.Position) payload;
                RenlaRixOmniAd.ʻʾ(mMraidOrchestrator, notice);
        }
    }


}
