// Stand-in for the Criteo SDK's CSM Metric and its builder u2bb_2 (the name the callers use), with the builder's
// obfuscated fields: ʻʽ, the request group id; ʼ, ʻʼ and ʽ, the call's start, end and elapsed times; ʻʼʽ, the
// profile id; ʼʽ, the zone id; ʼʾ, whether the metric is ready to send.

package com.criteo.publisher.csm;

public final class Metric {
    public static final class u2bb_2 {
        public String ʻʽ;
        public Long ʼ;
        public Long ʻʼ;
        public Long ʽ;
        public Integer ʻʼʽ;
        public Integer ʼʽ;
        public boolean ʼʾ;
    }
}
