/*
 * Declares twelve getters for device, build, locale, country and network details of a client-info
 * record, each allowed to return null and annotated for AutoValue. AndroidClientInfoValue
 * implements them with matching equals, hashCode and toString over all twelve values.
 */
package app.logging;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AndroidClientInfo
{

    @Nullable
    public abstract String getApplicationBuild();

    @Nullable
    public abstract String getDevice();

    @Nullable
    public abstract String getManufacturer();

    @Nullable
    public abstract String getProduct();

    @Nullable
    public abstract String getHardware();

    @Nullable
    public abstract String getModel();

    @Nullable
    public abstract String getCountry();

    @Nullable
    public abstract String getLocale();

    @Nullable
    public abstract String getOsBuild();

    @Nullable
    public abstract String getFingerprint();

    @Nullable
    public abstract Integer getSdkVersion();

    @Nullable
    public abstract String getMccMnc();

}
