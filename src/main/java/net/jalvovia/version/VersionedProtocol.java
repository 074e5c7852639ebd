/*
 * Extends NamedProtocol with a getProtocol accessor that returns a TextBuilder.
 */
package net.jalvovia.version;

import text.TextBuilder;

public abstract interface VersionedProtocol extends NamedProtocol
{
    TextBuilder getProtocol();
}
