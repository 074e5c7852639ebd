// Stand-in for the Facebook Login SDK's DeviceAuthDialog (device code sign-in), with the obfuscated members the
// callers use: the static ʼʿ and the cancel button's action ʻʽ(). No one signs in here, so there is no pending
// request to cancel.

package com.facebook.login;

public class DeviceAuthDialog {
    public static int ʼʿ;

    public void ʻʽ() {
    }
}
