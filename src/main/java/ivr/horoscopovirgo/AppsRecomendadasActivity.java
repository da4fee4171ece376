/*
 * Builds the list of the other sign apps at runtime, one row for each entry of signos. The
 * language comes from "idioma" in the "settings" preferences. The switch picks a name array and
 * the words to put before or after each name. The loop then adds, for each index, a TextView with
 * that sign's icon on its left and a click that opens the store page built from the same sign's
 * id. signos, iconos and each nombres array are parallel arrays indexed by the same i, so they
 * must keep the same order and length of eleven.
 */
package ivr.horoscopovirgo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the other horoscope apps of the series, each named in the chosen language with its sign's
 * icon; a tap opens its store page.
 */
public class AppsRecomendadasActivity extends AppCompatActivity {

    // El id de cada app es "ivr.horoscopo" + el signo en español sin acentos
    private final String[] signos = {"aries", "tauro", "geminis", "cancer", "leo", "libra",
            "escorpio", "sagitario", "capricornio", "acuario", "piscis"};
    /**
     * Must follow the order of signos, so that iconos[i] is the icon for the app the row's link
     * opens.
     */
    private final int[] iconos = {R.drawable.aries, R.drawable.tauro, R.drawable.geminis,
            R.drawable.cancer, R.drawable.leo, R.drawable.libra, R.drawable.escorpio,
            R.drawable.sagitario, R.drawable.capricornio, R.drawable.acuario, R.drawable.piscis};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_recomendadas);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // An empty default means no language has been chosen yet, and it falls to the default
        // branch (Spanish).
        String idioma = settings.getString("idioma", "");

        // antes and despues wrap every name: Spanish and Portuguese keep "HORÓSCOPO " in front,
        // while English clears it and appends " HOROSCOPE", giving for example "ARIES HOROSCOPE".
        String titulo, antes = "HORÓSCOPO ", despues = "";
        String[] nombres;
        switch (idioma) {
            case "INGLES":
                titulo = "MORE APPS";
                antes = "";
                despues = " HOROSCOPE";
                nombres = new String[]{"ARIES", "TAURUS", "GEMINI", "CANCER", "LEO", "LIBRA",
                        "SCORPIO", "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES"};
                break;
            case "PORTUGUES":
                titulo = "MAIS APPS";
                nombres = new String[]{"ÁRIES", "TOURO", "GÊMEOS", "CÂNCER", "LEÃO", "LIBRA",
                        "ESCORPIÃO", "SAGITÁRIO", "CAPRICÓRNIO", "AQUÁRIO", "PEIXES"};
                break;
            // Any value other than INGLES or PORTUGUES, including an empty or unknown one, shows
            // the Spanish names.
            default:
                titulo = "MÁS APPS";
                nombres = new String[]{"ARIES", "TAURO", "GÉMINIS", "CÁNCER", "LEO", "LIBRA",
                        "ESCORPIO", "SAGITARIO", "CAPRICORNIO", "ACUARIO", "PISCIS"};
                break;
        }

        TextView tvTitulo = findViewById(R.id.tvTitulo);
        tvTitulo.setTypeface(Typeface.createFromAsset(getAssets(), "fuentes/Oswald.otf"));
        tvTitulo.setText(titulo);

        LinearLayout ListaApps = findViewById(R.id.ListaApps);
        for (int i = 0; i < signos.length; i++) {
            // The link is the fixed prefix plus the unaccented sign, so i = 6 gives "escorpio" and
            // the id ivr.horoscopoescorpio. It is final so the anonymous listener below can
            // capture it for this row.
            final Uri url = Uri.parse("https://play.google.com/store/apps/details?id=ivr.horoscopo" + signos[i]);
            TextView app = new TextView(this);
            // For Portuguese and i = 0 this gives "HORÓSCOPO ÁRIES".
            app.setText(antes + nombres[i] + despues);
            app.setTextColor(Color.WHITE);
            app.setTextSize(18);
            app.setGravity(Gravity.CENTER_VERTICAL);
            app.setPadding(24, 12, 24, 12);
            app.setCompoundDrawablePadding(24);
            // Places only a left drawable, drawn at its own size, with the 24 px padding set above
            // between icon and text.
            app.setCompoundDrawablesWithIntrinsicBounds(iconos[i], 0, 0, 0);
            app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, url));
                }
            });
            ListaApps.addView(app);
        }

        LinearLayout Volver = findViewById(R.id.Volver);
        Volver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity the same way the system back key does.
                onBackPressed();
            }
        });
    }
}
