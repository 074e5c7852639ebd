// Stand-in for the Smaato SDK's AdMarkup.
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
