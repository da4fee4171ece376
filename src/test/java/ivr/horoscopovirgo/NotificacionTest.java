/*
 * Checks the daily horoscope notification end to end. Saving settings with a time schedules an
 * alarm, firing the alarm starts NotificationService, and the service posts a notification titled
 * "Tu Horóscopo Virgo" only when the notifications checkbox was on. The helper runs that chain
 * once per test and returns just the notifications with that title.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NotificacionTest {

    /** Guarda una hora nueva en los ajustes, dispara la alarma y atiende el servicio que arranca. */
    private List<Notification> dispararAlarma(boolean notificaciones) throws Exception {
        AjustesActivity ajustes = AjustesTest.abrirAjustes("ESPANOL");
        ((CheckBox) ajustes.findViewById(R.id.cbNotificaciones)).setChecked(notificaciones);
        AjustesTest.elegirHora(ajustes, 8, 30);
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        AlarmManager alarmas = (AlarmManager) ajustes.getSystemService(Context.ALARM_SERVICE);
        // send() fires the alarm's PendingIntent at once, so the test need not wait until 8:30.
        shadowOf(alarmas).getNextScheduledAlarm().operation.send();
        Lanzador.esperar(0);

        // The alarm is expected to start NotificationService, and the intent it started is then
        // handed to the service by hand.
        Intent servicio = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), servicio.getComponent().getClassName());
        // Building the IntentService and calling onHandleIntent directly runs its work on the test
        // thread, so the notifications are posted once this call returns.
        Robolectric.buildIntentService(NotificationService.class, servicio).create().get().onHandleIntent(servicio);

        List<Notification> horoscopos = new ArrayList<>();
        NotificationManager avisos = (NotificationManager) ajustes.getSystemService(Context.NOTIFICATION_SERVICE);
        // Filtering by title keeps only the horoscope notification, so the count does not depend
        // on any other notification that was posted.
        for (Notification aviso : shadowOf(avisos).getAllNotifications()) {
            if ("Tu Horóscopo Virgo".equals(aviso.extras.getString(Notification.EXTRA_TITLE))) {
                horoscopos.add(aviso);
            }
        }
        return horoscopos;
    }

    /**
     * Java's Spanish day and month names are lower case, as in lunes; this upper-cases the first
     * letter to give Lunes. An empty string would throw here.
     */
    private static String mayuscula(String palabra) {
        return palabra.substring(0, 1).toUpperCase() + palabra.substring(1);
    }

    @Test
    public void laAlarmaPublicaElHoroscopoDeHoy() throws Exception {
        List<Notification> horoscopos = dispararAlarma(true);
        assertEquals(1, horoscopos.size());
        LocalDate hoy = LocalDate.now();
        Locale es = new Locale("es");
        // The expected text is rebuilt from today's date in Spanish, with the weekday and the
        // month both capitalized.
        String fecha = "De Hoy " + mayuscula(hoy.getDayOfWeek().getDisplayName(TextStyle.FULL, es)) + " " + hoy.getDayOfMonth()
                + " de " + mayuscula(hoy.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, es)) + " del " + hoy.getYear();
        Notification aviso = horoscopos.get(0);
        assertEquals(fecha, aviso.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent behind the notification's content PendingIntent shows that a tap opens
        // MainActivity.
        Intent alTocar = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), alTocar.getComponent().getClassName());
    }

    @Test
    public void conLasNotificacionesApagadasNoSePublicaNada() throws Exception {
        // The alarm still fires and the service still starts, as the helper asserts, but nothing
        // with the horoscope title is posted.
        assertTrue(dispararAlarma(false).isEmpty());
    }
}
