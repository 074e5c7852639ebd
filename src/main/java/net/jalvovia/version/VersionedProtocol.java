package net.jalvovia.version;

import protocol.Protocol;

/**
 * A named protocol that also exposes the Protocol object it stands for.
 */
public abstract interface VersionedProtocol extends NamedProtocol
{
    Protocol getProtocol();
}
