/*
 * Runs the app from the launcher. Choosing Portuguese must store the language and update the
 * Firebase topic subscriptions, then open the horoscope in Portuguese. A stored color theme must
 * tint the three language cards.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdiomaTest {

    @Test
    public void elegirPortuguesGuardaElIdiomaSeSuscribeYAbreElHoroscopo() {
        Activity idioma = Lanzador.arrancar();
        assertTrue(idioma instanceof IdiomaActivity);

        idioma.findViewById(R.id.Portugues).performClick();
        // Runs the work queued by the click on the main looper before the preferences and the
        // started activity are read.
        Lanzador.esperar(0);

        Context contexto = Lanzador.contexto();
        assertEquals("PORTUGUES", contexto.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("idioma", ""));
        String temas = Lanzador.temasEnCola();
        // temasEnCola waits for Firebase's own thread. The queue must hold, in this order,
        // unsubscribe from ingles and espanol, then subscribe to portugues.
        assertEquals(",U!ingles,U!espanol,S!portugues", temas);

        Activity main = Lanzador.siguiente(idioma);
        assertTrue(main instanceof MainActivity);
        assertEquals("HORÓSCOPO VIRGEM", ((android.widget.TextView) main.findViewById(R.id.tvTitulo)).getText().toString());
    }

    @Test
    public void lasTarjetasTomanElColorDelTema() {
        // Theme 10 is stored before launch, so the language screen reads it when it builds its
        // cards.
        Lanzador.contexto().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("color", "10").commit();
        Activity idioma = Lanzador.arrancar();
        for (int id : new int[]{R.id.Espanol, R.id.Ingles, R.id.Portugues}) {
            assertEquals(Color.parseColor("#8b5ebe"), ((CardView) idioma.findViewById(id)).getCardBackgroundColor().getDefaultColor());
        }
    }
}
