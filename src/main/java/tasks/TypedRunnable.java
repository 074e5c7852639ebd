package tasks;

import app.search.ItemAdapter;
import app.search.SearchResponseHandler;
import app.user.config.GossipConfig;

/**
 * Posted runnable whose kind picks the action; target and value must have the types that kind
 * expects. Kind 2: a keyword-suggestion response for the search page.
 */
public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TypedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            SearchResponseHandler handler = (SearchResponseHandler) this.target;
            GossipConfig config = (GossipConfig) this.value;
            ItemAdapter adapter = handler.owner.resultAdapter;
            // The suggestions replace the previous ones; a response without results clears the list.
            adapter.items.clear();
            if (config.gossip != null && config.gossip.results != null) {
                adapter.items.addAll(config.gossip.results);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
