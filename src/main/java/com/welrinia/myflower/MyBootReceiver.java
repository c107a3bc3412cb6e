/*
 * On any broadcast it receives, asks AlarmManager to start MyAlarmService now and every 30 minutes
 * after that. The alarm uses elapsed realtime and does not wake the device. scheduleAlarms has an
 * empty body.
 */
package com.welrinia.myflower;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

//MyBootReceiver.java
public class MyBootReceiver extends BroadcastReceiver {
private static final String TAG = "MyBootReceiver";
public void onReceive(Context ctxt, Intent i) {
scheduleAlarms(ctxt);
AlarmManager alarManager = (AlarmManager)ctxt.getSystemService(Context.ALARM_SERVICE);
Intent txtIntent = new Intent(ctxt,MyAlarmService.class);
// Request code 0 with the same intent makes each new broadcast replace the existing alarm rather
// than add another.
PendingIntent pendingIntent = PendingIntent.getService(ctxt, 0,txtIntent,PendingIntent.FLAG_UPDATE_CURRENT );
alarManager.setRepeating(AlarmManager.ELAPSED_REALTIME,SystemClock.elapsedRealtime(),30*60*1000 ,pendingIntent);Log.d(TAG, "onReceive");
}
static void scheduleAlarms(Context ctxt) {
}
}
