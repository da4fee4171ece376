/*
 * Builds and posts a localized daily horoscope notification each time an intent is handled, unless
 * the "notificaciones" flag in the "settings" preferences is false. On API 26 and up, onCreate
 * registers a channel and puts the service in the foreground with an empty placeholder
 * notification before any intent is handled. onHandleIntent then reads the stored language and
 * formats today's day and month names in Spanish, English or Portuguese. It creates the
 * high-importance "CanalVirgo" channel, posts the notification under a random ID, and writes "NO"
 * under "primeruso" in the same preferences file.
 */
package ivr.horoscopovirgo;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

/**
 * As an IntentService, it handles each delivered intent on a single worker thread, one at a time,
 * and stops itself once its queue is empty.
 */
public class NotificationService extends IntentService {

    public NotificationService() {
        // The name passed to super labels that worker thread.
        super("NotificationsIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground setup runs only on API 26 and up, where NotificationChannel exists; on older
        // versions no channel or foreground notification is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "Canal06";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "CanalVirgo1",
                    NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            // The placeholder has an empty title and text and uses channel "Canal06", which is
            // separate from the "CanalVirgo" channel used for the horoscope notification.
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .build();

            // ID 1 is tied to this foreground placeholder for as long as the service runs in the
            // foreground.
            startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Context contexto = getApplicationContext();
        SharedPreferences settings = contexto.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // A missing key counts as enabled, so notifications stay on until false is stored.
        boolean notificacionesActivadas = settings.getBoolean("notificaciones", true);

        if (notificacionesActivadas) {
            Log.d("LogNotif", "Las notificaciones están activadas");
            String body = "", title = "";
            // An empty or unrecognized language matches no case in the switch below, so title and
            // body stay empty strings.
            String idioma = settings.getString("idioma", "");
            NotificationManager mNotifyMgr =
                    (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for
            // MainActivity across runs, updating it in place instead of creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 0,
                    new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

            String nombreDia = "", nombreMes = "";
            int numeroDia = 0, numeroMes = 0, numeroAno = 0;

            // Calendar.getInstance uses the default time zone. DATE is the day of the month, MONTH
            // is zero-based with 0 for January, and DAY_OF_WEEK runs from 1 for Sunday to 7 for
            // Saturday.
            Calendar c = Calendar.getInstance();
            numeroDia = c.get(Calendar.DATE);
            numeroAno = c.get(Calendar.YEAR);
            numeroMes = c.get(Calendar.MONTH);
            int dia = c.get(Calendar.DAY_OF_WEEK);

            switch (idioma) {
                case "ESPANOL":
                    if (dia == 2) {
                        nombreDia = "Lunes";
                    } else if (dia == 3) {
                        nombreDia = "Martes";
                    } else if (dia == 4) {
                        nombreDia = "Miércoles";
                    } else if (dia == 5) {
                        nombreDia = "Jueves";
                    } else if (dia == 6) {
                        nombreDia = "Viernes";
                    } else if (dia == 7) {
                        nombreDia = "Sábado";
                    } else if (dia == 1) {
                        nombreDia = "Domingo";
                    }
                    // numeroMes holds Calendar.MONTH, so it is compared against indexes 0 to 11;
                    // for example, 2 selects "Marzo".
                    if (numeroMes == 0) {
                        nombreMes = "Enero";
                    } else if (numeroMes == 1) {
                        nombreMes = "Febrero";
                    } else if (numeroMes == 2) {
                        nombreMes = "Marzo";
                    } else if (numeroMes == 3) {
                        nombreMes = "Abril";
                    } else if (numeroMes == 4) {
                        nombreMes = "Mayo";
                    } else if (numeroMes == 5) {
                        nombreMes = "Junio";
                    } else if (numeroMes == 6) {
                        nombreMes = "Julio";
                    } else if (numeroMes == 7) {
                        nombreMes = "Agosto";
                    } else if (numeroMes == 8) {
                        nombreMes = "Septiembre";
                    } else if (numeroMes == 9) {
                        nombreMes = "Octubre";
                    } else if (numeroMes == 10) {
                        nombreMes = "Noviembre";
                    } else if (numeroMes == 11) {
                        nombreMes = "Diciembre";
                    }
                    // Example: with dia 3, numeroMes 2 and numeroDia 14, the body reads "De Hoy
                    // Martes 14 de Marzo del " followed by the year.
                    body = "De Hoy " + nombreDia + " " + numeroDia + " de " + nombreMes + " del " + numeroAno;
                    title = "Tu Horóscopo Virgo";
                    break;
                case "INGLES":
                    if (dia == 2) {
                        nombreDia = "Monday";
                    } else if (dia == 3) {
                        nombreDia = "Tuesday";
                    } else if (dia == 4) {
                        nombreDia = "Wednesday";
                    } else if (dia == 5) {
                        nombreDia = "Thursday";
                    } else if (dia == 6) {
                        nombreDia = "Friday";
                    } else if (dia == 7) {
                        nombreDia = "Saturday";
                    } else if (dia == 1) {
                        nombreDia = "Sunday";
                    }
                    if (numeroMes == 0) {
                        nombreMes = "January";
                    } else if (numeroMes == 1) {
                        nombreMes = "February";
                    } else if (numeroMes == 2) {
                        nombreMes = "March";
                    } else if (numeroMes == 3) {
                        nombreMes = "April";
                    } else if (numeroMes == 4) {
                        nombreMes = "May";
                    } else if (numeroMes == 5) {
                        nombreMes = "June";
                    } else if (numeroMes == 6) {
                        nombreMes = "July";
                    } else if (numeroMes == 7) {
                        nombreMes = "August";
                    } else if (numeroMes == 8) {
                        nombreMes = "September";
                    } else if (numeroMes == 9) {
                        nombreMes = "October";
                    } else if (numeroMes == 10) {
                        nombreMes = "November";
                    } else if (numeroMes == 11) {
                        nombreMes = "December";
                    }
                    // The English format puts the month before the day, e.g. "Today Tuesday, March
                    // 14 " followed by the year.
                    body = "Today " + nombreDia + ", " + nombreMes + " " + numeroDia + " " + numeroAno;
                    title = "Your daily horoscope Virgo";
                    break;
                case "PORTUGUES":
                    if (dia == 2) {
                        nombreDia = "Segunda-feira";
                    } else if (dia == 3) {
                        nombreDia = "Terça-feira";
                    } else if (dia == 4) {
                        nombreDia = "Quarta-feira";
                    } else if (dia == 5) {
                        nombreDia = "Quinta-feira";
                    } else if (dia == 6) {
                        nombreDia = "Sexta-feira";
                    } else if (dia == 7) {
                        nombreDia = "Sábado";
                    } else if (dia == 1) {
                        nombreDia = "Domingo";
                    }
                    if (numeroMes == 0) {
                        nombreMes = "Janeiro";
                    } else if (numeroMes == 1) {
                        nombreMes = "Fevereiro";
                    } else if (numeroMes == 2) {
                        nombreMes = "Março";
                    } else if (numeroMes == 3) {
                        nombreMes = "Abril";
                    } else if (numeroMes == 4) {
                        nombreMes = "Maio";
                    } else if (numeroMes == 5) {
                        nombreMes = "Junho";
                    } else if (numeroMes == 6) {
                        nombreMes = "Julho";
                    } else if (numeroMes == 7) {
                        nombreMes = "Agosto";
                    } else if (numeroMes == 8) {
                        nombreMes = "Setembro";
                    } else if (numeroMes == 9) {
                        nombreMes = "Outubro";
                    } else if (numeroMes == 10) {
                        nombreMes = "Novembro";
                    } else if (numeroMes == 11) {
                        nombreMes = "Dezembro";
                    }
                    // The Portuguese format uses "de" before both the month and the year, e.g. "De
                    // hoje Terça-feira 14 de Março de " followed by the year.
                    body = "De hoje " + nombreDia + " " + numeroDia + " de " + nombreMes + " de " + numeroAno;
                    title = "Seu horóscopo Virgem";
                    break;
            }

            // The default system notification sound, passed to setSound below.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The launcher icon is decoded into a bitmap so it can serve as the notification's
            // large icon.
            Bitmap bm = BitmapFactory.decodeResource(contexto.getResources(), R.mipmap.ic_launcher);
            // The builder's channel ID must match CHANNEL_ID, which is declared next. Otherwise,
            // on API 26 and up, the notification would point to a channel that was never created.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(contexto, "CanalVirgo");
            String CHANNEL_ID = "CanalVirgo";

            // Creating a channel whose ID already exists only updates its name and description.
            // The importance, lights and vibration set here take effect only when the channel is
            // first created, so changing them later needs a new channel ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        contexto.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);

                channel.setDescription(title);
                channel.enableLights(true);
                channel.setLightColor(Color.WHITE);
                channel.enableVibration(true);
                // The values alternate between off and on durations in milliseconds, starting with
                // a 100 ms wait before the first vibration.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                mNotifyMgr.createNotificationChannel(channel);
            }

            // Tapping opens MainActivity, and auto-cancel dismisses the notification.
            // Lights stay on for 1000 ms and off for 1500 ms.
            mBuilder.setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ico_notif)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setLargeIcon(bm)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(body))
                    .setLights(Color.WHITE, 1000, 1500)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_VIBRATE);

            // nextInt(1001) gives an ID from 0 to 1000. Different IDs show as separate
            // notifications, while a repeated ID replaces an earlier one that is still on screen.
            Random rn = new Random();

            // Builds the notification and issues it.
            mNotifyMgr.notify(rn.nextInt(1001), mBuilder.build());

            // commit writes synchronously, so the value is saved before onHandleIntent returns and
            // the service can stop.
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("primeruso", "NO");
            editor.commit();

            Log.d("LogNotif", "Notificación mostrada con exito");
        } else {
            Log.d("LogNotif", "Las notificaciones están desactivadas");
        }
    }
}
