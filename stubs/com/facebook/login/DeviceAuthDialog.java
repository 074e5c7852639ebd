<<<<<<< HEAD
// Stand-in for the Facebook SDK's DeviceAuthDialog, the device login dialog, with its static int field ʼʿ and its
// cancel step ʻʽ (obfuscated names). The stand-in SDK never shows the dialog, so the step does nothing.
=======
// Stand-in for the Facebook Login SDK's DeviceAuthDialog (device code sign-in), with the obfuscated members the
// callers use: the static ʼʿ and the cancel button's action ʻʽ(). No one signs in here, so there is no pending
// request to cancel.
>>>>>>> h-biz

package com.facebook.login;

public class DeviceAuthDialog {
    public static int ʼʿ;

    public void ʻʽ() {
    }
}
