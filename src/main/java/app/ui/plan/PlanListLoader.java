/*
 * Loads a plan manifest through ItemLoader and flattens it into a list of entries, one per cell of
 * each group's grid. The main constructor derives the request config from the builder and parses
 * responses with PlanParser. The no-argument constructor exists but cannot create an object.
 */
package app.ui.plan;

import app.cache2.DecoderInput;
import app.util.LogTags;
import app.media.MediaItemBuilder;
import app.qos.QosTier;
import app.ui.action.ActionButton;
import app.ui.action.ItemLoader;
import app.ui.plan.manifest.PlanManifest;
import app.ui.plan.manifest.PlanManifest.Group;
import app.ui.plan.manifest.PlanParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

@Deprecated
public final class PlanListLoader extends ItemLoader<PlanManifest> {

    public PlanListLoader(MediaItemBuilder builder, DecoderInput.Options requestOptions, Executor executor) {
        super(app.ui.plan.PlanListLoader.prepare(builder).build(),
                new PlanParser(),
                requestOptions, executor);
    }

    private static MediaItemBuilder.Config prepare(MediaItemBuilder builder) {
        // Takes a fresh config from the builder and sets its value from LogTags.parse on the
        // builder's holder source.
        MediaItemBuilder.Config config = builder.createConfig();
        config.value = LogTags.parse(builder.holder.source);
        return config;
    }

    @Override
    public final ArrayList<Entry> buildItems(DecoderInput body,
                                             ActionButton data, boolean pageLoading) throws IOException, InterruptedException {
        // The data argument must be a PlanManifest, or the cast throws ClassCastException.
        PlanManifest manifest = (PlanManifest) data;
        ArrayList<Entry> itemList = new ArrayList<>();
        for (Group group : manifest.groups) {
            for (int row = 0; row < group.rows.length; row++) {
                for (int col = 0; col < group.columns; col++) {
                    // Walks rows, then columns, naming each entry by its column; e.g. 2 rows and 3
                    // columns give 6 entries named names[0..2] and then names[0..2] again. names
                    // must hold at least columns items.
                    itemList.add(new Entry(group.names[col], new QosTier(group.tierAt(row, col))));
                }
            }
        }
        return itemList;
    }

    /** Not meant to be used: always fails with a NullPointerException. */
    public PlanListLoader() {
        super(failConstruction(), null, null, null);
    }

    /**
     * Throws on every call. The generic return type lets the call sit in the super argument list,
     * so the throw happens before the superclass constructor runs.
     */
    private static <T> T failConstruction() {
        throw new NullPointerException();
    }

}
