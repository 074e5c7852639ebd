/*
 * On create, builds a ReceiverRegistry that listens for "filter_service_req" broadcasts through a
 * DataReceiver. It then starts a ServiceRequestTask and a StartLogger that share that registry,
 * and sends the command "create" to the ServiceRequestTask. Each later start request sends
 * "commend", and destruction sends "stop" before the receiver is unregistered. The registry's
 * write lock is held while its ready flag, receiver and context change. onCreate must run before
 * the other callbacks, because commandHandler stays null until then.
 */
package com.privaria.frame.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;

import app.tasks2.BroadcastTask;
import app.tasks2.ServiceRequestTask;
import app.tasks2.StartLogger;

import app.common.model.TaskResult;

import app.task.TaskExecutor;

import app.startup.RegistryTask;

import splayer.receiver.DataReceiver;
import splayer.receiver.ReceiverRegistry;

public class MyService extends Service {
    public ServiceRequestTask commandHandler;
    public ReceiverRegistry state;

    public static void log(String str) {
        android.support.v4.media.u2bb_2.ʽ("MyService ", str, 0);
    }

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        log("onBind " + intent);
        // Returning null refuses any bind request.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ReceiverRegistry receiverRegistry = new ReceiverRegistry();
        this.state = receiverRegistry;
        receiverRegistry.lock.writeLock().lock();
        // The registry was just created, so ready is false and registration runs; the flag keeps
        // the same registry from registering twice.
        if (receiverRegistry.ready) {
            receiverRegistry.lock.writeLock().unlock();
        } else {
            receiverRegistry.ready = true;
            DataReceiver dataReceiver = new DataReceiver();
            receiverRegistry.receiver = dataReceiver;
            dataReceiver.registry = receiverRegistry;
            receiverRegistry.context = this;
            // packageName is given the same string as the filter action.
            receiverRegistry.packageName = "filter_service_req";
            registerReceiver(dataReceiver, new IntentFilter("filter_service_req"));
            receiverRegistry.lock.writeLock().unlock();
            // RegistryTask is queued after the unlock, once the registry is fully set.
            TaskExecutor.getInstance().execute(new RegistryTask(receiverRegistry, 1));
        }
        this.commandHandler = new ServiceRequestTask(this.state);
        // HashMap iteration order is unspecified, so the two tasks may start in either order.
        Collection<BroadcastTask> values = new HashMap<String, BroadcastTask>() {
            {
                put("service", MyService.this.commandHandler);
                put("download", new StartLogger(MyService.this.state));
            }
        }.values();
        for (BroadcastTask start : values) {
            start.run();
        }
        BroadcastTask handler = this.commandHandler;
        // The "create" command is sent only after both tasks have run.
        TaskResult request = new TaskResult();
        request.payload.setCommand("create");
        handler.dispatch(request);
        // The value logged under "name" is the uid, not a process name.
        log("onCreate pid:" + android.os.Process.myPid() + " name:" + android.os.Process.myUid());
    }

    @Override
    public final void onDestroy() {
        log("onDestroy");
        BroadcastTask handler = this.commandHandler;
        TaskResult request = new TaskResult();
        request.payload.setCommand("stop");
        handler.dispatch(request);
        ReceiverRegistry receiverRegistry = this.state;
        receiverRegistry.lock.writeLock().lock();
        // Unregistering happens only if both context and receiver are set. Nulling them afterwards
        // makes a repeat pass skip unregisterReceiver, which throws for a receiver that is no
        // longer registered.
        Context context = receiverRegistry.context;
        if (context != null) {
            DataReceiver dataReceiver = receiverRegistry.receiver;
            if (dataReceiver != null) {
                context.unregisterReceiver(dataReceiver);
                receiverRegistry.context = null;
                receiverRegistry.receiver = null;
            }
        }
        receiverRegistry.lock.writeLock().unlock();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        log("onStartCommand");
        log("onCreate pid:" + android.os.Process.myPid() + " name:" + android.os.Process.myUid());
        BroadcastTask handler = this.commandHandler;
        TaskResult request = new TaskResult();
        request.payload.setCommand("commend");
        handler.dispatch(request);
        // The start mode returned is the base Service default.
        return super.onStartCommand(intent, i, i2);
    }
}
