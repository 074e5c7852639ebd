// Stand-in for the Criteo SDK's CdbResponseSlot, one slot of a bid response, under its obfuscated member names:
// ʼʾ, the time to live in seconds; ʻʼ, the zone id; ʼ(), the price; ʽ(), whether the slot is valid; ʻʼ(clock),
// whether it has expired by the given clock. The stand-in SDK receives no bid response, so it makes none.

package com.criteo.publisher.model;

public abstract class CdbResponseSlot {
    public int ʼʾ;
    public Integer ʻʼ;

    public abstract Double ʼ();

    public abstract boolean ʽ();

    public abstract boolean ʻʼ(Object clock);
}
