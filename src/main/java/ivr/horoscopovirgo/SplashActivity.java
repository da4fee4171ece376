/*
 * Shows a full-screen, portrait splash whose background color is picked once at random and kept in
 * the "settings" preferences. After 1200 ms it moves to language selection if no "idioma" is
 * stored, or to MainActivity otherwise. Both paths clear the task and finish the splash, so Back
 * does not return to it.
 */
package ivr.horoscopovirgo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SplashActivity extends Activity {

    // Duración en milisegundos que se mostrará el splash
    private final int DURACION_SPLASH = 1200;
    /**
     * Root layout whose background verificarColores sets; it is found with findViewById, so it is
     * only valid after setContentView.
     */
    private RelativeLayout rlTodo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forzar la vista en modo portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Pantalla completa
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This must come before verificarColores, which looks up rlTodo in this layout.
        setContentView(R.layout.activity_splash);

        verificarColores();

        // Verifico el idioma
        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String idioma = settings.getString("idioma", "");

        // An empty "idioma", which is also the default when the key is absent, means no language
        // has been chosen yet.
        if (idioma.equals("")) {
            // The no-argument Handler posts to the main thread's looper, so run executes on the UI
            // thread once the delay has passed.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Cuando pase el tiempo del splash, pasamos a la actividad de seleccionar idioma
                    Intent intent = new Intent(SplashActivity.this, IdiomaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }, DURACION_SPLASH);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Cuando pase el tiempo del splash, pasamos a la actividad del menu principal
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }, DURACION_SPLASH);
        }

    }

    /**
     * Reads the stored color code, creating and saving one on first run, then maps the code to a
     * background color.
     */
    private void verificarColores() {

        // Verifico el color aleatorio
        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String color = settings.getString("color", "");
        rlTodo = findViewById(R.id.rlTodo);

        if (color.equals("")) {
            // Math.random() returns a value in [0, 1), so multiplying by 12 and truncating gives 0
            // to 11, and adding 1 gives 1 to 12. For example, 0.5 gives 6.0, which becomes 6, so
            // the code is "7".
            color = (((int) (Math.random() * 12) + 1)) + "";

            SharedPreferences.Editor editor = settings.edit();
            editor.putString("color", color);
            // Saving the code keeps the same background on later launches.
            editor.commit();
        }

        // Codes are matched as strings, and any value without a case leaves the layout's own
        // background unchanged. The random pick above never produces "13".
        switch (color) {
            case "1":
                rlTodo.setBackgroundColor(Color.parseColor("#e48989"));
                break;
            case "2":
                rlTodo.setBackgroundColor(Color.parseColor("#e4b389"));
                break;
            case "3":
                rlTodo.setBackgroundColor(Color.parseColor("#e4e489"));
                break;
            case "4":
                rlTodo.setBackgroundColor(Color.parseColor("#b3e489"));
                break;
            case "5":
                rlTodo.setBackgroundColor(Color.parseColor("#8ce489"));
                break;
            case "6":
                rlTodo.setBackgroundColor(Color.parseColor("#89e4b7"));
                break;
            case "7":
                rlTodo.setBackgroundColor(Color.parseColor("#89e4e1"));
                break;
            case "8":
                rlTodo.setBackgroundColor(Color.parseColor("#89b7e4"));
                break;
            case "9":
                rlTodo.setBackgroundColor(Color.parseColor("#898ce4"));
                break;
            case "10":
                rlTodo.setBackgroundColor(Color.parseColor("#b789e4"));
                break;
            case "11":
                rlTodo.setBackgroundColor(Color.parseColor("#e289e4"));
                break;
            case "12":
                rlTodo.setBackgroundColor(Color.parseColor("#e489bb"));
                break;
            case "13":
                rlTodo.setBackgroundColor(Color.parseColor("#666666"));
                break;
        }
    }

}
