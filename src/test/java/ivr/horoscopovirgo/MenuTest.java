/*
 * Drives the main screen's options menu through Lanzador and checks what each item starts or
 * changes. It covers the labels in the chosen language, the settings and app list screens, the
 * share and store intents, the problem report by mail with its fallback toast, and the remove-ads
 * purchase. Purchases come from IabHelper's static set of SKUs: a test fills it with
 * marcarComoComprado before tapping, and olvidarCompras empties it after each test. The "premium"
 * flag in the "datos" preferences is read back to see whether a purchase took effect.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ivr.horoscopovirgo.util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The bought set in IabHelper is static, so without this a purchase marked in one test would
     * still count in the next one.
     */
    @After
    public void olvidarCompras() {
        IabHelper.olvidarCompras();
    }

    /**
     * The default is an empty string, so a flag the app never wrote reads as "" and not as "NO".
     */
    private String premium() {
        return Lanzador.contexto().getSharedPreferences("datos", Context.MODE_PRIVATE).getString("premium", "");
    }

    @Test
    public void elMenuVaEnElIdiomaElegido() {
        MainActivity main = Lanzador.abrirHoroscopo("INGLES");
        // All six items are expected in this exact order, in English.
        assertEquals(Arrays.asList("Settings", "Share", "Google Play", "More apps", "Remove ads", "Report a problem"),
                Lanzador.opciones(Lanzador.abrirMenu(main)));
    }

    @Test
    public void ajustesYMasAppsAbrenSusPantallas() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        Lanzador.elegir(main, R.id.ajustes);
        // getNextStartedActivity removes the intent it returns, so the check after masapps sees
        // only the activity that item started.
        assertEquals(AjustesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Lanzador.elegir(main, R.id.masapps);
        assertEquals(AppsRecomendadasActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void compartirYGooglePlay() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        Lanzador.elegir(main, R.id.compartir);
        // Sharing goes through a chooser, and the actual send intent travels as the chooser's
        // EXTRA_INTENT.
        Intent selector = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent compartir = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        assertEquals("text/plain", compartir.getType());
        assertEquals("Horóscopo Virgo: https://goo.gl/WYp7pj", compartir.getStringExtra(Intent.EXTRA_TEXT));

        Lanzador.elegir(main, R.id.gplay);
        Intent tienda = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ivr.horoscopovirgo", tienda.getDataString());
    }

    @Test
    public void reportarUnProblemaPorCorreoYSinCorreoAvisa() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        Lanzador.elegir(main, R.id.prob);
        Intent selector = shadowOf(main).getNextStartedActivity();
        assertEquals("Selecciona tu servicio de correo...", selector.getStringExtra(Intent.EXTRA_TITLE));
        Intent correo = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"soporte@correo.example"}, correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Reporte de error en la app Horóscopo Virgo", correo.getStringExtra(Intent.EXTRA_SUBJECT));

        // Sin ninguna actividad que lo atienda, startActivity lanza ActivityNotFoundException
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // This taps the same item as before and only the intent resolution check has changed, so
        // the toast comes from the failed start.
        Lanzador.elegir(main, R.id.prob);
        assertEquals("No hay clientes de correo instaladas", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quitarPublicidadSinPagarNoCambiaNada() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        Lanzador.elegir(main, R.id.premium);
        // IabHelper answers the purchase of an SKU that is not in its set with a failed result and
        // no Purchase. So nothing opens, no toast shows, the flag stays "NO" and the menu still
        // offers removal.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("NO", premium());
        assertTrue(Lanzador.opciones(Lanzador.abrirMenu(main)).contains("Eliminar publicidad"));
    }

    @Test
    public void quitarPublicidadPagadaHaceAlUsuarioPremium() {
        MainActivity main = Lanzador.abrirHoroscopo("PORTUGUES");
        // IabHelper reads its set when launchPurchaseFlow is called, so the mark has to come
        // before the menu tap.
        IabHelper.marcarComoComprado("premium");
        Lanzador.elegir(main, R.id.premium);
        assertEquals("Publicidade removida", ShadowToast.getTextOfLatestToast());
        assertEquals("SI", premium());

        // After a paid purchase the next activity is a MainActivity whose ad container has no
        // children and whose menu lacks the Portuguese remove-ads item.
        MainActivity sinAnuncios = (MainActivity) Lanzador.siguiente(main);
        assertEquals(0, ((android.view.ViewGroup) sinAnuncios.findViewById(R.id.ContenedorAdView)).getChildCount());
        assertFalse(Lanzador.opciones(Lanzador.abrirMenu(sinAnuncios)).contains("Remover publicidade"));
    }
}
