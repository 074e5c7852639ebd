/*
 * Adapter holding one target object that serves as a broadcast listener, a database function and
 * an l.b callback, casting target to a different type in each method. Its apply method clears the
 * dropped-event log and stamps the metrics upload time on the database it is given.
 */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.my.target.l;
import com.my.target.m;
import com.my.target.nativeads.NativeAd;
import com.my.target.q;
import com.my.target.r6;

import app.event.model.Encoding;
import eventstore.SqliteEventStore;

public final class RemoteCameraPlayingBridge implements LocalBroadcastEx.BroadcastListener, SqliteEventStore.DatabaseFunction, l.b {
    public final Object target;

    public RemoteCameraPlayingBridge(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object extra) {
        SqliteEventStore eventStore = (SqliteEventStore) target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) extra;
        Encoding encoding = SqliteEventStore.ENCODING;
        // Every row of log_event_dropped is deleted, then last_metrics_upload_ms is set to the
        // clock's current time on all rows of global_log_event_state, since there is no WHERE
        // clause. For example, a clock reading of 12345 writes 12345. The function returns null
        // because it has no result.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public void a(q extra, m extra2) {
        NativeAd.ʻ((NativeAd) target, (r6) extra, extra2);
    }

    @Override
    public void onReceive(Intent extra) {
        RemoteCameraApi.ʽ((RemoteCameraControl.RemoteCameraPlayingListener) target, extra);
    }
}
