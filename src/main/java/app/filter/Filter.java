/*
 * Wraps a map of filter parameters, keeping one untouched copy and one whose Channels entry has
 * LOCAL_NETWORK rewritten. Account, household, channel and proximity settings are read from these
 * maps. Equality and hashing use only the rewritten copy, and the transport list is the
 * comma-split channels minus the local ones.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.tasks.Logger2;
import app.tasks.Strings;

public final class Filter {
    /**
     * Channels dropped by getActiveTransports; "inet" is what the constructor turns LOCAL_NETWORK
     * into.
     */
    public static final List<String> localTransports = Arrays.asList("inet", "cloud");
    public final HashMap rawParams;
    public final HashMap params;
    public final Boolean sameAccount;
    public final Boolean sameHousehold;

    public Filter(HashMap params) {
        this.rawParams = new HashMap(params);
        this.params = new HashMap(params);

        // LOCAL_NETWORK is stored under its transport name "inet"
        if (this.params.containsKey("Channels")) {
            String channels = (String) this.params.get("Channels");
            // The regex matches one whole comma-bounded token, so "BLE,LOCAL_NETWORK,WIFI" becomes
            // "BLE,inet,WIFI" while "MY_LOCAL_NETWORK" is left alone; only the first match is
            // replaced.
            this.params.put("Channels", channels != null ? channels.replaceFirst("(^|,)LOCAL_NETWORK(,|$)", "$1inet$2") : null);
        }

        // Boolean.valueOf is true only for the text "true" in any letter case; a missing or null
        // entry gives false.
        this.sameAccount = Boolean.valueOf((String) params.get("SameAccount"));
        this.sameHousehold = Boolean.valueOf((String) params.get("SameHousehold"));
    }

    public static List splitChannels(String channels) {
        // Empty input gives an immutable empty list, otherwise a mutable ArrayList so callers can
        // remove entries from it.
        return Strings.isEmpty(channels) ? Collections.emptyList() : new ArrayList(Arrays.asList(channels.split(",")));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Filter)) {
            return false;
        } else {
            Filter other = (Filter)obj;
            // Filters built from "LOCAL_NETWORK" and from "inet" compare equal, since rawParams is
            // not compared.
            return this.params.equals(other.params);
        }
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "Filter[sid=" + this.getServiceIdentifier() + " account=" + this.sameAccount + " household=" + this.sameHousehold + " channels=" + (String) this.params.get("Channels") + ']';
    }

    public final List<String> getActiveTransports() {
        List channels = splitChannels((String) this.params.get("Channels"));
        Logger2.log("FilterMatcher", String.format("getActiveTransportsFromChannels gets channels: %s", channels), null);

        // The emptiness check keeps removeAll off the immutable empty list; "BLE,inet,cloud"
        // leaves ["BLE"].
        if (channels != null && !channels.isEmpty()) {
            channels.removeAll(localTransports);
        }
        return channels;
    }

    public final boolean hasProximity() {
        // The key's presence alone counts, whatever its value.
        if (this.params.containsKey("Proximity")) {
            return true;
        } else {
            List transports = this.getActiveTransports();
            return transports != null && !transports.isEmpty();
        }
    }

    public final String getServiceIdentifier() {
        return (String) params.get("ServiceIdentifier");
    }
}
