/*
 * Opens the other-apps screen from the horoscope menu in Portuguese. It checks the title and that
 * the eleven rows are in order, each with its left icon. A tap must open that app's store page,
 * and Volver must finish the screen.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppsRecomendadasTest {

    @Test
    public void listaLasOnceAppsEnElIdiomaYAbreSuPagina() {
        MainActivity main = Lanzador.abrirHoroscopo("PORTUGUES");
        Lanzador.elegir(main, R.id.masapps);
        AppsRecomendadasActivity apps = (AppsRecomendadasActivity) Lanzador.siguiente(main);
        assertEquals("MAIS APPS", Lanzador.texto(apps, R.id.tvTitulo));

        LinearLayout lista = apps.findViewById(R.id.ListaApps);
        List<String> nombres = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView app = (TextView) lista.getChildAt(i);
            nombres.add(app.getText().toString());
            // Index 0 of getCompoundDrawables is the left drawable that the activity sets for each
            // row.
            assertNotNull(app.getCompoundDrawables()[0]);
        }
        assertEquals(Arrays.asList("HORÓSCOPO ÁRIES", "HORÓSCOPO TOURO", "HORÓSCOPO GÊMEOS", "HORÓSCOPO CÂNCER",
                "HORÓSCOPO LEÃO", "HORÓSCOPO LIBRA", "HORÓSCOPO ESCORPIÃO", "HORÓSCOPO SAGITÁRIO",
                "HORÓSCOPO CAPRICÓRNIO", "HORÓSCOPO AQUÁRIO", "HORÓSCOPO PEIXES"), nombres);

        // Row 6 is Scorpio, matching "escorpio" at index 6 of the activity's signos, so its link
        // must end in ivr.horoscopoescorpio.
        lista.getChildAt(6).performClick();
        Intent tienda = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ivr.horoscopoescorpio", tienda.getDataString());

        apps.findViewById(R.id.Volver).performClick();
        assertTrue(apps.isFinishing());
    }
}
