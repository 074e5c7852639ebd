// Stand-in for the Smaato SDK's DataCollector: a type the app only casts to or passes on.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
