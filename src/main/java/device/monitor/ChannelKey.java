/*
 * Identifies one device uuid on one named channel, and serves as the key of the found verifier's
 * stamp map and work queue; equality and hash combine both strings.
 */
package device.monitor;

import app.tasks.Strings;

public final class ChannelKey
{

    public String uuid;
    public String channel;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ChannelKey))
        {
            return false;
        }

        final ChannelKey other = (ChannelKey)obj;
        final boolean eq = uuid.equals(other.uuid) && channel.equals(other.channel);
        return eq;
    }

    @Override
    public int hashCode()
    {
        // The uuid hash times 97 plus the channel hash; for example, hashes 2 and 5 give 199.
        int hcode = uuid.hashCode() * 97;
        hcode += channel.hashCode();
        return hcode;
    }

    public ChannelKey(String uuid, String channel)
    {
        if (Strings.isEmpty(uuid))
            throw new IllegalArgumentException("Input uuid is null");
        
        if (Strings.isEmpty(channel))
            throw new IllegalArgumentException("Input channel is null");

        this.uuid = uuid;
        this.channel = channel;
    }

}
