// Stand-in for the Facebook SDK's DeviceAuthDialog.

package com.facebook.login;

public class DeviceAuthDialog {}
