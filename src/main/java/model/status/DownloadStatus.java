/*
 * Holds download-state codes 0 to 5 and their short names. UploadStatus reuses these codes and
 * names.
 */
package model.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface DownloadStatus {
    int DEF = 0;
    int IDLE = 1;
    int BEGIN = 2;
    int PROCESSING = 3;
    int END = 4;
    int FAIL = 5;

    String DEF_NAME = "def";
    String IDLE_NAME = "idle";
    String BEGIN_NAME = "begin";
    /**
     * The processing state is named "doing", not "processing".
     */
    String PROCESSING_NAME = "doing";
    String END_NAME = "end";
    String FAIL_NAME = "fail";

    /**
     * One entry per code, six in all, so every constant here has a name.
     */
    HashMap<Integer, String> NAMES = new HashMap<Integer, String>() {{
        put(DEF, DEF_NAME);
        put(IDLE, IDLE_NAME);
        put(BEGIN, BEGIN_NAME);
        put(PROCESSING, PROCESSING_NAME);
        put(END, END_NAME);
        put(FAIL, FAIL_NAME);
    }};
}
