/*
 * Opens the horoscope in each of the three languages and checks every drawn value against that
 * language's data. Each of the four sentences must be one entry of the HoroscoposEsp,
 * HoroscoposIng or HoroscoposPor lists plus a final period. The lucky number must be 0–99, and the
 * color and three compatible signs are named in that language. Two more tests check that a day's
 * draw, stored under "diahoy" in the "datos" preferences, is shown again that day and drawn anew
 * when the stored day is a different one.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoroscopoTest {

    /**
     * The order matters: leer returns the values in this order, the day tests compare only the
     * first four (the sentences), and comprobarSuerte reads the signs at indices 6 to 8.
     */
    private final int[] textos = {R.id.tvHoroscopoDiario, R.id.tvHoroscopoAmor, R.id.tvHoroscopoSalud,
            R.id.tvHoroscopoDineroTrabajo, R.id.tvNum, R.id.tvColor,
            R.id.tvSignoCompatible1, R.id.tvSignoCompatible2, R.id.tvSignoCompatible3};

    /** Comprueba el diario (con su prefijo), amor, salud y dinero: una frase de cada lista y su punto final. */
    private void comprobarTextos(Activity main, String prefijo, String[] intro, String[] amor, String[] salud, String[] dinero) {
        String diario = Lanzador.texto(main, R.id.tvHoroscopoDiario);
        assertTrue(diario, diario.startsWith(prefijo) && diario.endsWith("."));
        // Strips the sign prefix and the final period before the lookup, so "Virgo, X." must have
        // X in intro.
        assertTrue(diario, Arrays.asList(intro).contains(diario.substring(prefijo.length(), diario.length() - 1)));
        int[] ids = {R.id.tvHoroscopoAmor, R.id.tvHoroscopoSalud, R.id.tvHoroscopoDineroTrabajo};
        String[][] listas = {amor, salud, dinero};
        for (int i = 0; i < ids.length; i++) {
            String texto = Lanzador.texto(main, ids[i]);
            assertTrue(texto, texto.endsWith(".") && Arrays.asList(listas[i]).contains(texto.substring(0, texto.length() - 1)));
        }
    }

    /** El número de 0 a 99, el color nombrado en el idioma y tres signos distintos con su icono. */
    private void comprobarSuerte(Activity main, List<String> colores, List<String> signos) {
        int numero = Integer.parseInt(Lanzador.texto(main, R.id.tvNum));
        assertTrue(numero >= 0 && numero <= 99);
        assertTrue(colores.contains(Lanzador.texto(main, R.id.tvColor)));
        HashSet<String> elegidos = new HashSet<>();
        int[] iconos = {R.id.ivSignoCompatible1, R.id.ivSignoCompatible2, R.id.ivSignoCompatible3};
        // Each sign name goes into a set, so a size of 3 below proves that the three compatible
        // signs differ.
        for (int i = 0; i < 3; i++) {
            elegidos.add(Lanzador.texto(main, textos[6 + i]));
            assertNotNull(((ImageView) main.findViewById(iconos[i])).getDrawable());
        }
        assertEquals(3, elegidos.size());
        assertTrue(signos.containsAll(elegidos));
    }

    @Test
    public void espanol() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        assertEquals("HORÓSCOPO VIRGO", Lanzador.texto(main, R.id.tvTitulo));
        assertEquals("DINERO / TRABAJO", Lanzador.texto(main, R.id.tvDineroTrabajo));
        comprobarTextos(main, "Virgo, ", HoroscoposEsp.intro, HoroscoposEsp.amor, HoroscoposEsp.salud, HoroscoposEsp.dinero);
        comprobarSuerte(main, Arrays.asList("VIOLETA", "AZUL", "ROJO", "ROSA", "VERDE", "NARANJA", "NEGRO", "GRIS",
                        "BLANCO", "AMARILLO", "TURQUESA", "CORAL", "MAGENTA", "SALMÓN", "MORADO"),
                Arrays.asList("ARIES", "TAURO", "GÉMINIS", "CÁNCER", "LEO", "VIRGO", "LIBRA", "ESCORPIO",
                        "SAGITARIO", "CAPRICORNIO", "ACUARIO", "PISCIS"));
    }

    @Test
    public void ingles() {
        MainActivity main = Lanzador.abrirHoroscopo("INGLES");
        assertEquals("VIRGO HOROSCOPE", Lanzador.texto(main, R.id.tvTitulo));
        assertEquals("HEALTH", Lanzador.texto(main, R.id.tvSalud));
        comprobarTextos(main, "Virgo, ", HoroscoposIng.intro, HoroscoposIng.amor, HoroscoposIng.salud, HoroscoposIng.dinero);
        comprobarSuerte(main, Arrays.asList("VIOLET", "BLUE", "RED", "PINK", "GREEN", "ORANGE", "BLACK", "GRAY",
                        "WHITE", "YELLOW", "TURQUOISE", "CORAL", "MAGENTA", "SALMON", "PURPLE"),
                Arrays.asList("ARIES", "TAURUS", "GEMINI", "CANCER", "LEO", "VIRGO", "LIBRA", "SCORPIO",
                        "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES"));
    }

    @Test
    public void portugues() {
        MainActivity main = Lanzador.abrirHoroscopo("PORTUGUES");
        assertEquals("HORÓSCOPO VIRGEM", Lanzador.texto(main, R.id.tvTitulo));
        comprobarTextos(main, "Virgem, ", HoroscoposPor.intro, HoroscoposPor.amor, HoroscoposPor.salud, HoroscoposPor.dinero);
        comprobarSuerte(main, Arrays.asList("VIOLETA", "AZUL", "VERMELHO", "ROSA", "VERDE", "LARANJA", "PRETO", "CINZA",
                        "BLANCO", "AMARELO", "TURQUESA", "CORAL", "MAGENTA", "SALMÃO", "ROXO"),
                Arrays.asList("ÁRIES", "TOURO", "GÊMEOS", "CÂNCER", "LEÃO", "VIRGEM", "LIBRA", "ESCORPIÃO",
                        "SAGITÁRIO", "CAPRICÓRNIO", "AQUÁRIO", "PEIXES"));
    }

    private String[] leer(Activity main) {
        String[] leidos = new String[textos.length];
        for (int i = 0; i < textos.length; i++) {
            leidos[i] = Lanzador.texto(main, textos[i]);
        }
        return leidos;
    }

    @Test
    public void elMismoDiaSeRepiteYOtroDiaSeSorteaDeNuevo() {
        String[] primero = leer(Lanzador.abrirHoroscopo("ESPANOL"));
        String[] segundo = leer(Lanzador.abrirHoroscopo("ESPANOL"));
        // A second launch on the same day must show exactly the same nine values.
        assertArrayEquals(primero, segundo);

        // Lo guardado es de otro día
        Lanzador.contexto().getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("diahoy", "Ayer").commit();
        String[] otroDia = leer(Lanzador.abrirHoroscopo("ESPANOL"));
        // Only the four sentences are compared, since the number, color or signs could repeat by
        // chance. The following assertion checks that the new draw is then kept.
        assertFalse(Arrays.equals(Arrays.copyOf(primero, 4), Arrays.copyOf(otroDia, 4)));
        assertArrayEquals(otroDia, leer(Lanzador.abrirHoroscopo("ESPANOL")));
    }

    private static String fecha(Calendar c) {
        // Day, 1-based month and year without zero padding, the same shape the test looks for
        // inside the stored diahoy value.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    @Test
    public void elMismoDiaDeLaSemanaSiguienteSeSorteaDeNuevo() {
        String[] primero = leer(Lanzador.abrirHoroscopo("ESPANOL"));

        // Lo guardado es del mismo día de la semana, una semana antes
        SharedPreferences datos = Lanzador.contexto().getSharedPreferences("datos", Context.MODE_PRIVATE);
        Calendar semanaPasada = Calendar.getInstance();
        semanaPasada.add(Calendar.DATE, -7);
        String diahoy = datos.getString("diahoy", "");
        // Swaps today's date in the stored value for the date one week earlier, which falls on the
        // same weekday; a new draw is expected, so the check must use the full date and not only
        // the weekday.
        datos.edit().putString("diahoy", diahoy.replace(fecha(Calendar.getInstance()), fecha(semanaPasada))).commit();
        String[] semanaSiguiente = leer(Lanzador.abrirHoroscopo("ESPANOL"));
        assertFalse(Arrays.equals(Arrays.copyOf(primero, 4), Arrays.copyOf(semanaSiguiente, 4)));
    }
}
