package source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/** Line types (line_type codes, named in ServerNames.Registry) and how their pages are scraped. */
public @interface LineTypes {
    @Retention(RetentionPolicy.CLASS)
    @interface Defaults {
        /**
         * Line type to Scraper's deep flag (also read the pages a line's page embeds). No line type
         * is known to need it, so every line scrapes its own page only.
         */
        HashMap<Integer, Boolean> defaultFlags = new HashMap<>();
    }
}
