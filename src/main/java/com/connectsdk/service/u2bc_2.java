package com.connectsdk.service;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import ad.config.AdHost;
import logging.Transport;

/**
 * Merged callback holding one target. As a progressive source's extractor factory the target is
 * the ExtractorsFactory, and each source gets ExoPlayer's bundled extractor over it. As the ad
 * SDKs' container factory (target: the AdHost) it makes the bid event logger the container shares.
 */
public final class u2bc_2 implements ProgressiveMediaExtractor.Factory, AdHost.ServiceLocatorListener {
    public final Object target;

    public u2bc_2(Object target) {
        this.target = target;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }

    @Override
    public Object create() {
        return new Transport();
    }
}
