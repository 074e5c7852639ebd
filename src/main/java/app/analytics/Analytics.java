package app.analytics;

import java.util.ArrayList;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.download.logging.AppLogger;
import app.user.config.Channel;
import json.JsonValue;

/**
 * The app's own analytics events that are not page or dialog clicks (a report card's extra, a
 * channel's "more"). Events are queued and sent through AppLogger; the queue is held until the
 * app's start moves the store to state 1, then sent on each flush.
 */
public final class Analytics {
    /** The store's event that sends the queue. */
    public static final int FLUSH_EVENT = 2;
    public static volatile Analytics instance;

    public final Store store = new Store(this);
    public final ArrayList<Object[]> pending = new ArrayList<>();

    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /** A kind 2000 card was clicked: its extra (the report it carries) is sent as the event's data. */
    public static void trackExtra(JsonValue<String> extra) {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        sink.setExtra(extra != null ? extra.value : "");
        getInstance().enqueue("card_extra", sink);
    }

    /** A channel row's "more" was clicked. */
    public static void reportMoreClick(Channel channel) {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        if (channel != null) {
            sink.setDetail(channel.getKey());
            sink.setDataUrl(channel.getUrl());
        }
        getInstance().enqueue("channel_more", sink);
    }

    public final void enqueue(String name, AppLogger.AppLogSink sink) {
        synchronized (pending) {
            pending.add(new Object[]{name, sink});
        }
        flush();
    }

    /** Sends what is queued, once the store has started; before that the events wait. */
    public final void flush() {
        if (store.getStatus() < 1) {
            return;
        }
        ArrayList<Object[]> events;
        synchronized (pending) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : events) {
            AppLogger.attachLogSink((String) event[0], (AppLogger.AppLogSink) event[1]);
        }
    }

    /** States 0 def, 1 started; event 1 starts it, event 2 (FLUSH_EVENT) sends the queue when started. */
    public static final class Store extends StatusTracker<Object> {
        public final Analytics analytics;

        public Store(Analytics analytics) {
            super("Analytics$Store");
            this.analytics = analytics;
        }

        @Override
        public final StateHolder createState() {
            return new StateHolder() {
                @Override
                public void onInit() {
                    register(1, 0, 1);
                    register(FLUSH_EVENT, 1, 1);
                }
            };
        }

        @Override
        public final String stateName(int state) {
            return state == 1 ? "start" : "def";
        }

        @Override
        public final String eventName(int event) {
            return event == 1 ? "start" : event == FLUSH_EVENT ? "flush" : "def";
        }

        @Override
        public final void onStatusChanged(int pre, int cur, int event, String id) {
            super.onStatusChanged(pre, cur, event, id);
            if (cur == 1) {
                analytics.flush();
            }
        }
    }
}
