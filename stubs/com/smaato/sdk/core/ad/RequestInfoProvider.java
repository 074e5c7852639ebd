// Stand-in for the Smaato SDK's RequestInfoProvider: a type the app only casts to or passes on.
package com.smaato.sdk.core.ad;

public class RequestInfoProvider {
}
