// Stand-in for the nend SDK's NendAdNative.

package net.nend.android;

public class NendAdNative {}
