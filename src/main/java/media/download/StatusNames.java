package media.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * The m3u8 item states (DownloadItem.ItemState) that a stored play url keeps as its status; the
 * passing ones (def, parse, retry) are not stored.
 */
@Retention(RetentionPolicy.CLASS)
public @interface StatusNames {
    HashMap<Integer, String> codes = new HashMap<Integer, String>() {{
        put(1, "wait");
        put(2, "begin");
        put(3, "connect");
        put(5, "load");
        put(6, "pause");
        put(7, "done");
        put(8, "fail");
    }};
}
