/*
 * Three fixed ad formats: interstitial, rewarded and banner.
 */
package app.ads2;

// 广告类型枚举
public enum AdType {
    INTERSTITIAL, REWARDED, BANNER
}
