/*
 * Holds link-state codes. Codes 0 to 3 and their names come from UploadStatus, and CONNECTED
 * reuses its END code of 4. DISCONNECTED and FAIL are added after them.
 */
package model.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface LinkStatus {
    int DEF = UploadStatus.DEF;
    int IDLE = UploadStatus.IDLE;
    int BEGIN = UploadStatus.BEGIN;
    int PROCESSING = UploadStatus.PROCESSING;
    int CONNECTED = UploadStatus.END;
    int DISCONNECTED = 5;
    /**
     * FAIL is 6 here, while UploadStatus.FAIL is 5, the code LinkStatus gives DISCONNECTED; only
     * the name "fail" is shared.
     */
    int FAIL = 6;

    String DEF_NAME = UploadStatus.DEF_NAME;
    String IDLE_NAME = UploadStatus.IDLE_NAME;
    String BEGIN_NAME = UploadStatus.BEGIN_NAME;
    String PROCESSING_NAME = UploadStatus.PROCESSING_NAME;
    String CONNECTED_NAME = "connected";
    String DISCONNECTED_NAME = "disconnected";
    String FAIL_NAME = UploadStatus.FAIL_NAME;

    HashMap<Integer, String> NAMES = new HashMap<Integer, String>() {{
        put(DEF, DEF_NAME);
        put(IDLE, IDLE_NAME);
        put(BEGIN, BEGIN_NAME);
        put(PROCESSING, PROCESSING_NAME);
        put(CONNECTED, CONNECTED_NAME);
        put(DISCONNECTED, DISCONNECTED_NAME);
        put(FAIL, FAIL_NAME);
    }};
}
