package ivr.horoscopovirgo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Receives the daily alarm that AjustesActivity schedules and starts NotificationService, which
 * decides itself whether to post the notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Desde Android 8 se arranca como servicio en primer plano (el servicio llama a
        // startForeground en su onCreate); antes, como servicio normal.
        ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
    }
}
