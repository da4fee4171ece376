/*
 * Robolectric tests that reach AjustesActivity the way a user does: Lanzador stores the language,
 * launches the app past the splash to MainActivity, picks the settings option in the popup menu
 * and opens the activity it started. Each test then works the controls and presses GuardarCambios.
 * It checks what ends up in the "settings" preferences, the daily RTC_WAKEUP alarm aimed at
 * AlarmReceiver, and the MainActivity that is started again after a color or language change.
 * Purchases faked through IabHelper are forgotten after every test.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import ivr.horoscopovirgo.util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class AjustesTest {

    /**
     * Read after each save to check what the activity stored under idioma, color, notificaciones
     * and the notification hour and minute.
     */
    private final SharedPreferences settings = Lanzador.contexto().getSharedPreferences("settings", Context.MODE_PRIVATE);

    @After
    public void olvidarCompras() {
        // Undoes IabHelper.marcarComoComprado, so a later test does not start out as a buyer.
        IabHelper.olvidarCompras();
    }

    /** Del menú del horóscopo a los ajustes, como los abre el usuario. */
    static AjustesActivity abrirAjustes(String idioma) {
        // abrirHoroscopo writes the language, waits out the splash and then 400 ms more, so the
        // menu is already on screen.
        MainActivity main = Lanzador.abrirHoroscopo(idioma);
        Lanzador.elegir(main, R.id.ajustes);
        return (AjustesActivity) Lanzador.siguiente(main);
    }

    /** Toca Modificar, elige la hora en el selector de 24 h y acepta. */
    static void elegirHora(AjustesActivity ajustes, int hora, int minuto) {
        ajustes.findViewById(R.id.tvModificarHora).performClick();
        // The picker is the dialog the click above just opened.
        TimePickerDialog selector = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Asserting the 24-hour view means hora goes to updateTime as 0–23, with no AM/PM step.
        assertTrue(shadowOf(selector).getIs24HourView());
        selector.updateTime(hora, minuto);
        // Accepting only hands the time to the activity; nothing is stored or scheduled until
        // GuardarCambios is pressed.
        selector.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Picks and saves a time, then checks the stored hour and minute and the next scheduled alarm:
     * wake-up type, a one-day repeat, a PendingIntent for AlarmReceiver, and a trigger at that
     * local hour and minute. It returns the alarm so callers can measure how far off it is.
     */
    private ShadowAlarmManager.ScheduledAlarm guardarHora(int hora, int minuto) {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        elegirHora(ajustes, hora, minuto);
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals(hora, settings.getInt("horaNotificacion", -1));
        assertEquals(minuto, settings.getInt("minutoNotificacion", -1));
        AlarmManager alarmas = (AlarmManager) ajustes.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarma = shadowOf(alarmas).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarma.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarma.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarma.operation).getSavedIntent().getComponent().getClassName());
        Calendar cuando = Calendar.getInstance();
        cuando.setTimeInMillis(alarma.getTriggerAtMs());
        assertEquals(hora, cuando.get(Calendar.HOUR_OF_DAY));
        assertEquals(minuto, cuando.get(Calendar.MINUTE));
        return alarma;
    }

    @Test
    public void etiquetasEnElIdiomaHoraInicialYVolver() {
        AjustesActivity ajustes = abrirAjustes("INGLES");
        assertEquals("SETTINGS", Lanzador.texto(ajustes, R.id.tvTitulo));
        assertEquals("Receive daily notifications", Lanzador.texto(ajustes, R.id.cbNotificaciones));
        assertEquals("SAVE CHANGES", Lanzador.texto(ajustes, R.id.tvGuardarCambios));
        // With nothing saved yet, the screen shows notifications turned on at 09:00.
        assertEquals("09:00", Lanzador.texto(ajustes, R.id.tvHoraNotif));
        assertTrue(((CheckBox) ajustes.findViewById(R.id.cbNotificaciones)).isChecked());
        ajustes.findViewById(R.id.Volver).performClick();
        assertTrue(ajustes.isFinishing());
    }

    @Test
    public void apagarLasNotificacionesSeGuardaSinProgramarAlarma() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        ((CheckBox) ajustes.findViewById(R.id.cbNotificaciones)).setChecked(false);
        // Unchecking the box disables the link that changes the hour.
        assertFalse(ajustes.findViewById(R.id.tvModificarHora).isEnabled());
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertFalse(settings.getBoolean("notificaciones", true));
        // Runs the work queued on the main looper, so the confirmation text is in the view tree
        // before the visible texts are read.
        Lanzador.esperar(0);
        assertTrue(Lanzador.textos(ajustes).contains("Cambios guardados con exito"));
        // With notifications off, saving schedules no alarm.
        assertNull(shadowOf((AlarmManager) ajustes.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void unaHoraNuevaProgramaLaAlarmaDiariaHoyOMananaSiYaPaso() {
        Calendar ahora = Calendar.getInstance();
        int hora = ahora.get(Calendar.HOUR_OF_DAY), minuto = ahora.get(Calendar.MINUTE);

        // Dentro de una hora: la próxima vez es dentro de una hora
        long falta = guardarHora((hora + 1) % 24, minuto).getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(falta > 0 && falta <= 3600000);

        // Hace una hora: ya pasó hoy, así que mañana
        falta = guardarHora((hora + 23) % 24, minuto).getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(falta > 22 * 3600000L && falta <= 23 * 3600000L);
    }

    @Test
    public void cancelarElSelectorDespuesGuardaLaHoraElegida() {
        // Two hours ahead, so the saved hour cannot be confused with the default 09:00 or with the
        // current hour.
        int hora = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        elegirHora(ajustes, hora, 30);
        ajustes.findViewById(R.id.tvModificarHora).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals(hora, settings.getInt("horaNotificacion", -1));
        assertEquals(30, settings.getInt("minutoNotificacion", -1));
        Calendar cuando = Calendar.getInstance();
        cuando.setTimeInMillis(shadowOf((AlarmManager) ajustes.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(hora, cuando.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void unColorNuevoReabreElHoroscopoConEseColor() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        ajustes.findViewById(R.id.tvModificarColor).performClick();
        Dialog colores = ShadowDialog.getLatestDialog();
        // Choosing color 5 closes the dialog and shows drawable c5 as the preview at once, before
        // anything is saved.
        colores.findViewById(R.id.ivColor5).performClick();
        assertFalse(colores.isShowing());
        assertEquals(R.drawable.c5, shadowOf(((ImageView) ajustes.findViewById(R.id.ivColor)).getDrawable()).getCreatedFromResId());

        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals("5", settings.getString("color", ""));
        Lanzador.esperar(1500);
        MainActivity main = (MainActivity) Lanzador.siguiente(ajustes);
        assertEquals(Color.parseColor("#8ce489"), ((ColorDrawable) main.findViewById(R.id.Todo).getBackground()).getColor());
    }

    @Test
    public void elTemaOscuroSinPremiumLanzaLaCompraYNoSeElige() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        String color = settings.getString("color", "");
        ajustes.findViewById(R.id.tvModificarColor).performClick();
        Dialog colores = ShadowDialog.getLatestDialog();
        // Without a purchase, the padlock over the dark theme is visible.
        assertEquals(View.VISIBLE, colores.findViewById(R.id.ivCandado).getVisibility());
        colores.findViewById(R.id.ivColor13).performClick();
        Lanzador.esperar(0);
        // Tapping the locked theme 13 keeps the dialog open and starts no activity, and the later
        // save leaves the stored color unchanged.
        assertTrue(colores.isShowing());
        assertNull(shadowOf(ajustes).getNextStartedActivity());

        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals(color, settings.getString("color", ""));
    }

    @Test
    public void elTemaOscuroComprandoloOSiendoPremium() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        // Marked as bought before the tap, so the purchase flow ends with the toast, "premium" set
        // to "SI" in "datos", and MainActivity started again.
        IabHelper.marcarComoComprado("premium");
        ajustes.findViewById(R.id.tvModificarColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivColor13).performClick();
        Lanzador.esperar(0);
        assertEquals("Publicidad eliminada", ShadowToast.getTextOfLatestToast());
        assertEquals("SI", Lanzador.contexto().getSharedPreferences("datos", Context.MODE_PRIVATE).getString("premium", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(ajustes).getNextStartedActivity().getComponent().getClassName());

        // A new settings screen now reads premium: the padlock is gone and theme 13 can be saved
        // like any other.
        AjustesActivity premium = abrirAjustes("ESPANOL");
        premium.findViewById(R.id.tvModificarColor).performClick();
        Dialog colores = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, colores.findViewById(R.id.ivCandado).getVisibility());
        colores.findViewById(R.id.ivColor13).performClick();
        premium.findViewById(R.id.GuardarCambios).performClick();
        assertEquals("13", settings.getString("color", ""));
    }

    @Test
    public void otroIdiomaReabreElHoroscopoEnEseIdioma() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        ImageView ivEspanol = ajustes.findViewById(R.id.ivEspanol);
        ImageView ivIngles = ajustes.findViewById(R.id.ivIngles);
        // The selected language shows its "pulsado" drawable, and tapping another language moves
        // that state to it.
        assertEquals(R.drawable.espanolpulsado, shadowOf(ivEspanol.getDrawable()).getCreatedFromResId());
        ivIngles.performClick();
        assertEquals(R.drawable.inglespulsado, shadowOf(ivIngles.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.espanol, shadowOf(ivEspanol.getDrawable()).getCreatedFromResId());

        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals("INGLES", settings.getString("idioma", ""));
        Lanzador.esperar(1500);
        Intent intent = shadowOf(ajustes).getNextStartedActivity();
        // getNextStartedActivity already took the intent, so abrir is used directly instead of
        // siguiente. The new horoscope screen is checked in English.
        MainActivity main = (MainActivity) Lanzador.abrir(intent);
        assertEquals("VIRGO HOROSCOPE", Lanzador.texto(main, R.id.tvTitulo));
    }

    @Test
    public void elMenuAbreLaPoliticaDePrivacidad() {
        AjustesActivity ajustes = abrirAjustes("ESPANOL");
        // The politica menu option must hand an ACTION_VIEW intent for the policy page to the
        // system.
        Lanzador.elegir(ajustes, R.id.politica);
        Intent politica = shadowOf(ajustes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, politica.getAction());
        assertEquals("https://developer.example/politica-privacidad", politica.getDataString());
    }
}
