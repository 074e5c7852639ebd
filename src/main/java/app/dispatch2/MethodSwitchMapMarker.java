package app.dispatch2;

import com.google.protobuf.u2bbu2bdu2beu2bfu2c8_2;

/**
 * Adds no members, so implementers must satisfy only what the extended type declares.
 */
public interface MethodSwitchMapMarker extends u2bbu2bdu2beu2bfu2c8_2 {


}
