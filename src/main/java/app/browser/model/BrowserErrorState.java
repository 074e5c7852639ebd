/*
 * Declares an immutable value type whose implementation AutoValue generates, bundling a Context, a
 * non-null url and two Clock values.
 */
package app.browser.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import app.clock.Clock;

@AutoValue
public abstract class BrowserErrorState {

    public abstract Context getContext();

    @NonNull
    public abstract String getUrl();

    public abstract Clock getPrimaryError();

    public abstract Clock getSecondaryError();

}
