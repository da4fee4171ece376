package ivr.horoscopovirgo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * El arranque de la app bajo Robolectric (no es una prueba): abre la actividad LAUNCHER, deja pasar
 * el splash, imprime los textos de la pantalla a la que llega y la guarda en target/pantalla.png.
 * mvn -B -q test -Dtest=Arranque -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        Activity pantalla = Lanzador.arrancar();
        System.out.println("Pantalla: " + pantalla.getClass().getSimpleName());
        for (String texto : Lanzador.textos(pantalla)) {
            System.out.println("  " + texto);
        }
        View decor = pantalla.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(imagen));
        File archivo = new File("target/pantalla.png");
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Imagen: " + archivo.getAbsolutePath());
    }
}
