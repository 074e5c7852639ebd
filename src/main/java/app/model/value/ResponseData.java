/*
 * Bundles an optional ErrorDetail with a token, URL, app id and retry count; AutoValue generates
 * the implementing class and its equality methods.
 */
package app.model.value;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResponseData {

    @Nullable
    public abstract ErrorDetail getDetail();

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getUrl();

    @Nullable
    public abstract String getAppId();

    @Nullable
    public abstract int getRetryCount();

}
