// Stand-in for the Facebook SDK's ClientInfo.

package com.facebook.appevents;

public class ClientInfo {}
