/*
 * Runs a foreground service. On each start command it shows a sync notification and, on a
 * background executor, copies usage events since the last sync into a static pending list. sync
 * stores lastSyncAt in shared preferences so that each run starts where the previous one ended.
 * Callers drain the list with takePending and read its size with pendingCount. sync, takePending
 * and pendingCount all lock on the same list.
 */
package com.xiangban.xiangban;

import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationSetup;
import unnamed.SyncExecutors;
import unnamed.UsageSignal;

/** The foreground service that shares usage: it syncs usage events while it runs. */
public final class UsageSharingService extends Service {

    /**
     * true from onCreate until onDestroy. volatile so that other threads see the latest value.
     */
    public static volatile boolean active;
    /**
     * Shared by all instances and by static callers. It is read and changed only while
     * synchronized on itself.
     */
    private static final List<UsageSignal> pending = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        active = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationSetup.ensureChannel(this);
        Notification notification = new Notification.Builder(this, NotificationSetup.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("相伴正在分享使用情况")
                .build();
        // The startForeground overload that takes a service type exists from API 29, so older
        // devices use the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(1, notification);
        }
        // The sync runs off the main thread. START_STICKY asks the system to recreate the service
        // if it is killed.
        SyncExecutors.background.execute(() -> sync(this));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        active = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Reads the usage events since the last sync into the pending signals; answers how many. */
    public static int sync(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("usage-sharing", 0);
        long now = System.currentTimeMillis();
        // With no stored time, sync reads the previous 24 hours: 24 * 60 * 60 * 1000 = 86,400,000
        // ms before now.
        long since = preferences.getLong("lastSyncAt", now - 24L * 60 * 60 * 1000);
        UsageEvents events = context.getSystemService(UsageStatsManager.class).queryEvents(since, now);
        int count = 0;
        UsageEvents.Event event = new UsageEvents.Event();
        synchronized (pending) {
            // A null events object adds nothing. Each getNextEvent call refills the one Event
            // object, and each event becomes a new UsageSignal.
            while (events != null && events.getNextEvent(event)) {
                pending.add(new UsageSignal(event.getEventType(), event.getTimeStamp(), event.getPackageName()));
                count++;
            }
        }
        // lastSyncAt is saved even when no events came, so the next sync starts at this run's now.
        preferences.edit().putLong("lastSyncAt", now).apply();
        return count;
    }

    /** The signals kept until reported; taking them clears them. */
    public static List<UsageSignal> takePending() {
        synchronized (pending) {
            // Copying and clearing under one lock means no signal added by sync is lost or
            // returned twice.
            List<UsageSignal> taken = new ArrayList<>(pending);
            pending.clear();
            return taken;
        }
    }

    public static int pendingCount() {
        synchronized (pending) {
            return pending.size();
        }
    }
}
