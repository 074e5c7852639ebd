/*
 * Holds upload-state codes. DEF through END and their names are copied from DownloadStatus, and
 * LinkStatus in turn copies from here.
 */
package model.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface UploadStatus {
    int DEF = DownloadStatus.DEF;
    int IDLE = DownloadStatus.IDLE;
    int BEGIN = DownloadStatus.BEGIN;
    int PROCESSING = DownloadStatus.PROCESSING;
    int END = DownloadStatus.END;
    /**
     * FAIL is written as a literal 5, equal to DownloadStatus.FAIL, and FAIL_NAME repeats "fail"
     * rather than referencing it.
     */
    int FAIL = 5;

    String DEF_NAME = DownloadStatus.DEF_NAME;
    String IDLE_NAME = DownloadStatus.IDLE_NAME;
    String BEGIN_NAME = DownloadStatus.BEGIN_NAME;
    String PROCESSING_NAME = DownloadStatus.PROCESSING_NAME;
    String END_NAME = DownloadStatus.END_NAME;
    String FAIL_NAME = "fail";

    /**
     * Six entries, codes 0 to 5.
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
