/*
 * Lets the user pick Spanish, English or Portuguese from three cards, tinted to match the saved
 * color theme. Each card's click listener moves the Firebase Cloud Messaging subscription to the
 * chosen language's topic. It then calls enviarDatos, which stores the choice under "idioma" in
 * the "settings" preferences and restarts MainActivity as the root of a new task. verificarColores
 * reads "color" from the same preferences file, so both keys share one store.
 */
package ivr.horoscopovirgo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.messaging.FirebaseMessaging;

public class IdiomaActivity extends AppCompatActivity {

    /**
     * The three selectable cards are looked up in verificarColores and again in onCreate; both
     * lookups use the same ids in the same layout.
     */
    private CardView Espanol, Ingles, Portugues;
    private TextView tvEspanol, tvIngles, tvPortugues;
    /**
     * One font loaded from assets and applied to all three card labels.
     */
    private Typeface DJB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idioma);
        // Portrait lock and fullscreen are set after setContentView, and before the views are
        // styled.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come after setContentView because it looks up views in the inflated layout. It runs
        // before the card fields are assigned below, which is why it does its own lookups.
        verificarColores();
        DJB = Typeface.createFromAsset(getAssets(), "fuentes/DJB_Bold.ttf");

        tvEspanol = findViewById(R.id.tvEspanol);
        tvIngles = findViewById(R.id.tvIngles);
        tvPortugues = findViewById(R.id.tvPortugues);
        tvEspanol.setTypeface(DJB);
        tvIngles.setTypeface(DJB);
        tvPortugues.setTypeface(DJB);

        Espanol = findViewById(R.id.Espanol);
        Ingles = findViewById(R.id.Ingles);
        Portugues = findViewById(R.id.Portugues);

        Espanol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other two topics are dropped before the chosen one is added, so the device
                // stays on at most the selected language's topic. These calls return tasks that
                // are not awaited, so enviarDatos runs at once.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ingles");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("portugues");
                FirebaseMessaging.getInstance().subscribeToTopic("espanol");
                // The stored value is an uppercase tag, distinct from the lowercase topic name
                // subscribed just above.
                enviarDatos("ESPANOL");
            }
        });

        Ingles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("espanol");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("portugues");
                FirebaseMessaging.getInstance().subscribeToTopic("ingles");
                enviarDatos("INGLES");
            }
        });

        Portugues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ingles");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("espanol");
                FirebaseMessaging.getInstance().subscribeToTopic("portugues");
                enviarDatos("PORTUGUES");
            }
        });
    }

    /**
     * Sets the root layout background and the three card colors from the saved "color" preference.
     * The lighter shade goes to the background and a darker one to the cards. For example, "9"
     * gives background #898ce4 and cards #5e61be. Any value not matched below leaves the colors
     * defined in the layout untouched.
     */
    private void verificarColores(){
        SharedPreferences prefs;
        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // An empty default means a missing key takes the same branch as a stored empty string.
        String color = prefs.getString("color", "");
        LinearLayout Todo = findViewById(R.id.Todo);
        Espanol = findViewById(R.id.Espanol);
        Ingles = findViewById(R.id.Ingles);
        Portugues = findViewById(R.id.Portugues);

        // The empty case is a separate if, outside the else-if chain that follows. It cannot
        // overlap with the chain, because no later value is empty. It uses the same palette as
        // "6".
        if (color.equals("")){
            Todo.setBackgroundColor(Color.parseColor("#89e4b7"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
        }
        if (color.equals("1")){
            Todo.setBackgroundColor(Color.parseColor("#e48989"));
            Espanol.setCardBackgroundColor(Color.parseColor("#be605e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#be605e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#be605e"));
        }
        else if (color.equals("2")){
            Todo.setBackgroundColor(Color.parseColor("#e4b389"));
            Espanol.setCardBackgroundColor(Color.parseColor("#be8c5e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#be8c5e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#be8c5e"));
        }
        else if (color.equals("3")){
            Todo.setBackgroundColor(Color.parseColor("#e4e489"));
            Espanol.setCardBackgroundColor(Color.parseColor("#bbbe5e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#bbbe5e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#bbbe5e"));
        }
        else if (color.equals("4")){
            Todo.setBackgroundColor(Color.parseColor("#b3e489"));
            Espanol.setCardBackgroundColor(Color.parseColor("#8cbe5e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#8cbe5e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#8cbe5e"));
        }
        else if (color.equals("5")){
            Todo.setBackgroundColor(Color.parseColor("#8ce489"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5ebe60"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5ebe60"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5ebe60"));
        }
        else if (color.equals("6")){
            Todo.setBackgroundColor(Color.parseColor("#89e4b7"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
        }
        else if (color.equals("7")){
            Todo.setBackgroundColor(Color.parseColor("#89e4e1"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5ebbbe"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5ebbbe"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5ebbbe"));
        }
        else if (color.equals("8")){
            Todo.setBackgroundColor(Color.parseColor("#89b7e4"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5e8ebe"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5e8ebe"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5e8ebe"));
        }
        else if (color.equals("9")){
            Todo.setBackgroundColor(Color.parseColor("#898ce4"));
            Espanol.setCardBackgroundColor(Color.parseColor("#5e61be"));
            Ingles.setCardBackgroundColor(Color.parseColor("#5e61be"));
            Portugues.setCardBackgroundColor(Color.parseColor("#5e61be"));
        }
        else if (color.equals("10")){
            Todo.setBackgroundColor(Color.parseColor("#b789e4"));
            Espanol.setCardBackgroundColor(Color.parseColor("#8b5ebe"));
            Ingles.setCardBackgroundColor(Color.parseColor("#8b5ebe"));
            Portugues.setCardBackgroundColor(Color.parseColor("#8b5ebe"));
        }
        else if (color.equals("11")){
            Todo.setBackgroundColor(Color.parseColor("#e289e4"));
            Espanol.setCardBackgroundColor(Color.parseColor("#b95ebe"));
            Ingles.setCardBackgroundColor(Color.parseColor("#b95ebe"));
            Portugues.setCardBackgroundColor(Color.parseColor("#b95ebe"));
        }
        else if (color.equals("12")){
            Todo.setBackgroundColor(Color.parseColor("#e489bb"));
            Espanol.setCardBackgroundColor(Color.parseColor("#be5e90"));
            Ingles.setCardBackgroundColor(Color.parseColor("#be5e90"));
            Portugues.setCardBackgroundColor(Color.parseColor("#be5e90"));
        }
        else if (color.equals("13")){
            // "13" is the last value handled; higher numbers fall through with no change.
            Todo.setBackgroundColor(Color.parseColor("#666666"));
            Espanol.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            Ingles.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            Portugues.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
        }
    }

    /**
     * Persists the chosen language and relaunches MainActivity. NEW_TASK combined with CLEAR_TASK
     * discards the existing back stack, so MainActivity becomes the only activity and Back cannot
     * return to this screen.
     */
    public void enviarDatos(String idioma) {
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("idioma", idioma);
        // commit writes synchronously, so the new "idioma" value is on disk before MainActivity
        // starts and reads it. Its boolean result is not checked.
        editor.commit();
        // finish only schedules this activity's destruction, so the startActivity call on the next
        // line still runs from a valid context.
        finish();
        startActivity(i);
    }
}
