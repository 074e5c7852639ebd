/*
 * Holds the settings each call reads when it opens a connection, and the thread pool that enqueued
 * calls run on. A Builder gathers the timeouts in milliseconds as longs, and the constructor
 * narrows them to int for HttpURLConnection. newCall pairs the client with a request without
 * sending it.
 */
package app.http.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.http.client.impl.CallImpl;

/**
 * HTTP client over java.net.HttpURLConnection. Enqueued calls run on a pool of daemon threads.
 */
public final class Client {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    /** True tries a call once more when the connection itself could not be made. */
    public final boolean retryOnConnectionFailure;
    public final ExecutorService dispatcher;

    public Client(Builder builder) {
        this.connectTimeoutMillis = (int) builder.connectTimeoutMillis;
        this.readTimeoutMillis = (int) builder.readTimeoutMillis;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        // A cached pool reuses idle threads and makes new ones as needed; daemon threads keep the
        // pool from holding the process open.
        this.dispatcher = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "http-client");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final Call newCall(Request request) {
        return new CallImpl(this, request);
    }

    public static final class Builder {
        /**
         * The defaults are 10 seconds each; connectTimeout(5, TimeUnit.SECONDS) sets 5000.
         */
        public long connectTimeoutMillis = 10000L;
        public long readTimeoutMillis = 10000L;
        public boolean retryOnConnectionFailure;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            this.readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }
    }
}
