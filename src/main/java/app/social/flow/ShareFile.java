package app.social.flow;

import java.io.File;

/**
 * The local copy of a share's image (files/share/...), or none.
 */
public final class ShareFile {
    public final File file;

    public ShareFile(File file) {
        this.file = file;
    }
}
