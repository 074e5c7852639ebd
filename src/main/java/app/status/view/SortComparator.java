/*
 * Comparator whose mode is chosen by kind. A kind of 0 orders u2bc_2 entries, and any other value
 * orders File objects by the first FileStore.NAME_PREFIX_LENGTH characters of their names. Because
 * the type is raw, callers must pass matching element types or the casts throw.
 */
package app.status.view;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import storage.FileStore;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {

        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (kind) {

            case 0:

                com.google.android.exoplayer2.ui.u2bbu2bc_2.u2bc_2 first = (com.google.android.exoplayer2.ui.u2bbu2bc_2.u2bc_2) obj;
                com.google.android.exoplayer2.ui.u2bbu2bc_2.u2bc_2 second = (com.google.android.exoplayer2.ui.u2bbu2bc_2.u2bc_2) obj2;

                // The arguments are swapped so a larger ʼ sorts first: ʼ 5 against 3 gives
                // compare(3, 5) = -1. Ties fall to ʻʼ and then ʽ, both ascending.
                int comp = Integer.compare(second.ʼ, first.ʼ);

                if (comp == 0) {
                    comp = first.ʻʼ.compareTo(second.ʻʼ);

                    if(comp == 0) {

                        comp = first.ʽ.compareTo(second.ʽ);
                    }
                }

                return comp;

            default:

                File file1 = (File) obj;
                File file2 = (File) obj2;

                Charset rr_comp = FileStore.CHARSET;
                int len = FileStore.NAME_PREFIX_LENGTH;

                // A file name shorter than the prefix length throws
                // StringIndexOutOfBoundsException.
                String text1 = file1.getName().substring(0, len);
                String text2 = file2.getName().substring(0, len);

                return text1.compareTo(text2);
        }
    }
}
