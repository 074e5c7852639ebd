// Stand-in for the RenlaRix SDK's SdkInitListener. Callers only name the type.

package com.renlarix.sdk;

public interface SdkInitListener {
}
