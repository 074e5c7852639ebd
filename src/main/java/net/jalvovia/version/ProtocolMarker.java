package net.jalvovia.version;

/**
 * 协议标记接口
 */
public abstract interface ProtocolMarker
{
}
