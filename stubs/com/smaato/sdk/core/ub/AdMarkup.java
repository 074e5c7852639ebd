// Stand-in for the Smaato SDK's AdMarkup: a type the app only casts to or passes on.
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
