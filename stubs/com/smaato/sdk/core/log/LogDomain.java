// Stand-in for the Smaato SDK's LogDomain: the areas its log lines are tagged with.
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER,
    VAST
}
