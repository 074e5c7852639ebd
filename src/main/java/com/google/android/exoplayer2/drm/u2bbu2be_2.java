/*
 * Passes every ExoMediaDrm call through to the inner DRM given to the constructor, returning its
 * result and letting its exceptions through unchanged. Subclasses pick that inner DRM, such as the
 * framework DRM for one scheme or a dummy, so the session managers can hold either one through the
 * same type. The two nested interfaces narrow ExoPlayer's provider and event-listener types to
 * this class.
 */
package com.google.android.exoplayer2.drm;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.CryptoConfig;

/** A DRM the program's session managers use: every call goes to the ExoPlayer DRM it wraps. */
public abstract class u2bbu2be_2 implements ExoMediaDrm {

    /** Gives the DRM for a scheme. */
    public interface u2bbu2bc_2 extends ExoMediaDrm.Provider {
        /**
         * Narrows the return type so a provider hands back this wrapper rather than any
         * ExoMediaDrm.
         */
        @Override
        u2bbu2be_2 acquireExoMediaDrm(UUID uuid);
    }

    /** Hears the DRM's events. */
    public interface u2bc_2 extends ExoMediaDrm.OnEventListener {
    }

    /**
     * The wrapper keeps no state of its own, so sessions, listeners, properties and the
     * acquire/release count all live on this object.
     */
    public final ExoMediaDrm drm;

    public u2bbu2be_2(ExoMediaDrm drm) {
        this.drm = drm;
    }

    @Override
    public void setOnEventListener(@Nullable OnEventListener listener) {
        drm.setOnEventListener(listener);
    }

    @Override
    public void setOnKeyStatusChangeListener(@Nullable OnKeyStatusChangeListener listener) {
        drm.setOnKeyStatusChangeListener(listener);
    }

    @Override
    public void setOnExpirationUpdateListener(@Nullable OnExpirationUpdateListener listener) {
        drm.setOnExpirationUpdateListener(listener);
    }

    /**
     * Session ids come from the inner DRM and must be passed back unchanged to closeSession,
     * getKeyRequest, queryKeyStatus and the other per-session calls.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        return drm.openSession();
    }

    @Override
    public void closeSession(byte[] sessionId) {
        drm.closeSession(sessionId);
    }

    @Override
    public void setPlayerIdForSession(byte[] sessionId, PlayerId playerId) {
        drm.setPlayerIdForSession(sessionId, playerId);
    }

    /**
     * A NotProvisionedException from the inner DRM reaches the caller, who must provision through
     * getProvisionRequest and provideProvisionResponse before retrying.
     */
    @Override
    public KeyRequest getKeyRequest(byte[] scope, @Nullable List<DrmInitData.SchemeData> schemeDatas, int keyType,
            @Nullable HashMap<String, String> optionalParameters) throws NotProvisionedException {
        return drm.getKeyRequest(scope, schemeDatas, keyType, optionalParameters);
    }

    /**
     * The result may be null because the inner DRM's may be; callers must check it before storing
     * it as a key set id.
     */
    @Nullable
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response)
            throws NotProvisionedException, DeniedByServerException {
        return drm.provideKeyResponse(scope, response);
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        return drm.getProvisionRequest();
    }

    @Override
    public void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        drm.provideProvisionResponse(response);
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        return drm.queryKeyStatus(sessionId);
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        return drm.requiresSecureDecoder(sessionId, mimeType);
    }

    /**
     * Forwarded one-for-one, so the inner DRM's acquire and release counts match the calls made on
     * this wrapper; calls to the two must stay paired.
     */
    @Override
    public void acquire() {
        drm.acquire();
    }

    @Override
    public void release() {
        drm.release();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        drm.restoreKeys(sessionId, keySetId);
    }

    @Nullable
    @Override
    public PersistableBundle getMetrics() {
        return drm.getMetrics();
    }

    @Override
    public String getPropertyString(String propertyName) {
        return drm.getPropertyString(propertyName);
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        return drm.getPropertyByteArray(propertyName);
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        drm.setPropertyString(propertyName, value);
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] value) {
        drm.setPropertyByteArray(propertyName, value);
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) throws MediaCryptoException {
        return drm.createCryptoConfig(sessionId);
    }

    @Override
    public int getCryptoType() {
        return drm.getCryptoType();
    }
}
