/*
 * Exposes a Glide image load as a blocking Future. Glide attaches the request through setRequest
 * and reports the outcome to onResourceReady or onLoadFailed, which set a flag and the result or
 * exception under this object's monitor and wake waiting threads. get and get(timeout) block in
 * waitForResult until cancelled, resolved or failed is set. getSize asks for Integer.MIN_VALUE in
 * both dimensions, the value of Target.SIZE_ORIGINAL. The drawable and lifecycle callbacks do
 * nothing.
 */
package app.request;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class RequestFuture<R> implements Future, Target, RequestListener<R> {

    @VisibleForTesting
    public static final class StaticInit {
    }

    static {
        new StaticInit();
    }

    /**
     * cancelled, resolved and failed are the completion flags; once any is set, isDone is true and
     * cancel returns false.
     */
    @GuardedBy("this")
    public boolean cancelled;
    public final int currentCtxFrame;

    @GuardedBy("this")
    @Nullable
    public GlideException exception;
    public final int frameCurrent;

    @GuardedBy("this")
    public boolean failed;

    @Nullable
    @GuardedBy("this")
    public Request request;

    @GuardedBy("this")
    public boolean resolved;

    @Nullable
    @GuardedBy("this")
    public R result;

    public RequestFuture() {
        this.frameCurrent = Integer.MIN_VALUE;
        this.currentCtxFrame = Integer.MIN_VALUE;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Holds the request taken under the lock so it can be cleared after the lock is released.
        Request request = null;
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            this.cancelled = true;
            notifyAll();
            // Without mayInterruptIfRunning, the flag is set and waiters wake, but the Glide
            // request stays attached and keeps loading.
            if (mayInterruptIfRunning) {
                request = this.request;
                this.request = null;
            }
        }
        // cleared outside the lock
        if (request != null) {
            request.clear();
        }
        return true;
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // get cannot declare TimeoutException, so one from the untimed wait is rethrown as an
            // unchecked AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    @Nullable
    public final synchronized Request getRequest() {
        return this.request;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.cancelled || this.resolved || this.failed;
    }

    @Override
    public final synchronized void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public final synchronized void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
    }

    public final synchronized R waitForResult(Long timeoutMs) throws ExecutionException, InterruptedException, TimeoutException {
        // The main-thread check applies only while unfinished, so a completed future can be read
        // on the main thread.
        if (!isDone()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
        }
        // On entry, cancellation is checked before failure and success, so a cancelled future
        // throws even if a result arrived later.
        if (cancelled) {
            throw new CancellationException();
        }
        if (failed) {
            throw new ExecutionException(this.exception);
        }
        if (resolved) {
            return this.result;
        }
        // A null timeout waits until notified; a timeout of zero or less never waits and ends in
        // TimeoutException unless already done.
        if (timeoutMs == null) {
            wait(0L);
        } else if (timeoutMs.longValue() > 0) {
            long now = System.currentTimeMillis();
            long deadline = timeoutMs.longValue() + now;
            // The loop re-waits for the remaining time after an early wakeup: with 500 ms and a
            // wakeup after 200 ms, it waits 300 ms more.
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }
        // Thread.interrupted also clears the flag; it is checked before any outcome, so an
        // interrupt wins over a result.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (failed) {
            throw new ExecutionException(this.exception);
        }
        if (cancelled) {
            throw new CancellationException();
        }
        if (resolved) {
            return this.result;
        }
        throw new TimeoutException();
    }

    @Override
    public final synchronized boolean onResourceReady(R r, Object model, Target<R> target, DataSource dataSource, boolean first) {
        this.resolved = true;
        this.result = r;
        notifyAll();
        // Returning false lets Glide still notify the target, whose onResourceReady does nothing.
        return false;
    }

    @Override
    public final synchronized boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<R> target, boolean first) {
        this.failed = true;
        this.exception = glideException;
        notifyAll();
        return false;
    }

    @Override
    public final synchronized void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // Reports the size at once, so Glide never waits for a layout pass.
        cb.onSizeReady(this.frameCurrent, this.currentCtxFrame);
    }

    @Override
    public final R get(long timeout, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds, so anything under one millisecond becomes 0
        // and does not wait.
        return waitForResult(Long.valueOf(timeUnit.toMillis(timeout)));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
    }
}
