package com.criteo.publisher.csm;

import androidx.annotation.NonNull;

import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import java.util.concurrent.Executor;

import app.bid.BidListener;
import app.cdb.DecoderInput;
import app.cdb.PromoSlot;

/**
 * The ad SDK's client-side metrics listener (CSM), second in its bid list
 * (ad.config.CallbackDispatcher.create): built on the metric repository, the sender, the clock, the
 * device info, the preferences and an executor. Those parts are the SDK's stand-ins (README,
 * "Stand-ins"): the repository keeps no metric and the sender sends none, and the stand-in SDK makes
 * no bid request, so each callback has nothing to record.
 */
public final class u2bc_2 implements BidListener {
    public final u2bd_2 repository;
    public final Object sender;
    public final Object clock;
    public final Object deviceInfo;
    public final Object preferences;
    public final Executor executor;

    public u2bc_2(u2bd_2 repository, Object sender, Object clock, Object deviceInfo, Object preferences,
            Executor executor) {
        this.repository = repository;
        this.sender = sender;
        this.clock = clock;
        this.deviceInfo = deviceInfo;
        this.preferences = preferences;
        this.executor = executor;
    }

    @Override
    public void onSdkInitialized() {
    }

    @Override
    public void onCdbRequest(@NonNull CdbRequest cdbRequest) {
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest cdbRequest, @NonNull PromoSlot decoder) {
    }

    @Override
    public void onSlotLoaded(@NonNull CdbResponseSlot responseSlot) {
    }

    @Override
    public void onSlotReceived(@NonNull DecoderInput decoder, @NonNull CdbResponseSlot responseSlot) {
    }

    @Override
    public void onRequestFailed(@NonNull CdbRequest cdbRequest, @NonNull Exception exception) {
    }
}
