// Stand-in for the Smaato SDK's ClassFactory: the DI factory interface its modules register.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
