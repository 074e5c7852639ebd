// Stand-in for the Smaato SDK's NonNullConsumer: a callback that is never handed null.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
