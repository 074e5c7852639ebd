/*
 * Immutable holder implementing the twelve AndroidClientInfo getters from final fields set once in
 * the constructor. equals compares every field through the other object's getters, so it can match
 * any AndroidClientInfo implementation. hashCode folds the same twelve fields in a fixed order, so
 * equal objects hash alike. Null is allowed in every field and counts as equal only to null.
 */
package app.logging;

import androidx.annotation.Nullable;

public final class AndroidClientInfoValue extends AndroidClientInfo
{

    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;


    /**
     * Parameters are positional, mostly Strings, and ordered unlike the getters of
     * AndroidClientInfo; swapping two String arguments still compiles but mislabels the fields. No
     * argument is checked, so any may be null.
     */
    public AndroidClientInfoValue
    (
        final Integer sdkVersion,
        final String model,
        final String hardware,
        final String device,
        final String product,
        final String osBuild,
        final String manufacturer,
        final String fingerprint,
        final String locale,
        final String country,
        final String mccMnc,
        final String applicationBuild
    )
    {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString()
    {
        // Fields print in constructor order; a null field shows as the text null through string
        // concatenation.
        return "AndroidClientInfo{sdkVersion=" + sdkVersion +
                ", model=" + model +
                ", hardware=" + hardware +
                ", device=" + device +
                ", product=" + product +
                ", osBuild=" + osBuild +
                ", manufacturer=" + manufacturer +
                ", fingerprint=" + fingerprint +
                ", locale=" + locale +
                ", country=" + country +
                ", mccMnc=" + mccMnc +
                ", applicationBuild=" + applicationBuild +
                "}";
    }

    @Override
    public final boolean equals(final Object o)
    {
        if(o == this)
        {
            return true;
        }
        // Any AndroidClientInfo qualifies, not only this class, because the other side is read
        // through its getters; a null or unrelated o gives false.
        if(o instanceof AndroidClientInfo)
        {
            final AndroidClientInfo that = (AndroidClientInfo)o;
            // Each comparison is null-safe: null matches only null, otherwise the field's equals
            // decides. Example: sdkVersion 30 against null gives false even if every other field
            // matches.
            return ((this.sdkVersion == null) ? (that.getSdkVersion() == null) : this.sdkVersion.equals(that.getSdkVersion()))
                    && ((this.model == null) ? (that.getModel() == null) : this.model.equals(that.getModel()))
                    && ((this.hardware == null) ? (that.getHardware() == null) : this.hardware.equals(that.getHardware()))
                    && ((this.device == null) ? (that.getDevice() == null) : this.device.equals(that.getDevice()))
                    && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
                    && ((this.osBuild == null) ? (that.getOsBuild() == null) : this.osBuild.equals(that.getOsBuild()))
                    && ((this.manufacturer == null) ? (that.getManufacturer() == null) : this.manufacturer.equals(that.getManufacturer()))
                    && ((this.fingerprint == null) ? (that.getFingerprint() == null) : this.fingerprint.equals(that.getFingerprint()))
                    && ((this.locale == null) ? (that.getLocale() == null) : this.locale.equals(that.getLocale()))
                    && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
                    && ((this.mccMnc == null) ? (that.getMccMnc() == null) : this.mccMnc.equals(that.getMccMnc()))
                    && ((this.applicationBuild == null) ? (that.getApplicationBuild() == null) : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts at 1 and, for each field in constructor order, multiplies by 1000003 then xors
        // that field's hash, using 0 for null; int overflow just wraps. Example: with sdkVersion 5
        // the first step gives 1000003 ^ 5 = 1000006, and eleven more multiply-xor steps follow.
        // Reordering the steps changes every hash value.
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }

    /**
     * Getters return the stored references unchanged.
     */
    @Override
    @Nullable
    public String getApplicationBuild()
    {
        return this.applicationBuild;
    }

    @Override
    @Nullable
    public String getDevice()
    {
        return this.device;
    }

    @Override
    @Nullable
    public String getManufacturer()
    {
        return this.manufacturer;
    }

    @Override
    @Nullable
    public String getProduct()
    {
        return this.product;
    }

    @Override
    @Nullable
    public String getHardware()
    {
        return this.hardware;
    }

    @Override
    @Nullable
    public String getModel()
    {
        return this.model;
    }

    @Override
    @Nullable
    public String getCountry()
    {
        return this.country;
    }

    @Override
    @Nullable
    public String getLocale()
    {
        return this.locale;
    }

    @Override
    @Nullable
    public String getOsBuild()
    {
        return this.osBuild;
    }

    @Override
    @Nullable
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    @Nullable
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    @Nullable
    public String getMccMnc() {
        return this.mccMnc;
    }

}
