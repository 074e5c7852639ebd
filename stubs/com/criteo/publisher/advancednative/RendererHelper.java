// Stand-in for the Criteo SDK's RendererHelper: it draws native ad images with the given loader on the given UI
// executor. The stand-in SDK loads no native ad, so it draws nothing.

package com.criteo.publisher.advancednative;

public final class RendererHelper {
    public RendererHelper(ImageLoaderHolder imageLoaderHolder, Object uiExecutor) {
    }
}
