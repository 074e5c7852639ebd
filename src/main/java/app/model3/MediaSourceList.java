/*
 * Holds an array of media sources; the no-argument constructor gives an empty array rather than
 * null.
 */
package app.model3;

import androidx.annotation.AnyThread;

@AnyThread
public final class MediaSourceList {

    public final MediaSource[] items;

    public MediaSourceList() {
        this.items = new MediaSource[0];
    }

    public MediaSourceList(MediaSource[] items) {
        this.items = items;
    }
}
