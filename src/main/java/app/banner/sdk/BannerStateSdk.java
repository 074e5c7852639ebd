/*
 * Exposes BaseTextState to SDK callers, passing text unchanged to the base constructor.
 */
package app.banner.sdk;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.text.BaseTextState;

@KeepForSdk
public final class BannerStateSdk extends BaseTextState {

  @KeepForSdk
  public BannerStateSdk(@NonNull final String text) {
    super(text);
  }

}
