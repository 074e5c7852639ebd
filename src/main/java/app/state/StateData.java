package app.state;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import app.install.LastInstall;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;

/**
 * The identity and install values the tracker's requests are built from. The tracker fills it
 * from its config at start and from the stored profiles after each init; readers and writers
 * hold this object's monitor.
 */
@AnyThread
public final class StateData {
    @Nullable public String deviceId = null;
    @Nullable public String platform = null;
    @Nullable public String sdkVersion = null;
    @Nullable public String sdkBuild = null;
    @Nullable public String name = null;
    @Nullable public String appId = null;
    /** The app id in use: the stored one, else the configured one. */
    @Nullable public String resolvedAppId = null;
    @Nullable public String instanceId = null;
    /** Set from the init answer; null when it gave none. */
    @Nullable public String overrideId = null;
    @Nullable public String pushToken = null;
    @Nullable public JsonObjectWrapper identityLinks = null;
    @Nullable public LastInstall lastInstall = null;
    @Nullable public JsonObjectApi deeplinkPrefetch = null;
    /** GDPR consent sent with requests; null while GDPR is off. */
    @Nullable public JsonObjectWrapper privacyConsent = null;
    @Nullable public JsonObjectApi installInfo = null;
    @Nullable public JsonObjectApi mainInfo = null;
    /** The install payload to send again, when the install was not acknowledged in time. */
    @Nullable public JsonObjectApi installPayload = null;

    public final synchronized void setName(@Nullable String name) {
        this.name = name;
    }

    public final synchronized void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    public final synchronized void setInstallInfo(@Nullable JsonObjectApi installInfo) {
        this.installInfo = installInfo;
    }

    public final synchronized void setMainInfo(@Nullable JsonObjectApi mainInfo) {
        this.mainInfo = mainInfo;
    }

    public final synchronized void setInstallPayload(@Nullable JsonObjectApi installPayload) {
        this.installPayload = installPayload;
    }
}
