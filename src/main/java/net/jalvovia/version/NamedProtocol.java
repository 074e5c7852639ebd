package net.jalvovia.version;

/**
 * 协议命名接口
 */
public abstract interface NamedProtocol
{
    /**
     * 协议名称
     */
    String getName();
}
