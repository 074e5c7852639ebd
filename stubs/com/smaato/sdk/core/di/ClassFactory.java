// Stand-in for the Smaato SDK's ClassFactory.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
