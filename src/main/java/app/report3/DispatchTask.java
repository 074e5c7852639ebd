/*
 * Runs one of four unrelated actions, chosen by kind, and casts target to the type that kind
 * expects. UploadTask.onTick queues kind 0 on TaskExecutor, so the network upload runs off the
 * timer thread. Kinds 1 and 2 act on a search view and a FirebaseMessaging instance, and any other
 * value acts on a URLValidator listener.
 */
package app.report3;

import com.google.firebase.messaging.FirebaseMessaging;

import net.pubnative.lite.sdk.utils.URLValidator;

import app.search.SearchResultView;

public final class DispatchTask implements Runnable
{
    /**
     * Selects the branch in run. 0, 1 and 2 have their own cases, and every other value reaches
     * the default.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // A target of the wrong type throws ClassCastException, and only kind 0 catches
        // exceptions.
        switch (kind)
        {
            case 0:
                try
                {
                    ((UploadTask)target).upload();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 1:
            {
                SearchResultView view = (SearchResultView)target;
                view.adapter.notifyDataSetChanged();
                // Scrolls to the top only when there is a first row to scroll to.
                if (view.items.size() > 0)
                {
                    view.recyclerView.scrollToPosition(0);
                }
                break;
            }

            case 2:
            {
                FirebaseMessaging messaging = (FirebaseMessaging)target;
                FirebaseMessaging.u2bb_2 autoInit = messaging.ʻʼʽ;
                boolean enabled;
                // The flag read and its fallback happen while holding the lock on autoInit, and
                // messaging.ʽ() runs only after that lock is released.
                synchronized (autoInit)
                {
                    autoInit.ʻ();
                    Boolean flag = autoInit.ʻʼ;
                    // When the flag is null, the result of messaging.ʻ.ʼʾ() decides instead.
                    enabled = flag != null ? flag.booleanValue() : messaging.ʻ.ʼʾ();
                }
                if (enabled)
                {
                    messaging.ʽ();
                }
                break;
            }

            default:
                URLValidator.ʻʼ((URLValidator.URLValidatorListener)target);
                break;
        }
    }
}
