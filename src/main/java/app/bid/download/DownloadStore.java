package app.bid.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Maps and lists here are raw types; callers cast the elements themselves.
 */
public final class DownloadStore {

    public HashMap entries = new HashMap();

    public ArrayList chips = new ArrayList();

    public ArrayList pendingChips = new ArrayList();

    public ArrayList callbacks = new ArrayList();


    /**
     * CLASS retention keeps this annotation out of runtime reflection. STATES only lists the codes
     * 0, 1 and 2.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ChipStatus {
        List<Integer> STATES = Arrays.asList(0, 1, 2);
    }

}
