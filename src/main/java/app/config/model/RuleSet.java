/*
 * Immutable bundle of rule data: an array of Schedulable rules, four string arrays and a
 * DisplayFlags setting. The constructor assigns the arrays directly, so later changes to an array
 * passed in show up here, and nothing ties their lengths together.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import task.callback.Schedulable;

@AnyThread
public final class RuleSet {

    @NonNull
    public final Schedulable[] rules;
    @NonNull
    public final String[] names;
    @NonNull
    public final String[] tags;
    @NonNull
    public final String[] patterns;
    @NonNull
    public final String[] aliases;
    @NonNull
    public final DisplayFlags settings;

    /**
     * The default uses empty arrays rather than null, so callers can iterate without null checks,
     * and it turns both display flags off.
     */
    public RuleSet() {
        super();
        rules = new Schedulable[0];
        names = new String[0];
        tags = new String[0];
        patterns = new String[0];
        aliases = new String[0];
        settings = new DisplayFlags();
    }

    public RuleSet(@NonNull Schedulable[] rules, @NonNull String[] names, @NonNull String[] tags, @NonNull String[] patterns, @NonNull String[] aliases, @NonNull DisplayFlags settings) {
        super();
        this.rules = rules;
        this.names = names;
        this.tags = tags;
        this.patterns = patterns;
        this.aliases = aliases;
        this.settings = settings;
    }
}
