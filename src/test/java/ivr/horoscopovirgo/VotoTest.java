/*
 * Checks voting on the day's horoscope. A tap on true or false hides both buttons and shows a
 * thank-you text and a like or dislike icon. The vote survives reopening the screen, and tapping
 * the change prompt brings the buttons back.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VotoTest {

    /**
     * Asserts the voted state: both buttons are gone, the thanks text and the icon are visible,
     * and getCreatedFromResId tells which drawable resource the icon was loaded from.
     */
    private void comprobarVoto(Activity main, String gracias, int icono) {
        assertEquals(View.GONE, main.findViewById(R.id.Cierto).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.Falso).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvVotacion).getVisibility());
        assertEquals(gracias, Lanzador.texto(main, R.id.tvVotacion));
        ImageView ivVoto = main.findViewById(R.id.ivVoto);
        assertEquals(View.VISIBLE, ivVoto.getVisibility());
        assertEquals(icono, shadowOf(ivVoto.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void votarCiertoSeGuardaEnElDiaYSePuedeCambiar() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        main.findViewById(R.id.Cierto).performClick();
        Lanzador.esperar(200);
        String gracias = "GRACIAS POR TU VOTO POSITIVO\nES MUY IMPORTANTE PARA NOSOTROS";
        comprobarVoto(main, gracias, R.drawable.like);

        // A fresh MainActivity in the same language already shows the vote, so the vote was stored
        // and not just kept in the views.
        MainActivity otraVez = Lanzador.abrirHoroscopo("ESPANOL");
        comprobarVoto(otraVez, gracias, R.drawable.like);

        // Tapping the prompt reopens the vote: both buttons come back, and the thanks text and the
        // icon are hidden.
        assertTrue(Lanzador.tocarTexto(otraVez.getWindow().getDecorView(), "Pulsa para cambiar tu opinión."));
        Lanzador.esperar(200);
        assertEquals(View.VISIBLE, otraVez.findViewById(R.id.Cierto).getVisibility());
        assertEquals(View.VISIBLE, otraVez.findViewById(R.id.Falso).getVisibility());
        assertEquals(View.GONE, otraVez.findViewById(R.id.tvVotacion).getVisibility());
        assertEquals(View.GONE, otraVez.findViewById(R.id.ivVoto).getVisibility());
    }

    @Test
    public void votarFalso() {
        MainActivity main = Lanzador.abrirHoroscopo("INGLES");
        main.findViewById(R.id.Falso).performClick();
        Lanzador.esperar(200);
        // A false vote in English gives its own thanks text and the dislike icon.
        comprobarVoto(main, "THANKS FOR YOUR OPINION\nWE TRY TO IMPROVE", R.drawable.dislike);
    }
}
