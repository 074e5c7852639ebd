/*
 * File-name filter used when listing metric files.
 */
package app.metrics;

import java.io.File;
import java.io.FilenameFilter;

public final class CsmFileFilter implements FilenameFilter {

    public CsmFileFilter() {}

    @Override
    public final boolean accept(File dir, String name) {
        // Case-sensitive, so a name ending in ".CSM" is rejected.
        return name.endsWith(".csm");
    }
}
