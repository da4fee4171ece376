package ivr.horoscopovirgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Arranca la app como lo hace el lanzador de Android y sigue las pantallas que abre. */
class Lanzador {

    static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lo que Android hace antes de la app: arranca el proveedor del manifiesto de Firebase. */
    static void iniciarFirebase() {
        // Cada prueba tiene su propia aplicación; Firebase guarda la de la prueba anterior
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "ivr.horoscopovirgo.firebaseinitprovider");
    }

    /** Abre la actividad LAUNCHER del manifiesto, como el lanzador de Android. */
    static Activity abrirSplash() {
        iniciarFirebase();
        return abrir(contexto().getPackageManager().getLaunchIntentForPackage(contexto().getPackageName()));
    }

    /** Abre la actividad LAUNCHER y deja pasar el tiempo del splash. */
    static Activity arrancar() {
        Activity splash = abrirSplash();
        esperar(1200);
        return siguiente(splash);
    }

    /** Con el idioma ya elegido, arranca la app hasta la pantalla del horóscopo ya publicada. */
    static MainActivity abrirHoroscopo(String idioma) {
        contexto().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("idioma", idioma).commit();
        MainActivity main = (MainActivity) arrancar();
        esperar(400);
        return main;
    }

    static String texto(Activity actividad, int id) {
        return ((TextView) actividad.findViewById(id)).getText().toString();
    }

    /** Toca la vista con android:onClick="menu" (la palabra MENÚ) y devuelve la lista del menú emergente. */
    static ListView abrirMenu(Activity actividad) {
        tocarTexto(actividad.getWindow().getDecorView(), "MENÚ");
        esperar(0);
        PopupWindow ventana = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return buscar(ventana.getContentView(), ListView.class);
    }

    /** Los títulos de las opciones visibles del menú. */
    static List<String> opciones(ListView lista) {
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            titulos.add(((MenuItem) lista.getAdapter().getItem(i)).getTitle().toString());
        }
        return titulos;
    }

    /** Abre el menú y toca la opción con ese id. */
    static void elegir(Activity actividad, int idOpcion) {
        ListView lista = abrirMenu(actividad);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (((MenuItem) lista.getAdapter().getItem(i)).getItemId() == idOpcion) {
                lista.performItemClick(lista.getAdapter().getView(i, null, lista), i, lista.getAdapter().getItemId(i));
                esperar(0);
                return;
            }
        }
        throw new AssertionError("El menú no muestra esa opción");
    }

    static boolean tocarTexto(View vista, String texto) {
        if (vista instanceof TextView && texto.contentEquals(((TextView) vista).getText())) {
            return vista.performClick();
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                if (tocarTexto(((ViewGroup) vista).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    static <T extends View> T buscar(View vista, Class<T> clase) {
        if (clase.isInstance(vista)) {
            return clase.cast(vista);
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                T encontrada = buscar(((ViewGroup) vista).getChildAt(i), clase);
                if (encontrada != null) {
                    return encontrada;
                }
            }
        }
        return null;
    }

    /** Abre la actividad de la intención, como lo haría Android. */
    static Activity abrir(Intent intent) {
        try {
            Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity actividad = Robolectric.buildActivity(clase, intent).setup().get();
            esperar(0);
            return actividad;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Abre la actividad que la actividad dada pidió abrir. */
    static Activity siguiente(Activity actividad) {
        Intent intent = shadowOf(actividad).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(actividad.getClass().getSimpleName() + " no abrió ninguna actividad");
        }
        return abrir(intent);
    }

    static void esperar(long milisegundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
    }

    /** Las operaciones de temas que el cliente de Firebase encoló en su propio hilo. */
    static String temasEnCola() {
        SharedPreferences appid = contexto().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && appid.getString("topic_operation_queue", "").split("!").length < 4; i++) {
            esperar(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return appid.getString("topic_operation_queue", "");
    }

    /** Los textos visibles de la pantalla, en orden. */
    static List<String> textos(Activity actividad) {
        List<String> textos = new ArrayList<>();
        recorrer(actividad.getWindow().getDecorView(), textos);
        return textos;
    }

    private static void recorrer(View vista, List<String> textos) {
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            textos.add(((TextView) vista).getText().toString());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                recorrer(((ViewGroup) vista).getChildAt(i), textos);
            }
        }
    }
}
