// Stand-in for the Smaato SDK's AdResponse: a type the app only casts to or passes on.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
