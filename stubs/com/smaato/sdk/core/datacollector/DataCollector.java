// Stand-in for the Smaato SDK's DataCollector.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
