// Stand-in for the nend SDK's NendAdNativeClient.

package net.nend.android;

public class NendAdNativeClient {}
