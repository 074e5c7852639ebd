package app.consent;

import androidx.annotation.AnyThread;

/**
 * Marker interface with no members.
 */
@AnyThread
public interface ActivityHolder
{
}
