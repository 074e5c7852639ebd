// Stand-in for the Facebook SDK's DeviceAuthDialog, the device login dialog, with its static int field ʼʿ and its
// cancel step ʻʽ (obfuscated names). The stand-in SDK never shows the dialog, so the step does nothing.

package com.facebook.login;

public class DeviceAuthDialog {
    public static int ʼʿ;

    public void ʻʽ() {
    }
}
