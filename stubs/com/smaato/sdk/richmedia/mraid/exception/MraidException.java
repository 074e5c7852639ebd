// Stand-in for the Smaato SDK's MraidException: a type the app only casts to or passes on.
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException {
}
