/*
 * Holds sync-state codes 0 to 6 and their names. They carry the same values and names as
 * TransferStatus but are declared separately, so changing one does not change the other.
 */
package model.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface SyncStatus {
    int DEF = 0;
    int START = 1;
    int BEGIN = 2;
    int PROCESSING = 3;
    int END = 4;
    int FAIL = 5;
    int IDLE = 6;

    String DEF_NAME = "def";
    String START_NAME = "start";
    String BEGIN_NAME = "begin";
    String PROCESSING_NAME = "doing";
    String END_NAME = "end";
    String FAIL_NAME = "fail";
    String IDLE_NAME = "idle";

    /**
     * The map has seven entries, one per code, with START at 1 and IDLE last at 6.
     */
    HashMap<Integer, String> NAMES = new HashMap<Integer, String>() {{
        put(DEF, DEF_NAME);
        put(START, START_NAME);
        put(BEGIN, BEGIN_NAME);
        put(PROCESSING, PROCESSING_NAME);
        put(END, END_NAME);
        put(FAIL, FAIL_NAME);
        put(IDLE, IDLE_NAME);
    }};
}
