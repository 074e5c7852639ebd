package app.mark;

import java.util.HashMap;

/**
 * The tags of a package mark request (CardApi.markPackage): 30 marks a package as a favourite, 31
 * takes the mark back. Their names go into the "mark_" click events.
 */
public final class MarkCodes {
    public static final int ADD = 30;
    public static final int REMOVE = 31;

    public static final class Labels {
        public static final class Table {
            public static final HashMap<Integer, String> NAMES = new HashMap<Integer, String>() {{
                put(ADD, "add");
                put(REMOVE, "remove");
            }};
        }
    }
}
