// Stand-in for the Smaato SDK's AdResponse.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
