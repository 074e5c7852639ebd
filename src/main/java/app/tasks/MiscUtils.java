/*
 * Static helpers: a null-tolerant comparison, a hex rendering of a Bid's hash code, and a mapping
 * from short transport names to service-type strings.
 */
package app.tasks;

import com.criteo.publisher.Bid;

public class MiscUtils {

     /*CompareTo for Nullable values depending on actual Value.
    No sensible comparison for null values. So null values always come first.
     */
    public static final int compareNullable(Comparable thiz, Comparable that) {
        // Equal references return 0, so two nulls compare equal before either null check runs.
        if (thiz == that) return 0;
        if (thiz == null) return -1;
        if (that == null) return 1;
        return thiz.compareTo(that);
    }

    public static final String hashHex(Bid bid) {
        // Integer.toHexString treats the hash as unsigned, so a negative hash such as -1 gives
        // "ffffffff".
        String hexString = Integer.toHexString(bid.hashCode());
        return hexString;
    }

    public static String toServiceType(String serviceType) {
        // Unrecognised, null or empty names all yield null; "bt", "dial" and "ssdp" pass through
        // unchanged.
        if (Strings.isNullOrEmpty(serviceType)) {
            return null;
        }
        if ("inet".equals(serviceType)) {
            return "mdns";
        }
        if ("cloud".equals(serviceType)) {
            return "tcomm";
        }
        if ("bt".equals(serviceType)) {
            return "bt";
        }
        if ("dial".equals(serviceType)) {
            return "dial";
        }
        if ("ssdp".equals(serviceType)) {
            return "ssdp";
        }
        return null;
    }

}
