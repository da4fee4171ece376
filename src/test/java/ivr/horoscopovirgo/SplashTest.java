/*
 * Checks the splash screen's background color and the screen it leads to. The "color" setting
 * holds a number from 1 to 12 that picks an entry of colores. The splash then hands over to the
 * language screen on first run, or to the horoscope when a language is saved.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Twelve colors, indexed by the stored number minus one: number 9 picks colores[8], "#898ce4",
     * which is the color the second test expects.
     */
    private final String[] colores = {"#e48989", "#e4b389", "#e4e489", "#b3e489", "#8ce489", "#89e4b7",
            "#89e4e1", "#89b7e4", "#898ce4", "#b789e4", "#e289e4", "#e489bb"};
    private final SharedPreferences settings = Lanzador.contexto().getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Test
    public void primerArranqueEligeUnColorYPideElIdioma() {
        Activity splash = Lanzador.abrirSplash();
        assertTrue(splash instanceof SplashActivity);

        // The first run stores a new color number, and it must fall between 1 and 12 for the index
        // below to work.
        int color = Integer.parseInt(settings.getString("color", ""));
        assertTrue(color >= 1 && color <= 12);
        ColorDrawable fondo = (ColorDrawable) splash.findViewById(R.id.rlTodo).getBackground();
        assertEquals(Color.parseColor(colores[color - 1]), fondo.getColor());

        // The two waits bracket the hand-over: nothing has started after 1100, the language screen
        // has started after a total of 1200, and by then the splash is finishing itself.
        Lanzador.esperar(1100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Lanzador.esperar(100);
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(IdiomaActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void conIdiomaGuardadoAbreElHoroscopoYConservaElColor() {
        // commit writes synchronously, so both values are already stored when the splash opens.
        settings.edit().putString("idioma", "ESPANOL").putString("color", "9").commit();
        Activity splash = Lanzador.abrirSplash();
        // A saved color is kept and not chosen again.
        assertEquals("9", settings.getString("color", ""));
        assertEquals(Color.parseColor("#898ce4"), ((ColorDrawable) splash.findViewById(R.id.rlTodo).getBackground()).getColor());

        Lanzador.esperar(1200);
        assertTrue(Lanzador.siguiente(splash) instanceof MainActivity);
    }
}
