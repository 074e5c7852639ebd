// Stand-in for the Criteo SDK's ImageLoaderHolder: the image loader of native ads. Callers only name the type.

package com.criteo.publisher.advancednative;

public final class ImageLoaderHolder {
}
