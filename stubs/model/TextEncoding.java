// Stand-in for Firebase Crashlytics' report model charset constant (renamed model.TextEncoding): UTF-8.

package model;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private TextEncoding() {
    }
}
