/*
 * Holds int codes and lowercase names for connection state. Codes 0 to 3 and most names come from
 * TransferStatus, so those codes match its values. NAMES maps each code to its display name.
 */
package model.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface ConnectStatus {
    int DEF = TransferStatus.DEF;
    int START = TransferStatus.START;
    int BEGIN = TransferStatus.BEGIN;
    int PROCESSING = TransferStatus.PROCESSING;
    /**
     * END and CONNECTED share 4, so NAMES has one entry for 4, "connected", and no END name.
     */
    int END = 4;
    int CONNECTED = END;
    int DISCONNECTED = 5;
    /**
     * FAIL and IDLE take TransferStatus names but not its codes (5 and 6 there), so a
     * TransferStatus FAIL code of 5 read as a ConnectStatus means DISCONNECTED.
     */
    int FAIL = 6;
    int IDLE = 7;

    String DEF_NAME = TransferStatus.DEF_NAME;
    String START_NAME = TransferStatus.START_NAME;
    String BEGIN_NAME = TransferStatus.BEGIN_NAME;
    String PROCESSING_NAME = TransferStatus.PROCESSING_NAME;
    String CONNECTED_NAME = "connected";
    String DISCONNECTED_NAME = "disconnected";
    String FAIL_NAME = TransferStatus.FAIL_NAME;
    String IDLE_NAME = TransferStatus.IDLE_NAME;

    /**
     * Double-brace initialization builds an anonymous HashMap subclass once; the map is mutable
     * and shared by every reader.
     */
    HashMap<Integer, String> NAMES = new HashMap<Integer, String>() {{
        put(DEF, DEF_NAME);
        put(START, START_NAME);
        put(BEGIN, BEGIN_NAME);
        put(PROCESSING, PROCESSING_NAME);
        put(CONNECTED, CONNECTED_NAME);
        put(DISCONNECTED, DISCONNECTED_NAME);
        put(FAIL, FAIL_NAME);
        put(IDLE, IDLE_NAME);
    }};
}
