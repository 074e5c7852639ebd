// Stand-in for the Smaato SDK's Threads: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class Threads {
    public static void ʽ(AtomicReference atomicReference, NullableSupplier nullableSupplier, CountDownLatch countDownLatch) { }
}
