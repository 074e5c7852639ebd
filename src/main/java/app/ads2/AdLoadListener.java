/*
 * One no-argument callback method; nothing about the loaded ad is passed.
 */
package app.ads2;

// 广告加载监听器
public interface AdLoadListener {
    void onAdLoaded();
}
