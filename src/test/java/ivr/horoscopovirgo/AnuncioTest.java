/*
 * Checks the banner of MainActivity. Without a purchase, an AdView with the app's unit id is added
 * to ContenedorAdView, and the container stays GONE until the ad listener reports a load. With
 * premium bought and stored, no AdView is added at all.
 */
package ivr.horoscopovirgo;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ivr.horoscopovirgo.util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class AnuncioTest {

    @After
    public void olvidarCompras() {
        IabHelper.olvidarCompras();
    }

    @Test
    public void sinPremiumElBannerSeMuestraAlCargarUnAnuncio() {
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        FrameLayout contenedor = main.findViewById(R.id.ContenedorAdView);
        AdView banner = (AdView) contenedor.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
        assertEquals(View.GONE, contenedor.getVisibility());

        // Calls the listener directly, as if an ad had arrived; this is the only thing that makes
        // the container visible.
        banner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, contenedor.getVisibility());
    }

    @Test
    public void conPremiumNoHayBanner() {
        IabHelper.marcarComoComprado("premium");
        // Both the faked purchase and the stored flag are set before launch, and the flag must
        // still read "SI" afterwards.
        Lanzador.contexto().getSharedPreferences("datos", 0).edit().putString("premium", "SI").commit();
        MainActivity main = Lanzador.abrirHoroscopo("ESPANOL");
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.ContenedorAdView)).getChildCount());
        assertEquals("SI", Lanzador.contexto().getSharedPreferences("datos", 0).getString("premium", ""));
    }
}
