/*
 * HashMap from task key to subscriber that registers two fixed entries, source_play and
 * dlg_home_card, in its constructor; a later put with either key replaces that entry.
 */
package app.registry;

import java.util.HashMap;

import app.notice.subscriber.HomeCardSubscriber;
import app.notice.subscriber.SourcePlaySubscriber;
import app.notice.subscriber.SubscriberBase;

public final class TaskRegistryMap extends HashMap<String, SubscriberBase>
{
    public TaskRegistryMap()
    {
        put("source_play", new SourcePlaySubscriber());
        put("dlg_home_card", new HomeCardSubscriber());
    }
}
