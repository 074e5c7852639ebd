/*
 * Protocol version value with the name fixed to HTTP. The major and minor numbers are each passed
 * to u2bbu2bdu2be_2.ʻʼ before they are stored. Equality and hashing use the name, major and minor,
 * and toString writes them as name/major.minor.
 */
package net.jalvovia.version;

import com.google.common.collect.u2bbu2bdu2be_2;

import java.io.Serializable;

public class ProtocolVersion implements Serializable, Cloneable
{
    private static final long serialVersionUID = 8950662842175091068L;

    /**
     * 协议名称
     */
    public final String protocolName;

    /**
     * 主版本号
     */
    public final int major;

    /**
     * 次版本号
     */
    public final int minor;

    public ProtocolVersion(int major, int minor)
    {
        this.protocolName = "HTTP";

        u2bbu2bdu2be_2.ʻʼ(major, "Protocol minor version");
        this.major = major;

        u2bbu2bdu2be_2.ʻʼ(minor, "Protocol minor version");
        this.minor = minor;
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Because of the instanceof test, subclasses such as HttpVersions compare equal to a plain
        // ProtocolVersion that has the same name and numbers.
        if (!(obj instanceof ProtocolVersion))
        {
            return false;
        }

        ProtocolVersion that = (ProtocolVersion) obj;

        return this.protocolName.equals(that.protocolName) &&
                this.major       ==  that.major   &&
                this.minor       ==  that.minor    ;
    }

    @Override
    public final int hashCode()
    {
        // Multiplication binds before XOR, so version 1.1 hashes as nameHash ^ 100000 ^ 1.
        return this.protocolName.hashCode() ^ this.major * 100000 ^ this.minor;
    }

    /**
     * 转换为字符串
     */
    @Override
    public final String toString()
    {

        String protocolName = this.protocolName;
        String       major  = Integer.toString(    this.major);
        String       minor  = Integer.toString(    this.minor);

        // For major 1 and minor 1 this yields HTTP/1.1.
        return protocolName + '/' + major  + '.' + minor  ;
    }
}
