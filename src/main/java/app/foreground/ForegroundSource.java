/*
 * Marker interface with no members, implemented by ForegroundDetector.
 */
package app.foreground;

import androidx.annotation.AnyThread;

@AnyThread
public interface ForegroundSource
{

}
