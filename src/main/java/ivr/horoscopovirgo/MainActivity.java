/*
 * Shows a daily Virgo horoscope in Spanish, English or Portuguese, with a lucky number and colour,
 * three compatible signs, a true/false vote, a colour theme and an ad banner that a purchase
 * removes. onCreate applies the theme, decides whether to show ads, starts billing setup, and then
 * calls verificarIdioma. verificarIdioma sets the labels for the chosen language, draws random
 * phrase indices and calls publicar 400 ms later. publicar compares the stored day key with
 * diaHoy() to decide whether to reuse, extend or wipe the "datos" preferences before
 * obtenerValores fills the views. The billing callbacks write the premium flag back into the same
 * preferences.
 */
package ivr.horoscopovirgo;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ivr.horoscopovirgo.util.IabBroadcastReceiver;
import ivr.horoscopovirgo.util.IabHelper;
import ivr.horoscopovirgo.util.IabResult;
import ivr.horoscopovirgo.util.Inventory;
import ivr.horoscopovirgo.util.Purchase;

import java.util.Calendar;

/**
 * The activity is its own IabBroadcastListener, so the receiver built in the billing setup
 * callback can call receivedBroadcast here when the purchases-updated broadcast arrives.
 */
public class MainActivity extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener{

    /**
     * Log tag shared by every Log call in the activity, including the billing callbacks and
     * complain/alert.
     */
    static final String TAG = "Horóscopo";
    /**
     * Product id used in two places: inventory.getPurchase looks it up, and launchPurchaseFlow
     * buys it. mPurchaseFinishedListener compares purchase.getSku() against it before it treats a
     * purchase as the premium upgrade.
     */
    static final String SKU_PREMIUM = "premium";
    /**
     * Request code passed to launchPurchaseFlow. onActivityResult hands every result to
     * mHelper.handleActivityResult, which decides whether the result belongs to this purchase.
     */
    static final int RC_REQUEST = 10001;
    /**
     * Billing helper created in onCreate and set to null in onDestroy. Every async listener checks
     * it for null first, so a callback that arrives after destruction returns without touching the
     * UI.
     */
    IabHelper mHelper;
    /**
     * Stays null unless billing setup succeeds. onDestroy checks for null before unregistering,
     * because unregisterReceiver throws for a receiver that was never registered.
     */
    IabBroadcastReceiver mBroadcastReceiver;

    /**
     * These views are looked up in onCreate and again in verificarIdioma, the generarTextos
     * methods and obtenerValores. Each method works with whatever the last findViewById returned.
     * Only tvVotacion is looked up just once, in onCreate, and verificarVotacion depends on that.
     */
    private TextView tvTitulo,   tvSigno,   tvFecha,   tvAmor,   tvSalud,   tvDineroTrabajo,   tvHoroscopoDiario,   tvHoroscopoAmor,   tvHoroscopoSalud,   tvHoroscopoDineroTrabajo,   tvVotacion,   tvVotos,   tvCierto,   tvFalso,   tvNumeroSuerte,   tvNum,   tvColor;
    private TextView tvCompatibles, tvSignoCompatible1, tvSignoCompatible2, tvSignoCompatible3;
    /**
     * Four distinct indices into the HoroscoposEsp arrays: slot 0 picks the intro, 1 the love
     * text, 2 the health text and 3 the money text. generarNAEspanol fills them with values from 0
     * to 109.
     */
    private int[] numsal = {0,0,0,0};
    /**
     * Same four-slot layout for the HoroscoposIng arrays. generarNAIngles draws values from 0 to
     * 34.
     */
    private int[] numsal1 = {0,0,0,0};
    /**
     * Same four-slot layout for the HoroscoposPor arrays. generarNAPortugues draws values from 0
     * to 39.
     */
    private int[] numsal2 = {0,0,0,0};
    /**
     * Vote cards. They are visible while no vote is stored and hidden by verificarVotacion once
     * "voto" holds CIERTO or FALSO.
     */
    private CardView Cierto,Falso;
    /**
     * Layout area wired in onCreate to onBackPressed.
     */
    private LinearLayout Volver;
    /**
     * Tappable text that clears the stored vote. It only shows after a vote has been cast.
     */
    private TextView tvVotarOtravez;
    /**
     * Shows the like or dislike drawable for the stored vote. It is looked up in
     * verificarVotacion, not in onCreate.
     */
    private ImageView ivVoto;
    /**
     * Typefaces loaded from the assets folder in onCreate and applied once to the text views.
     */
    private Typeface Nirmala,Oswald,Oswald_Light;
    /**
     * Reused by the store menu option to open the store listing built from the package name.
     */
    private Intent intent;
    private Uri url;
    /**
     * The phrase fields carry a suffix per language: none for Spanish, 1 for English, 2 for
     * Portuguese. publicar picks one set by idiomaG. cierto and falso hold the vote thank-you
     * text. numSuerte holds a number from 0 to 99 as a string, and colorSuerte a colour index from
     * 0 to 14 as a string. idiomaG holds the language key read from settings.
     */
    private String hordiario,hordiario1,hordiario2,horamor,horamor1,horamor2,horsalud,horsalud1,horsalud2,hordinero,hordinero1,hordinero2,cierto,falso,numSuerte,colorSuerte,idiomaG;
    /**
     * Sign display names in the current language, filled by verificarIdioma.
     * cargarSignosCompatibles maps index 0 to aries through index 11 to piscis. If verificarIdioma
     * never ran a language branch, they stay empty and the compatible-sign labels come out blank.
     */
    private String aries="", tauro="", geminis="", cancer="", leo="", virgo="", libra="",  escorpio="",  sagitario="",  capricornio="",  acuario="",  piscis="";
    /**
     * Language-specific texts. msgPremium is the toast shown by updateUi. msgReporte1 to 3 are the
     * subject prefix, chooser title and no-mail-app toast for the report option in the menu.
     */
    private String msgReporte1, msgReporte2, msgReporte3, msgPremium;
    /**
     * Three compatible-sign indices from 0 to 11. They are freshly drawn or read back from
     * "signo1".."signo3", depending on the publicar branch.
     */
    private int[]aleatorios;
    /**
     * Premium state as the string "SI" or "NO". comprobarPremium sets it first, then the inventory
     * listener and updateUi may change it. publicar writes it back after the daily wipe of
     * "datos", so the purchase flag survives the reset.
     */
    private String PREMIUM;
    /**
     * Created only on the non-premium path of comprobarPremium. It stays null for premium users,
     * which is why onPause, onResume and onDestroy all check it.
     */
    private AdView adView;
    /**
     * Holds the banner and stays GONE until onAdLoaded makes it visible, so a failed load leaves
     * no empty gap.
     */
    private FrameLayout ContenedorAdView;
    /**
     * The premium item of the popup menu, looked up each time the menu opens so it can be hidden
     * for buyers.
     */
    private MenuItem opc0;

    /**
     * Set by the inventory query and the purchase callback. updateUi acts only when it is true.
     */
    boolean mIsPremium = false;



    //////////// METODO ON CREATE //////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before verificarColores and comprobarPremium run, because
        // both look up views with findViewById right away.
        setContentView(R.layout.activity_main);
        // Locks the screen to portrait, so the activity is not recreated on rotation. That avoids
        // re-running the random draws and the delayed publicar call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Applies the stored colour theme before any text is set. It only touches background and
        // text colours, so its place relative to the language setup does not matter.
        verificarColores();
        // This runs before billing answers, so the ad decision is based on the stored "premium"
        // flag alone. If the inventory later finds a purchase the flag does not show yet, updateUi
        // restarts the activity so this check runs again and finds "SI".
        comprobarPremium();   // Comprueba si el usuario ha comprado la aplicación

        // The billing helper is built with a key taken from a string resource. Setup below starts
        // asynchronously and reports back through the listener.
        String base64EncodedPublicKey = getString(R.string.clave);
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // The setup result arrives later on a callback. Everything that needs a working billing
        // connection, the receiver and the first inventory query, happens inside it.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Inicio.");
                // On a failed setup, no receiver is registered and no inventory query runs. The
                // premium state stays whatever comprobarPremium read from preferences.
                if (!result.isSuccess()) {
                    Log.d(TAG, "Problema conectando con Google Play: " + result);
                    return;
                }
                // The activity may have been destroyed while setup was running. onDestroy sets
                // mHelper to null, and this check stops work on a disposed helper.
                if (mHelper == null) return;
                // The receiver is registered only after a successful setup. From then on, each
                // purchases-updated broadcast calls receivedBroadcast, which queries the inventory
                // again.
                mBroadcastReceiver = new IabBroadcastReceiver(MainActivity.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(mBroadcastReceiver, broadcastFilter);
                try {
                    // The asynchronous inventory query ends in mGotInventoryListener, which
                    // updates mIsPremium, PREMIUM and the stored "premium" flag.
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    // The helper runs one async operation at a time. If another is still in
                    // progress, this reports it through a log entry and a dialog and skips the
                    // query.
                    complain("Error querying inventory. Another async operation in progress.");
                }
            }
        });


        // Typeface.createFromAsset throws if the font file is missing, so these asset paths must
        // match the files shipped under assets/fuentes.
        Nirmala  = Typeface.createFromAsset(getAssets(),"fuentes/Nirmala.ttf");
        Oswald  = Typeface.createFromAsset(getAssets(),"fuentes/Oswald.otf");
        Oswald_Light  = Typeface.createFromAsset(getAssets(),"fuentes/Oswald-Light.ttf");

        // These references are assigned again later by several methods. They all point to the same
        // views in activity_main.
        tvTitulo                 = findViewById(R.id.tvTitulo);
        tvSigno                  = findViewById(R.id.tvSigno);
        tvFecha                  = findViewById(R.id.tvFecha);
        tvAmor                   = findViewById(R.id.tvAmor);
        tvSalud                  = findViewById(R.id.tvSalud);
        tvDineroTrabajo          = findViewById(R.id.tvDineroTrabajo);
        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);
        tvVotacion               = findViewById(R.id.tvVotacion);
        tvVotos                  = findViewById(R.id.tvVotos);
        tvCierto                 = findViewById(R.id.tvCierto);
        tvFalso                  = findViewById(R.id.tvFalso);
        tvNumeroSuerte           = findViewById(R.id.tvNumeroSuerte);
        tvNum                    = findViewById(R.id.tvNum);
        tvColor                  = findViewById(R.id.tvColor);
        tvCompatibles            = findViewById(R.id.tvCompatibles);
        tvSignoCompatible1       = findViewById(R.id.tvSignoCompatible1);
        tvSignoCompatible2       = findViewById(R.id.tvSignoCompatible2);
        tvSignoCompatible3       = findViewById(R.id.tvSignoCompatible3);




        // Headings and labels use Oswald, longer texts and the date line use Nirmala, and the vote
        // message uses Oswald_Light.
        tvTitulo.setTypeface(Oswald);
        tvSigno.setTypeface(Oswald);
        tvFecha.setTypeface(Nirmala);
        tvAmor.setTypeface(Oswald);
        tvSalud.setTypeface(Oswald);
        tvDineroTrabajo.setTypeface(Oswald);
        tvHoroscopoDiario.setTypeface(Nirmala);
        tvHoroscopoAmor.setTypeface(Nirmala);
        tvHoroscopoSalud.setTypeface(Nirmala);
        tvHoroscopoDineroTrabajo.setTypeface(Nirmala);
        tvVotacion.setTypeface(Oswald_Light);
        tvVotos.setTypeface(Oswald);
        tvCierto.setTypeface(Oswald);
        tvFalso.setTypeface(Oswald);
        tvNumeroSuerte.setTypeface(Oswald);
        tvNum.setTypeface(Oswald);
        tvColor.setTypeface(Oswald);
        tvCompatibles.setTypeface(Oswald);
        tvSignoCompatible1.setTypeface(Oswald);
        tvSignoCompatible2.setTypeface(Oswald);
        tvSignoCompatible3.setTypeface(Oswald);


        // The vote cards and the re-vote text get click listeners here. Their visibility is
        // controlled later by verificarVotacion.
        Cierto = findViewById(R.id.Cierto);
        Falso = findViewById(R.id.Falso);
        tvVotarOtravez = findViewById(R.id.tvVotarOtravez);



        // A tap on the true card stores "CIERTO" under "voto" in the "datos" preferences.
        // verificarVotacion reads that key to choose the message and icon.
        Cierto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences dato = getSharedPreferences("datos", MODE_PRIVATE);
                SharedPreferences.Editor datos = dato.edit();
                datos.putString("voto", "CIERTO");
                // commit writes synchronously, so the value is already saved when the delayed
                // refresh reads it back.
                datos.commit();

                // The refresh runs on the main thread 200 ms after the tap instead of at once. The
                // Handler is created on the UI thread, so verificarVotacion can change views from
                // the Runnable.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verificarVotacion();
                    }
                }, 200);


            }
        });

        // Same flow as the true card, but it stores "FALSO", which makes verificarVotacion show
        // the falso text and the dislike icon.
        Falso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences dato = getSharedPreferences("datos", MODE_PRIVATE);
                SharedPreferences.Editor datos = dato.edit();
                datos.putString("voto", "FALSO");
                datos.commit();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verificarVotacion();
                    }
                }, 200);
            }
        });

        // Clearing "voto" to an empty string puts verificarVotacion back in its first branch,
        // which shows both cards again and hides the message, icon and this text.
        tvVotarOtravez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences dato = getSharedPreferences("datos", MODE_PRIVATE);
                SharedPreferences.Editor datos = dato.edit();
                datos.putString("voto", "");
                datos.commit();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verificarVotacion();
                    }
                }, 200);
            }
        });

        // Called after the listeners are attached. With no language stored, it finishes this
        // activity and opens the language picker. Otherwise it fills all texts and schedules
        // publicar.
        verificarIdioma();



        // Back navigation through the layout's Volver area goes through the same onBackPressed
        // path as the hardware key.
        Volver = findViewById(R.id.Volver);
        Volver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



    }//////////////// ON CREATE //////////////////////////////////////////////////////////////////////






    /**
     * Reads the "idioma" key from the "settings" preferences and either sends the user to
     * IdiomaActivity or fills every label in that language. It then starts generation through
     * generarSuerte and the matching generarTextos method.
     */
    public void verificarIdioma(){
        SharedPreferences configuraciones = getSharedPreferences("settings", MODE_PRIVATE);
        String idioma = configuraciones.getString("idioma", "");

        // The views are looked up again here, the same ones onCreate found. Any later reference to
        // these fields uses the latest lookup.
        tvTitulo                 = findViewById(R.id.tvTitulo);
        tvSigno                  = findViewById(R.id.tvSigno);
        tvFecha                  = findViewById(R.id.tvFecha);
        tvAmor                   = findViewById(R.id.tvAmor);
        tvSalud                  = findViewById(R.id.tvSalud);
        tvDineroTrabajo          = findViewById(R.id.tvDineroTrabajo);
        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);
        tvVotos                  = findViewById(R.id.tvVotos);
        tvCierto                 = findViewById(R.id.tvCierto);
        tvFalso                  = findViewById(R.id.tvFalso);
        tvNumeroSuerte           = findViewById(R.id.tvNumeroSuerte);
        tvNum                    = findViewById(R.id.tvNum);
        tvColor                  = findViewById(R.id.tvColor);
        tvCompatibles            = findViewById(R.id.tvCompatibles);
        tvSignoCompatible1       = findViewById(R.id.tvSignoCompatible1);
        tvSignoCompatible2       = findViewById(R.id.tvSignoCompatible2);
        tvSignoCompatible3       = findViewById(R.id.tvSignoCompatible3);

        // idiomaG is set before branching, because publicar, obtenerValores and menu all read it
        // later to pick texts, preference keys and the menu resource.
        idiomaG = idioma;

        // An empty language means none has been chosen yet. finish() is called before
        // startActivity, and nothing else runs: the luck values are not drawn and publicar is not
        // scheduled.
        if(idioma.equals("")){
            ////  ABRIR LA ACTIVITY IDIOMA   ///////////////////////////////////
            Intent IntentIdioma = new Intent(MainActivity.this,IdiomaActivity.class);
            finish();
            startActivity(IntentIdioma);
        }else{
            // Called before the language branch so numSuerte and colorSuerte are already set when
            // publicar stores them 400 ms later.
            generarSuerte();

            // Only three keys are handled. Any other stored value matches no case: the labels keep
            // their layout text, no phrases are built and publicar is never scheduled.
            switch(idioma){
                case "ESPANOL":

                    tvTitulo.setText("HORÓSCOPO VIRGO");
                    tvSigno.setText("VIRGO");
                    tvFecha.setText("HORÓSCOPO DE HOY");
                    tvAmor.setText("AMOR");
                    tvSalud.setText("SALUD");
                    tvDineroTrabajo.setText("DINERO / TRABAJO");
                    tvVotos.setText("¿QUE OPINAS?");
                    tvCierto.setText("CIERTO");
                    tvFalso.setText("FALSO");
                    tvVotarOtravez.setText("Pulsa para cambiar tu opinión.");

                    // Adding the '\n' char between the two string parts gives a two-line message.
                    // verificarVotacion puts it in tvVotacion after a true vote.
                    cierto = "GRACIAS POR TU VOTO POSITIVO"+'\n'+"ES MUY IMPORTANTE PARA NOSOTROS";
                    falso  = "GRACIAS POR TU OPINIÓN"+'\n'+"LA TOMAREMOS EN CUENTA PARA MEJORAR";

                    tvNumeroSuerte.setText("NÚMERO & COLOR DE LA SUERTE");

                    //////  SIGNOS COMPATIBLES //////////////////
                    tvCompatibles.setText("SIGNOS COMPATIBLES");
                    // Display names for the twelve signs, in the index order
                    // cargarSignosCompatibles uses (0 is aries, 11 is piscis). They must be set
                    // before publicar runs, so the compatible-sign labels come out in this
                    // language.
                    aries = "ARIES";
                    tauro = "TAURO";
                    geminis = "GÉMINIS";
                    cancer = "CÁNCER";
                    leo = "LEO";
                    virgo = "VIRGO";
                    libra = "LIBRA";
                    escorpio = "ESCORPIO";
                    sagitario = "SAGITARIO";
                    capricornio = "CAPRICORNIO";
                    acuario = "ACUARIO";
                    piscis = "PISCIS";

                    // Used later outside this method. msgPremium is shown by updateUi, and
                    // msgReporte1 to 3 are used by the report-a-problem menu option.
                    msgPremium = "Publicidad eliminada";
                    msgReporte1 = "Reporte de error en la app ";
                    msgReporte2 = "Selecciona tu servicio de correo...";
                    msgReporte3 = "No hay clientes de correo instaladas";


                    // Builds the Spanish phrases, clears the views and schedules publicar. It is
                    // the last step for this language.
                    generarTextosEspanol();

                    break;

                case "INGLES":

                    tvTitulo.setText("VIRGO HOROSCOPE");
                    tvSigno.setText("VIRGO");
                    tvFecha.setText("HOROSCOPE TODAY");
                    tvAmor.setText("LOVE");
                    tvSalud.setText("HEALTH");
                    tvDineroTrabajo.setText("MONEY / JOB");
                    tvVotos.setText("WHAT DO YOU THINK?");
                    tvCierto.setText("TRUE");
                    tvFalso.setText("FALSE");
                    tvVotarOtravez.setText("Touch to change your opinion.");

                    // English versions of the two vote thank-you messages, split into two lines by
                    // the '\n' char in the same way as the Spanish ones.
                    cierto = "THANK U FOR YOUR POSITIVE VOTE"+'\n'+"IT'S VERY IMPORTANT FOR US";
                    falso  = "THANKS FOR YOUR OPINION"+'\n'+"WE TRY TO IMPROVE";

                    tvNumeroSuerte.setText("LUCKY NUMBER & COLOUR");

                    //////  SIGNOS COMPATIBLES //////////////////
                    tvCompatibles.setText("COMPATIBLE SIGNS");
                    // English sign names, in the same index order that cargarSignosCompatibles
                    // expects.
                    aries = "ARIES";
                    tauro = "TAURUS";
                    geminis = "GEMINI";
                    cancer = "CANCER";
                    leo = "LEO";
                    virgo = "VIRGO";
                    libra = "LIBRA";
                    escorpio = "SCORPIO";
                    sagitario = "SAGITTARIUS";
                    capricornio = "CAPRICORN";
                    acuario = "AQUARIUS";
                    piscis = "PISCES";

                    msgPremium = "Advertising removed";
                    msgReporte1 = "Report of error in the app ";
                    msgReporte2 = "Select your mail service...";
                    msgReporte3 = "No mail clients installed!";

                    // Draws the English phrase indices and schedules publicar 400 ms later, just
                    // like the Spanish path.
                    generarTextosIngles();

                    break;

                case "PORTUGUES":

                    tvTitulo.setText("HORÓSCOPO VIRGEM");
                    tvSigno.setText("VIRGEM");
                    tvFecha.setText("HORÓSCOPO DE HOJE");
                    tvAmor.setText("AMOR");
                    tvSalud.setText("SAÚDE");
                    tvDineroTrabajo.setText("DINHEIRO / TRABALHO");
                    tvVotos.setText("O QUE VOCÊ ACHA?");
                    tvCierto.setText("VERDADE");
                    tvFalso.setText("FALSE");
                    tvVotarOtravez.setText("Toque para mudar seu voto.");

                    // Portuguese thank-you messages for the true and false votes.
                    // verificarVotacion shows them in tvVotacion.
                    cierto = "OBRIGADO PELA SUA VOTO POSITIVO"+'\n'+"É MUITO IMPORTANTE PARA NÓS";
                    falso  = "AGRADECEMOS A SUA OPINIÃO"+'\n'+"VAMOS TENTAR MELHORAR";

                    tvNumeroSuerte.setText("NÚMERO & COR DA SORTE");

                    //////  SIGNOS COMPATIBLES //////////////////
                    tvCompatibles.setText("SINAIS COMPATÍVEIS");
                    // Portuguese sign names, with the same twelve-slot ordering.
                    aries = "ÁRIES";
                    tauro = "TOURO";
                    geminis = "GÊMEOS";
                    cancer = "CÂNCER";
                    leo = "LEÃO";
                    virgo = "VIRGEM";
                    libra = "LIBRA";
                    escorpio = "ESCORPIÃO";
                    sagitario = "SAGITÁRIO";
                    capricornio = "CAPRICÓRNIO";
                    acuario = "AQUÁRIO";
                    piscis = "PEIXES";

                    msgPremium = "Publicidade removida";
                    msgReporte1 = "Relatório de erro no aplicativo ";
                    msgReporte2 = "Selecione seu serviço de correio...";
                    msgReporte3 = "No mail clients installed!";

                    // Portuguese phrase generation. It ends with the same delayed publicar call as
                    // the other two languages.
                    generarTextosPortugues();

                    break;
            }

        }
    }





    //////////  REGIONAL ESPAÑOL ///////////////////////////////////////////////////////////////////////////

    // Rellena numsal con "tope" índices distintos; al repetirse uno se vuelve a sortear esa posición
    public void generarNAEspanol(int tope){

        // Math.random() returns a value in [0, 1), so multiplying by 110 and truncating gives an
        // index from 0 to 109. Slot 0 needs no duplicate check.
        numsal[0] = (int) (Math.random() * 110);

        // tope must not exceed 4, the length of numsal, and must not exceed 110, the number of
        // distinct values. Otherwise the loop overruns the array or can never find enough unique
        // indices.
        for(int i=1; i<tope; i++){
            numsal[i] = (int) (Math.random() * 110);

            for(int j=0; j<i; j++){
                // On a match, i-- cancels the coming i++, so the same slot is drawn again.
                // Example: slot 0 gets 42 and slot 1 also draws 42, so i drops to 0, the loop
                // raises it back to 1, and slot 1 is drawn again.
                if(numsal[i]==numsal[j]){
                    i--;
                }
            }
        }
    }


    /**
     * Turns the four Spanish indices into finished sentences in hordiario, horamor, horsalud and
     * hordinero. It blanks the views and leaves publication to publicar after a delay.
     */
    public void generarTextosEspanol(){

        // The four text views are looked up again here. tvNum and tvColor, which this method also
        // blanks, keep their references from earlier lookups.
        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);



        // Four indices, one per section. Because they are distinct, the intro, love, health and
        // money texts never share an index in the same draw.
        generarNAEspanol(4);

        // Every case builds the same expression, so the result is "Virgo, " plus
        // HoroscoposEsp.intro[numsal[0]] plus a final period. HoroscoposEsp.intro must hold at
        // least 110 entries, because index 109 can be drawn.
        switch(numsal[0]){

            case 0: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 1: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 2: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 3: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 4: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 5: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 6: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 7: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 8: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 9: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 10: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 11: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 12: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 13: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 14: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 15: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 16: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 17: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 18: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 19: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 20: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 21: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 22: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 23: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 24: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 25: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 26: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 27: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 28: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 29: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 30: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 31: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 32: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 33: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 34: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 35: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 36: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 37: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 38: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 39: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 40: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 41: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 42: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 43: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 44: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 45: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 46: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 47: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 48: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 49: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 50: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 51: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 52: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 53: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 54: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 55: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 56: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 57: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 58: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 59: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 60: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 61: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 62: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 63: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 64: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 65: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 66: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 67: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 68: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 69: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 70: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 71: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 72: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 73: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 74: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 75: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 76: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 77: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 78: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 79: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 80: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 81: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 82: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 83: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 84: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 85: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 86: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 87: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 88: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 89: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 90: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 91: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 92: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 93: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 94: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 95: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 96: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 97: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 98: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 99: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 100: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 101: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 102: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 103: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 104: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 105: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 106: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 107: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            case 108: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;
            // 109 is the top value generarNAEspanol can produce. If the draw range grows without
            // new cases, an unmatched index leaves hordiario unchanged, which is still null on
            // first use.
            case 109: hordiario = "Virgo,"+ " "+ HoroscoposEsp.intro[numsal[0]]+"."; break;

        }

        // Love sentence: HoroscoposEsp.amor at the slot-1 index plus a period. The array needs at
        // least 110 entries for the highest case.
        switch(numsal[1]){

            case 0: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 1: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 2: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 3: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 4: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 5: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 6: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 7: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 8: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 9: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 10: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 11: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 12: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 13: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 14: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 15: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 16: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 17: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 18: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 19: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 20: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 21: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 22: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 23: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 24: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 25: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 26: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 27: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 28: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 29: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 30: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 31: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 32: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 33: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 34: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 35: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 36: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 37: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 38: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 39: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 40: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 41: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 42: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 43: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 44: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 45: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 46: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 47: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 48: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 49: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 50: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 51: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 52: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 53: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 54: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 55: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 56: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 57: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 58: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 59: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 60: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 61: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 62: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 63: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 64: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 65: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 66: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 67: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 68: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 69: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 70: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 71: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 72: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 73: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 74: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 75: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 76: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 77: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 78: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 79: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 80: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 81: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 82: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 83: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 84: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 85: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 86: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 87: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 88: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 89: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 90: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 91: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 92: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 93: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 94: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 95: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 96: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 97: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 98: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 99: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 100: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 101: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 102: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 103: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 104: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 105: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 106: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 107: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 108: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            case 109: horamor = HoroscoposEsp.amor[numsal[1]]+"."; break;
            
        }

        // Health sentence from HoroscoposEsp.salud at the slot-2 index. The cases cover the same 0
        // to 109 range.
        switch(numsal[2]){

            case 0: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 1: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 2: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 3: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 4: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 5: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 6: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 7: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 8: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 9: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 10: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 11: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 12: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 13: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 14: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 15: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 16: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 17: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 18: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 19: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 20: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 21: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 22: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 23: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 24: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 25: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 26: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 27: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 28: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 29: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 30: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 31: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 32: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 33: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 34: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 35: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 36: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 37: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 38: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 39: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 40: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 41: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 42: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 43: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 44: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 45: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 46: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 47: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 48: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 49: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 50: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 51: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 52: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 53: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 54: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 55: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 56: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 57: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 58: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 59: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 60: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 61: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 62: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 63: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 64: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 65: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 66: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 67: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 68: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 69: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 70: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 71: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 72: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 73: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 74: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 75: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 76: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 77: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 78: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 79: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 80: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 81: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 82: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 83: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 84: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 85: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 86: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 87: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 88: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 89: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 90: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 91: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 92: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 93: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 94: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 95: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 96: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 97: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 98: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 99: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 100: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 101: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 102: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 103: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 104: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 105: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 106: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 107: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 108: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            case 109: horsalud = HoroscoposEsp.salud[numsal[2]]+"."; break;
            
        }

        // Money and work sentence from HoroscoposEsp.dinero at the slot-3 index, with the same 0
        // to 109 coverage.
        switch(numsal[3]){

            case 0: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 1: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 2: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 3: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 4: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 5: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 6: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 7: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 8: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 9: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 10: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 11: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 12: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 13: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 14: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 15: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 16: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 17: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 18: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 19: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 20: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 21: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 22: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 23: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 24: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 25: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 26: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 27: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 28: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 29: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 30: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 31: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 32: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 33: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 34: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 35: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 36: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 37: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 38: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 39: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 40: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 41: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 42: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 43: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 44: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 45: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 46: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 47: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 48: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 49: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 50: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 51: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 52: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 53: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 54: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 55: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 56: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 57: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 58: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 59: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 60: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 61: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 62: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 63: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 64: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 65: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 66: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 67: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 68: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 69: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 70: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 71: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 72: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 73: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 74: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 75: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 76: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 77: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 78: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 79: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 80: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 81: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 82: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 83: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 84: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 85: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 86: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 87: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 88: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 89: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 90: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 91: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 92: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 93: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 94: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 95: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 96: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 97: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 98: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 99: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 100: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 101: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 102: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 103: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 104: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 105: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 106: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 107: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 108: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
            case 109: hordinero = HoroscoposEsp.dinero[numsal[3]]+"."; break;
        }

        // The text, number and colour views are blanked before the delayed publicar call. Until
        // the 400 ms pass, the screen shows empty sections, not the previous texts.
        tvHoroscopoDiario.setText("");
        tvHoroscopoAmor.setText("");
        tvHoroscopoSalud.setText("");
        tvHoroscopoDineroTrabajo.setText("");
        tvNum.setText("");
        tvColor.setText("");

        // publicar reads the fields built above from the Runnable, on the main thread. It must run
        // after these assignments, and the delay makes sure of that.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               publicar();
            }
        }, 400);

    }

   ///////////  REGIONAL ESPAÑOL ///////////////////////////////////////////////////////////////////////////






   /////////// REGIONAL INGLES //////////////////////////////////////////////////////////////////////////////

    public void generarNAIngles(int tope){

        // English indices come from 0 to 34, so each HoroscoposIng array needs at least 35
        // entries.
        numsal1[0] = (int) (Math.random() * 35);

        // Same redraw-on-duplicate loop as the Spanish version. With 35 possible values and four
        // slots, every slot can be filled.
        for(int i=1; i<tope; i++){
            numsal1[i] = (int) (Math.random() * 35);

            for(int j=0; j<i; j++){
                if(numsal1[i]==numsal1[j]){
                    i--;
                }
            }
        }
    }

    /**
     * English counterpart of generarTextosEspanol. It writes the suffix-1 fields that publicar
     * picks when idiomaG is INGLES.
     */
    public void generarTextosIngles(){

        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);
        // Unlike the Spanish method, this one also refreshes tvNum and tvColor before blanking
        // them.
        tvNum                   = findViewById(R.id.tvNum);
        tvColor                 = findViewById(R.id.tvColor);




        generarNAIngles(4);

        // Each case gives "Virgo, " plus HoroscoposIng.intro at the slot-0 index and a period.
        switch(numsal1[0]){

            case 0: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 1: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 2: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 3: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 4: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 5: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 6: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 7: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 8: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 9: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 10: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 11: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 12: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 13: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 14: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 15: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 16: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 17: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 18: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 19: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 20: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 21: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 22: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 23: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 24: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 25: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 26: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 27: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 28: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 29: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 30: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 31: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 32: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            case 33: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;
            // 34 is the top English index. A larger random range would need more cases, or
            // hordiario1 keeps its old value.
            case 34: hordiario1 = "Virgo,"+ " "+ HoroscoposIng.intro[numsal1[0]]+"."; break;

        }

        // Love text from HoroscoposIng.amor, indexed by slot 1.
        switch(numsal1[1]){

            case 0: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 1: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 2: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 3: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 4: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 5: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 6: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 7: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 8: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 9: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 10: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 11: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 12: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 13: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 14: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 15: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 16: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 17: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 18: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 19: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 20: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 21: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 22: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 23: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 24: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 25: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 26: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 27: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 28: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 29: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 30: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 31: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 32: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 33: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;
            case 34: horamor1 = HoroscoposIng.amor[numsal1[1]]+"."; break;

        }

        // Health text from HoroscoposIng.salud, indexed by slot 2.
        switch(numsal1[2]){

            case 0: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 1: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 2: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 3: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 4: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 5: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 6: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 7: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 8: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 9: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 10: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 11: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 12: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 13: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 14: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 15: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 16: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 17: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 18: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 19: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 20: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 21: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 22: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 23: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 24: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 25: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 26: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 27: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 28: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 29: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 30: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 31: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 32: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 33: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;
            case 34: horsalud1 = HoroscoposIng.salud[numsal1[2]]+"."; break;

        }

        // Money text from HoroscoposIng.dinero, indexed by slot 3.
        switch(numsal1[3]){

            case 0: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 1: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 2: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 3: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 4: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 5: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 6: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 7: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 8: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 9: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 10: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 11: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 12: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 13: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 14: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 15: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 16: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 17: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 18: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 19: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 20: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 21: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 22: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 23: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 24: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 25: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 26: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 27: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 28: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 29: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 30: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 31: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 32: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 33: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;
            case 34: hordinero1 = HoroscoposIng.dinero[numsal1[3]]+"."; break;

        }




        // Same blanking step as the Spanish path, so the screen stays empty until publicar fills
        // it.
        tvHoroscopoDiario.setText("");
        tvHoroscopoAmor.setText("");
        tvHoroscopoSalud.setText("");
        tvHoroscopoDineroTrabajo.setText("");
        tvNum.setText("");
        tvColor.setText("");


        // Schedules publicar after 400 ms. By then hordiario1 to hordinero1 hold this run's
        // sentences.
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                publicar();
            }
        }, 400);

    }

   /////////// REGIONAL INGLES //////////////////////////////////////////////////////////////////////////////


   ///////// REGIONAL PORTUGUES ///////////////////////////////////////////////////////////////////////////////



    public void generarNAPortugues(int tope){

        // Portuguese indices come from 0 to 39, so each HoroscoposPor array needs at least 40
        // entries.
        numsal2[0] = (int) (Math.random() * 40);

        // Same unique-index loop. tope above 4 would overrun numsal2.
        for(int i=1; i<tope; i++){
            numsal2[i] = (int) (Math.random() * 40);

            for(int j=0; j<i; j++){
                if(numsal2[i]==numsal2[j]){
                    i--;
                }
            }
        }
    }



    /**
     * Portuguese counterpart that fills the suffix-2 fields, which publicar selects when idiomaG
     * is PORTUGUES.
     */
    public void generarTextosPortugues(){

        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);
        tvNum                   = findViewById(R.id.tvNum);
        tvColor                 = findViewById(R.id.tvColor);



        // Draws four distinct Portuguese indices, one per section.
        generarNAPortugues(4);

        // The Portuguese intro starts with "Virgem, ", the sign name in that language, and ends
        // with a period.
        switch(numsal2[0]){

            case 0: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 1: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 2: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 3: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 4: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 5: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 6: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 7: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 8: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 9: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 10: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 11: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 12: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 13: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 14: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 15: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 16: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 17: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 18: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 19: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 20: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 21: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 22: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 23: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 24: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 25: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 26: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 27: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 28: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 29: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 30: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 31: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 32: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 33: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 34: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 35: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 36: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 37: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            case 38: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;
            // 39 is the highest Portuguese index covered, matching the range of 40 in
            // generarNAPortugues.
            case 39: hordiario2 = "Virgem,"+ " "+ HoroscoposPor.intro[numsal2[0]]+"."; break;

        }

        // Love text from HoroscoposPor.amor, indexed by slot 1.
        switch(numsal2[1]){

            case 0: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 1: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 2: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 3: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 4: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 5: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 6: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 7: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 8: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 9: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 10: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 11: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 12: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 13: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 14: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 15: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 16: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 17: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 18: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 19: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 20: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 21: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 22: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 23: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 24: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 25: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 26: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 27: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 28: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 29: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 30: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 31: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 32: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 33: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 34: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 35: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 36: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 37: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 38: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
            case 39: horamor2 = HoroscoposPor.amor[numsal2[1]]+"."; break;
        }

        // Health text from HoroscoposPor.salud, indexed by slot 2.
        switch(numsal2[2]){

            case 0: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 1: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 2: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 3: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 4: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 5: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 6: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 7: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 8: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 9: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 10: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 11: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 12: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 13: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 14: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 15: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 16: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 17: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 18: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 19: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 20: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 21: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 22: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 23: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 24: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 25: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 26: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 27: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 28: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 29: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 30: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 31: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 32: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 33: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 34: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 35: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 36: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 37: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 38: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
            case 39: horsalud2 = HoroscoposPor.salud[numsal2[2]]+"."; break;
        }

        // Money text from HoroscoposPor.dinero, indexed by slot 3.
        switch(numsal2[3]){

            case 0: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 1: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 2: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 3: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 4: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 5: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 6: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 7: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 8: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 9: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 10: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 11: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 12: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 13: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 14: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 15: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 16: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 17: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 18: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 19: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 20: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 21: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 22: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 23: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 24: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 25: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 26: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 27: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 28: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 29: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 30: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 31: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 32: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 33: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 34: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 35: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 36: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 37: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 38: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
            case 39: hordinero2 = HoroscoposPor.dinero[numsal2[3]]+"."; break;
        }

        // Clears the section views before the delayed publication, as in the other languages.
        tvHoroscopoDiario.setText("");
        tvHoroscopoAmor.setText("");
        tvHoroscopoSalud.setText("");
        tvHoroscopoDineroTrabajo.setText("");
        tvNum.setText("");
        tvColor.setText("");

        // Schedules publicar after 400 ms, which decides whether these freshly built sentences are
        // shown or replaced by stored ones.
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                publicar();
            }
        }, 400);

    }

   /////////// REGIONAL PORTUGUES ///////////////////////////////////////////////////////////////////////////////





    private String diaHoy(){
        // Calendar.getInstance() uses the device's default time zone and locale, so the day
        // boundary is the local midnight.
        final Calendar c = Calendar.getInstance();
        String dia="";
        int diaR = 0;

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The chain below maps all seven
        // values, so dia is never left empty.
        diaR           = c.get(Calendar.DAY_OF_WEEK);

        if(2==diaR){
            dia = "Lunes";
        }else if(3==diaR){
            dia = "Martes";
        }else if(4==diaR){
            dia = "Miercoles";
        }else if(5==diaR){
            dia = "Jueves";
        }else if(6==diaR){
            dia = "Viernes";
        }else if(7==diaR){
            dia = "Sabado";
        }else if(1==diaR){
            dia = "Domingo";
        }

        // Calendar.MONTH is zero-based, so 1 is added: January, stored as 0, is written as 1. The
        // result is only compared as a string key, so the weekday name is Spanish whatever the UI
        // language. A change to this format makes the stored "diahoy" stop matching, which
        // triggers a full reset on the next publicar.
        return dia + " " + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);

    }

    /**
     * Writes one string into "datos" and commits it synchronously. publicar calls it several times
     * in a row, and each call is a separate disk write.
     */
    private void almacenarValores(String dato, String valor){
        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferences = datos.edit();

        sharedPreferences.putString(dato, valor);
        sharedPreferences.commit();
    }

    /**
     * Copies the stored texts and luck values into the views for the current language, then
     * refreshes the vote section. The data must already be in "datos" under the idiomaG-suffixed
     * keys.
     */
    private void obtenerValores(){

        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);

        tvHoroscopoDiario        = findViewById(R.id.tvHoroscopoDiario);
        tvHoroscopoAmor          = findViewById(R.id.tvHoroscopoAmor);
        tvHoroscopoSalud         = findViewById(R.id.tvHoroscopoSalud);
        tvHoroscopoDineroTrabajo = findViewById(R.id.tvHoroscopoDineroTrabajo);
        tvNum                   = findViewById(R.id.tvNum);
        tvColor                 = findViewById(R.id.tvColor);


        // Keys are built from a section name and the language key, such as "diario" + "INGLES".
        // Each language keeps its own texts for the day, and a missing key shows an empty string.
        tvHoroscopoDiario.setText(datos.getString("diario"+ idiomaG ,""));
        tvHoroscopoAmor.setText(datos.getString("amor"+ idiomaG ,""));
        tvHoroscopoSalud.setText(datos.getString("salud"+ idiomaG ,""));
        tvHoroscopoDineroTrabajo.setText(datos.getString("dinero"+ idiomaG ,""));

        // The lucky number and colour keys have no language suffix, so all three languages share
        // the same values on a given day.
        tvNum.setText(datos.getString("nums",""));
        // cols holds a colour index from "0" to "14", written by generarSuerte. Each language
        // block turns it into a colour name, and an unmatched value leaves tvColor blank after the
        // earlier clearing.
        String colsSuerte = datos.getString("cols","");

//////// REGIONAL ESPAÑOL  /////////////////////////////
        if(idiomaG.equals("ESPANOL")){

            // Spanish colour names for indices 0 to 14, matching the range of 15 used in
            // generarSuerte.
            switch(colsSuerte){

                case "0": tvColor.setText("VIOLETA");     break;
                case "1": tvColor.setText("AZUL");        break;
                case "2": tvColor.setText("ROJO");        break;
                case "3": tvColor.setText("ROSA");        break;
                case "4": tvColor.setText("VERDE");       break;
                case "5": tvColor.setText("NARANJA");     break;
                case "6": tvColor.setText("NEGRO");       break;
                case "7": tvColor.setText("GRIS");        break;
                case "8": tvColor.setText("BLANCO");      break;
                case "9": tvColor.setText("AMARILLO");    break;
                case "10": tvColor.setText("TURQUESA");   break;
                case "11": tvColor.setText("CORAL");      break;
                case "12": tvColor.setText("MAGENTA");    break;
                case "13": tvColor.setText("SALMÓN");     break;
                case "14": tvColor.setText("MORADO");     break;

            }

        }

//////// REGIONAL INGLES  /////////////////////////////

        if(idiomaG.equals("INGLES")){

            // English colour names, covering the same 0 to 14 index set.
            switch(colsSuerte){

                case "0": tvColor.setText("VIOLET");    break;
                case "1": tvColor.setText("BLUE");      break;
                case "2": tvColor.setText("RED");       break;
                case "3": tvColor.setText("PINK");      break;
                case "4": tvColor.setText("GREEN");     break;
                case "5": tvColor.setText("ORANGE");    break;
                case "6": tvColor.setText("BLACK");     break;
                case "7": tvColor.setText("GRAY");      break;
                case "8": tvColor.setText("WHITE");     break;
                case "9": tvColor.setText("YELLOW");    break;
                case "10": tvColor.setText("TURQUOISE");  break;
                case "11": tvColor.setText("CORAL");      break;
                case "12": tvColor.setText("MAGENTA");    break;
                case "13": tvColor.setText("SALMON");     break;
                case "14": tvColor.setText("PURPLE");     break;

            }
        }


//////// REGIONAL PORTUGUES  /////////////////////////////

        if(idiomaG.equals("PORTUGUES")){

            // Portuguese colour names for the same indices. An idiomaG outside the three keys
            // matches no block, and no colour is shown.
            switch(colsSuerte){

                case "0": tvColor.setText("VIOLETA");    break;
                case "1": tvColor.setText("AZUL");       break;
                case "2": tvColor.setText("VERMELHO");   break;
                case "3": tvColor.setText("ROSA");       break;
                case "4": tvColor.setText("VERDE");      break;
                case "5": tvColor.setText("LARANJA");    break;
                case "6": tvColor.setText("PRETO");      break;
                case "7": tvColor.setText("CINZA");      break;
                case "8": tvColor.setText("BLANCO");     break;
                case "9": tvColor.setText("AMARELO");    break;
                case "10": tvColor.setText("TURQUESA");   break;
                case "11": tvColor.setText("CORAL");      break;
                case "12": tvColor.setText("MAGENTA");    break;
                case "13": tvColor.setText("SALMÃO");     break;
                case "14": tvColor.setText("ROXO");       break;

            }
        }

        // Called last so the vote area matches the stored "voto" every time the day's data is
        // shown.
        verificarVotacion();

    }


        /**
         * Sets numSuerte and colorSuerte for today. It draws new values when none are stored or
         * the stored day differs from diaHoy(), and reuses the stored ones otherwise. It never
         * writes "diahoy"; publicar does that.
         */
        private void generarSuerte(){

            SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);

            String diahoy = datos.getString("diahoy","");
            String nums   = datos.getString("nums","");
            String cols   = datos.getString("cols","");

            int rnum = 0;
            int rcol = 0;

            // An empty "nums" means nothing has been stored yet, or publicar has just cleared
            // "datos" for a new day.
            if(nums.equals("")){
                // The lucky number falls in 0 to 99, and the colour index in 0 to 14, the range
                // obtenerValores translates into names.
                rnum = (int) (Math.random()*100);
                rcol = (int) (Math.random()*15);

                numSuerte  = Integer.toString(rnum);
                colorSuerte= Integer.toString(rcol);

                SharedPreferences.Editor sharedPreferences = datos.edit();
                sharedPreferences.putString("nums",Integer.toString(rnum));
                sharedPreferences.putString("cols",Integer.toString(rcol));
                sharedPreferences.commit();

            }else if(!diaHoy().equals(diahoy)){
                // The stored day is not today, so new values are drawn. On a new day this branch
                // runs from verificarIdioma. Then publicar clears "datos" and calls this method
                // again, where the first branch draws the values that actually get stored.
                rnum = (int) (Math.random()*100);
                rcol = (int) (Math.random()*15);
                SharedPreferences.Editor sharedPreferences = datos.edit();
                numSuerte  = Integer.toString(rnum);
                colorSuerte= Integer.toString(rcol);

                sharedPreferences.putString("nums",Integer.toString(rnum));
                sharedPreferences.putString("cols",Integer.toString(rcol));
                sharedPreferences.commit();
            }else{
                // Same day with stored values: the stored strings are reused, so repeated launches
                // on one day keep the same number and colour.
                numSuerte   = nums;
                colorSuerte = cols;
            }


        }



    /**
     * Chooses the phrase set for idiomaG, then takes one of three paths based on the stored
     * "diahoy": first run, same day, or a new day. Each path leaves the texts, luck values and
     * compatible signs in "datos" and shows them through obtenerValores and
     * cargarSignosCompatibles.
     */
    private void publicar(){

        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
        String dia = "";

        String diarioR="";
        String amorR="";
        String saludR="";
        String dineroR="";

        // The language picks which of the three phrase sets is stored. For an unknown idiomaG the
        // four strings stay empty.
        if(idiomaG.equals("ESPANOL")){

            diarioR = hordiario;
            amorR = horamor;
            saludR = horsalud;
            dineroR = hordinero;

        }
        else if(idiomaG.equals("INGLES")){

            diarioR = hordiario1;
            amorR = horamor1;
            saludR = horsalud1;
            dineroR = hordinero1;

        }
        else if(idiomaG.equals("PORTUGUES")){

            diarioR = hordiario2;
            amorR = horamor2;
            saludR = horsalud2;
            dineroR = hordinero2;

        }

        // The stored day key decides the branch. An empty value means "datos" has never held a
        // day.
        dia = datos.getString("diahoy","");

        // First run: nothing needs clearing, so everything is written straight away and three new
        // compatible signs are drawn.
        if(dia.equals("")){

            almacenarValores("diahoy",diaHoy());
            almacenarValores("diario"+idiomaG, diarioR);
            almacenarValores("amor"+idiomaG, amorR);
            almacenarValores("salud"+idiomaG, saludR);
            almacenarValores("dinero"+idiomaG, dineroR);
            almacenarValores("nums", numSuerte);
            almacenarValores("cols", colorSuerte);
            // Reads back what was just stored, so the screen always shows the persisted values
            // rather than the in-memory ones.
            obtenerValores();

            // A fresh array is handed over with sortear true. cargarSignosCompatibles overwrites
            // it with three distinct indices and saves them.
            aleatorios = new int[] {0,0,0};
            cargarSignosCompatibles(aleatorios,true);

        }else if(diaHoy().equals(dia)){

            // Same day. An empty text for this language means the user switched languages today,
            // so the new language's phrases still need storing.
            String horoscopo = datos.getString("diario"+idiomaG,"");

            if(horoscopo.equals("")){
                // The dates match here, so generarSuerte keeps the stored number and colour. The
                // writes below store the same values again, and the luck stays stable across a
                // language switch.
                generarSuerte();
                almacenarValores("diario"+ idiomaG, diarioR);
                almacenarValores("amor"+ idiomaG, amorR);
                almacenarValores("salud"+ idiomaG, saludR);
                almacenarValores("dinero"+ idiomaG, dineroR);
                almacenarValores("nums", numSuerte);
                almacenarValores("cols", colorSuerte);
                obtenerValores();
            }else{
                // This language was already published today, so the newly built phrases are
                // dropped and the stored ones are shown.
                obtenerValores();
            }

            // Reuses today's stored signs. A missing key gives 0 from getInt, which shows aries in
            // that slot.
            aleatorios = new int[] {datos.getInt("signo1",0), datos.getInt("signo2",0), datos.getInt("signo3",0)};
            cargarSignosCompatibles(aleatorios,false);

        }else{

            // New day: every key in "datos" is removed, including the vote, the texts of all
            // languages, the signs and the premium flag. The steps below rebuild what must
            // survive.
            SharedPreferences.Editor sharedPreferences = datos.edit();
            sharedPreferences.clear();
            sharedPreferences.commit();
            generarSuerte();
            // The vote is reset to empty, so the true/false cards show again for the new day's
            // horoscope.
            almacenarValores("voto", "");
            almacenarValores("diahoy", diaHoy());
            almacenarValores("diario"+ idiomaG, diarioR);
            almacenarValores("amor"+ idiomaG, amorR);
            almacenarValores("salud"+ idiomaG, saludR);
            almacenarValores("dinero"+ idiomaG, dineroR);
            almacenarValores("nums", numSuerte);
            almacenarValores("cols", colorSuerte);
            // Restores the premium flag from PREMIUM, which comprobarPremium or the billing
            // callbacks set earlier in this run. Without this write the clear above would drop the
            // flag, and the next comprobarPremium would load ads for a buyer.
            almacenarValores("premium", PREMIUM);
            obtenerValores();

            // New signs are drawn and saved for the new day, as on the first run.
            aleatorios = new int[] {0,0,0};
            cargarSignosCompatibles(aleatorios,true);
        }

    }





    //////// GENERAR LOS SIGNOS COMPATIBLES //////////////////////////////////////////////////////////////

    private void cargarSignosCompatibles(int[] aleatorios, boolean sortear){

        // Shows three compatible signs in the three slots, drawing and saving them first when
        // sortear is true.
        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
        SharedPreferences.Editor dat = datos.edit();
        // The three slots, the three preference keys and the length of aleatorios must all stay at
        // 3.
        int n = 3;

        TextView tv =null;
        ImageView iv = null;

        // The draw uses the same redraw-on-duplicate loop as the phrase indices, so the three
        // slots hold different signs from 0 to 11.
        if(sortear){

            aleatorios[0] = (int) (Math.random() * 12);

            for(int i=1; i<n; i++){
                aleatorios[i] = (int) (Math.random() * 12);

                for(int j=0; j<i; j++){
                    if(aleatorios[i]==aleatorios[j]){
                        i--;
                    }
                }
            }


            // Saved so every later same-day publicar shows the same signs through the getInt calls
            // in its second branch.
            dat.putInt("signo1", aleatorios[0]);
            dat.putInt("signo2", aleatorios[1]);
            dat.putInt("signo3", aleatorios[2]);
            dat.commit();

        }


            // Each loop pass picks the text and image views of one slot, then fills them from the
            // sign index at that position.
            for(int a=0; a<n; a++ ){

                if(a==0){

                    tv = findViewById(R.id.tvSignoCompatible1);
                    iv = findViewById(R.id.ivSignoCompatible1);

                }else if(a==1){

                    tv = findViewById(R.id.tvSignoCompatible2);
                    iv = findViewById(R.id.ivSignoCompatible2);

                }else if(a==2){

                    tv = findViewById(R.id.tvSignoCompatible3);
                    iv = findViewById(R.id.ivSignoCompatible3);
                }


                // The index chooses both the translated name set by verificarIdioma and a drawable
                // of the same sign. Names and images stay paired as long as both lists keep this
                // order.
                switch(aleatorios[a]){

                    case 0: tv.setText(aries); iv.setImageResource(R.drawable.aries); break;
                    case 1: tv.setText(tauro); iv.setImageResource(R.drawable.tauro); break;
                    case 2: tv.setText(geminis); iv.setImageResource(R.drawable.geminis); break;
                    case 3: tv.setText(cancer); iv.setImageResource(R.drawable.cancer); break;
                    case 4: tv.setText(leo); iv.setImageResource(R.drawable.leo); break;
                    case 5: tv.setText(virgo); iv.setImageResource(R.drawable.virgo); break;
                    case 6: tv.setText(libra); iv.setImageResource(R.drawable.libra); break;
                    case 7: tv.setText(escorpio); iv.setImageResource(R.drawable.escorpio); break;
                    case 8: tv.setText(sagitario); iv.setImageResource(R.drawable.sagitario); break;
                    case 9: tv.setText(capricornio); iv.setImageResource(R.drawable.capricornio); break;
                    case 10: tv.setText(acuario); iv.setImageResource(R.drawable.acuario); break;
                    case 11: tv.setText(piscis); iv.setImageResource(R.drawable.piscis); break;
                    // An index outside 0 to 11 clears the image with resource 0, and the slot's
                    // text is left as it was.
                    default: iv.setImageResource(0); break;

                }

            }

    }






///////// CARGAR LOS COLORES /////////////////////////////////////////////////////////////////////

    private void verificarColores(){

        // Reads the "color" key from the "settings" preferences. Another screen is expected to
        // write it.
        final SharedPreferences ajustes = getSharedPreferences("settings", MODE_PRIVATE);
        String color = ajustes.getString("color","");


        // These are local variables that shadow the fields of the same name. The field references
        // are assigned separately in onCreate.
        LinearLayout Todo =findViewById(R.id.Todo);
        LinearLayout BannerPrincipal = findViewById(R.id.BannerPrincipal);
        LinearLayout BloqueDiario    = findViewById(R.id.BloqueDiario);
        TextView tvSigno              = findViewById(R.id.tvSigno);
        LinearLayout BloqueDiario2   = findViewById(R.id.BloqueDiario2);
        LinearLayout BloqueAmor      = findViewById(R.id.BloqueAmor);
        TextView tvAmor               = findViewById(R.id.tvAmor);
        LinearLayout BloqueSalud     = findViewById(R.id.BloqueSalud);
        TextView tvSalud              = findViewById(R.id.tvSalud);
        LinearLayout BloqueDinero    = findViewById(R.id.BloqueDinero);
        TextView tvDinero             = findViewById(R.id.tvDineroTrabajo);
        LinearLayout BloqueVotos     = findViewById(R.id.BloqueVotos);
        CardView Cierto              = findViewById(R.id.Cierto);
        CardView Falso               = findViewById(R.id.Falso);
        TextView tvVotos              = findViewById(R.id.tvVotos);
        LinearLayout BloqueSuerte      = findViewById(R.id.BloqueSuerte);
        TextView tvNumeroSuerte        = findViewById(R.id.tvNumeroSuerte);
        LinearLayout Separador          = findViewById(R.id.Separador);
        LinearLayout BloqueCompatibles = findViewById(R.id.BloqueCompatibles);
        TextView tvCompatibles            = findViewById(R.id.tvCompatibles);

// No stored theme gives the default palette, which has the same values as theme "6".
if(color.equals("")) {

    Todo.setBackgroundColor(Color.parseColor("#89e4b7"));
    BannerPrincipal.setBackgroundColor(Color.parseColor("#349967"));
    BloqueDiario.setBackgroundColor(Color.parseColor("#5ebe90"));
    tvSigno.setTextColor(Color.parseColor("#187043"));
    BloqueDiario2.setBackgroundColor(Color.parseColor("#5ebe90"));
    BloqueAmor.setBackgroundColor(Color.parseColor("#52b67f"));
    tvAmor.setTextColor(Color.parseColor("#187043"));
    BloqueSalud.setBackgroundColor(Color.parseColor("#5dbf8b"));
    tvSalud.setTextColor(Color.parseColor("#187043"));
    BloqueDinero.setBackgroundColor(Color.parseColor("#53b17d"));
    tvDinero.setTextColor(Color.parseColor("#187043"));
    BloqueVotos.setBackgroundColor(Color.parseColor("#6fca9b"));
    tvVotos.setTextColor(Color.parseColor("#187043"));
    Cierto.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
    Falso.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
    BloqueSuerte.setBackgroundColor(Color.parseColor("#53b185"));
    tvNumeroSuerte.setTextColor(Color.parseColor("#187043"));
    Separador.setBackgroundColor(Color.parseColor("#187043"));
    BloqueCompatibles.setBackgroundColor(Color.parseColor("#5dbf8b"));
    tvCompatibles.setTextColor(Color.parseColor("#187043"));
}
        // Themes "1" to "13" each set the same twenty views in the same order. A value outside
        // this set, other than empty, changes nothing and the layout's own colours remain. A new
        // themed view has to be added to all fourteen blocks.
        if (color.equals("1")) {
            Todo.setBackgroundColor(Color.parseColor("#e48989"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#993434"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#be605e"));
            tvSigno.setTextColor(Color.parseColor("#701818"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#be605e"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#b65452"));
            tvAmor.setTextColor(Color.parseColor("#701818"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#bf5f5d"));
            tvSalud.setTextColor(Color.parseColor("#701818"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#b15553"));
            tvDinero.setTextColor(Color.parseColor("#701818"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#ca716f"));
            tvVotos.setTextColor(Color.parseColor("#701818"));
            Cierto.setCardBackgroundColor(Color.parseColor("#be605e"));
            Falso.setCardBackgroundColor(Color.parseColor("#be605e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#b15553"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#701818"));
            Separador.setBackgroundColor(Color.parseColor("#701818"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#bf5f5d"));
            tvCompatibles.setTextColor(Color.parseColor("#701818"));
        } else if (color.equals("2")) {
            Todo.setBackgroundColor(Color.parseColor("#e4b389"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#996534"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#be8c5e"));
            tvSigno.setTextColor(Color.parseColor("#704418"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#be8c5e"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#b68752"));
            tvAmor.setTextColor(Color.parseColor("#704418"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#bf915d"));
            tvSalud.setTextColor(Color.parseColor("#704418"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#b18253"));
            tvDinero.setTextColor(Color.parseColor("#704418"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#ca9b6f"));
            tvVotos.setTextColor(Color.parseColor("#704418"));
            Cierto.setCardBackgroundColor(Color.parseColor("#be8c5e"));
            Falso.setCardBackgroundColor(Color.parseColor("#be8c5e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#b18253"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#704418"));
            Separador.setBackgroundColor(Color.parseColor("#704418"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#bf915d"));
            tvCompatibles.setTextColor(Color.parseColor("#704418"));
        } else if (color.equals("3")) {
            Todo.setBackgroundColor(Color.parseColor("#e4e489"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#999734"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#bebc5e"));
            tvSigno.setTextColor(Color.parseColor("#706d18"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#bebc5e"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#b4b652"));
            tvAmor.setTextColor(Color.parseColor("#706d18"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#bfba5d"));
            tvSalud.setTextColor(Color.parseColor("#706d18"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#afb153"));
            tvDinero.setTextColor(Color.parseColor("#706d18"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#c5ca6f"));
            tvVotos.setTextColor(Color.parseColor("#706d18"));
            Cierto.setCardBackgroundColor(Color.parseColor("#bbbe5e"));
            Falso.setCardBackgroundColor(Color.parseColor("#bbbe5e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#b1b153"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#706d18"));
            Separador.setBackgroundColor(Color.parseColor("#706d18"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#bfba5d"));
            tvCompatibles.setTextColor(Color.parseColor("#706d18"));
        } else if (color.equals("4")) {
            Todo.setBackgroundColor(Color.parseColor("#b3e489"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#689934"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#89be5e"));
            tvSigno.setTextColor(Color.parseColor("#437018"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#89be5e"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#81b652"));
            tvAmor.setTextColor(Color.parseColor("#437018"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#90bf5d"));
            tvSalud.setTextColor(Color.parseColor("#437018"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#7db153"));
            tvDinero.setTextColor(Color.parseColor("#437018"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#a0ca6f"));
            tvVotos.setTextColor(Color.parseColor("#437018"));
            Cierto.setCardBackgroundColor(Color.parseColor("#8cbe5e"));
            Falso.setCardBackgroundColor(Color.parseColor("#8cbe5e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#82b153"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#437018"));
            Separador.setBackgroundColor(Color.parseColor("#437018"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#90bf5d"));
            tvCompatibles.setTextColor(Color.parseColor("#437018"));
        } else if (color.equals("5")) {
            Todo.setBackgroundColor(Color.parseColor("#8ce489"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#349936"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#5ebe63"));
            tvSigno.setTextColor(Color.parseColor("#187019"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#5ebe63"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#54b652"));
            tvAmor.setTextColor(Color.parseColor("#187019"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#5dbf5d"));
            tvSalud.setTextColor(Color.parseColor("#187019"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#55b153"));
            tvDinero.setTextColor(Color.parseColor("#187019"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6fca6f"));
            tvVotos.setTextColor(Color.parseColor("#187019"));
            Cierto.setCardBackgroundColor(Color.parseColor("#5ebe60"));
            Falso.setCardBackgroundColor(Color.parseColor("#5ebe60"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#53b153"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#187019"));
            Separador.setBackgroundColor(Color.parseColor("#187019"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#5dbf5d"));
            tvCompatibles.setTextColor(Color.parseColor("#187019"));
        } else if (color.equals("6")) {
            // Theme "6" repeats the default palette, so choosing it looks the same as having no
            // theme stored.
            Todo.setBackgroundColor(Color.parseColor("#89e4b7"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#349967"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#5ebe90"));
            tvSigno.setTextColor(Color.parseColor("#187043"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#5ebe90"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#52b67f"));
            tvAmor.setTextColor(Color.parseColor("#187043"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#5dbf8b"));
            tvSalud.setTextColor(Color.parseColor("#187043"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#53b17d"));
            tvDinero.setTextColor(Color.parseColor("#187043"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6fca9b"));
            tvVotos.setTextColor(Color.parseColor("#187043"));
            Cierto.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            Falso.setCardBackgroundColor(Color.parseColor("#5ebe8e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#53b185"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#187043"));
            Separador.setBackgroundColor(Color.parseColor("#187043"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#5dbf8b"));
            tvCompatibles.setTextColor(Color.parseColor("#187043"));
        } else if (color.equals("7")) {
            Todo.setBackgroundColor(Color.parseColor("#89e4e1"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#349799"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#5ebebe"));
            tvSigno.setTextColor(Color.parseColor("#18706c"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#5ebebe"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#52b6b3"));
            tvAmor.setTextColor(Color.parseColor("#18706c"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#5dbcbf"));
            tvSalud.setTextColor(Color.parseColor("#18706c"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#53b1af"));
            tvDinero.setTextColor(Color.parseColor("#18706c"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6fcaca"));
            tvVotos.setTextColor(Color.parseColor("#18706c"));
            Cierto.setCardBackgroundColor(Color.parseColor("#5ebbbe"));
            Falso.setCardBackgroundColor(Color.parseColor("#5ebbbe"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#53aeb1"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#18706c"));
            Separador.setBackgroundColor(Color.parseColor("#18706c"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#5dbcbf"));
            tvCompatibles.setTextColor(Color.parseColor("#18706c"));
        } else if (color.equals("8")) {
            Todo.setBackgroundColor(Color.parseColor("#89b7e4"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#346a99"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#5e8cbe"));
            tvSigno.setTextColor(Color.parseColor("#184370"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#5e8cbe"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#5282b6"));
            tvAmor.setTextColor(Color.parseColor("#184370"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#5d93bf"));
            tvSalud.setTextColor(Color.parseColor("#184370"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#5382b1"));
            tvDinero.setTextColor(Color.parseColor("#184370"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6f9eca"));
            tvVotos.setTextColor(Color.parseColor("#184370"));
            Cierto.setCardBackgroundColor(Color.parseColor("#5e8ebe"));
            Falso.setCardBackgroundColor(Color.parseColor("#5e8ebe"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#537fb1"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#184370"));
            Separador.setBackgroundColor(Color.parseColor("#184370"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#5d93bf"));
            tvCompatibles.setTextColor(Color.parseColor("#184370"));
        } else if (color.equals("9")) {
            Todo.setBackgroundColor(Color.parseColor("#898ce4"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#393499"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#5e60be"));
            tvSigno.setTextColor(Color.parseColor("#181b70"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#5e60be"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#5254b6"));
            tvAmor.setTextColor(Color.parseColor("#181b70"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#5d5fbf"));
            tvSalud.setTextColor(Color.parseColor("#181b70"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#5356b1"));
            tvDinero.setTextColor(Color.parseColor("#181b70"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6f71ca"));
            tvVotos.setTextColor(Color.parseColor("#181b70"));
            Cierto.setCardBackgroundColor(Color.parseColor("#5e61be"));
            Falso.setCardBackgroundColor(Color.parseColor("#5e61be"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#5353b1"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#181b70"));
            Separador.setBackgroundColor(Color.parseColor("#181b70"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#5d5fbf"));
            tvCompatibles.setTextColor(Color.parseColor("#181b70"));
        } else if (color.equals("10")) {
            Todo.setBackgroundColor(Color.parseColor("#b789e4"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#633499"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#8b5ebe"));
            tvSigno.setTextColor(Color.parseColor("#441870"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#8b5ebe"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#8652b6"));
            tvAmor.setTextColor(Color.parseColor("#441870"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#915dbf"));
            tvSalud.setTextColor(Color.parseColor("#441870"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#7f53b1"));
            tvDinero.setTextColor(Color.parseColor("#441870"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#996fca"));
            tvVotos.setTextColor(Color.parseColor("#441870"));
            Cierto.setCardBackgroundColor(Color.parseColor("#8b5ebe"));
            Falso.setCardBackgroundColor(Color.parseColor("#8b5ebe"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#8453b1"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#441870"));
            Separador.setBackgroundColor(Color.parseColor("#441870"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#915dbf"));
            tvCompatibles.setTextColor(Color.parseColor("#441870"));
        } else if (color.equals("11")) {
            Todo.setBackgroundColor(Color.parseColor("#e289e4"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#973499"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#be5ebe"));
            tvSigno.setTextColor(Color.parseColor("#6f1870"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#be5ebe"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#b152b6"));
            tvAmor.setTextColor(Color.parseColor("#6f1870"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#bd5dbf"));
            tvSalud.setTextColor(Color.parseColor("#6f1870"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#af53b1"));
            tvDinero.setTextColor(Color.parseColor("#6f1870"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#ca6fca"));
            tvVotos.setTextColor(Color.parseColor("#6f1870"));
            Cierto.setCardBackgroundColor(Color.parseColor("#b95ebe"));
            Falso.setCardBackgroundColor(Color.parseColor("#b95ebe"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#ae53b1"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#6f1870"));
            Separador.setBackgroundColor(Color.parseColor("#6f1870"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#bd5dbf"));
            tvCompatibles.setTextColor(Color.parseColor("#6f1870"));
        } else if (color.equals("12")) {
            Todo.setBackgroundColor(Color.parseColor("#e489bb"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#993467"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#be5e90"));
            tvSigno.setTextColor(Color.parseColor("#701848"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#be5e90"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#b65286"));
            tvAmor.setTextColor(Color.parseColor("#701848"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#bf5d90"));
            tvSalud.setTextColor(Color.parseColor("#701848"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#b15380"));
            tvDinero.setTextColor(Color.parseColor("#701848"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#ca6f9d"));
            tvVotos.setTextColor(Color.parseColor("#701848"));
            Cierto.setCardBackgroundColor(Color.parseColor("#be5e90"));
            Falso.setCardBackgroundColor(Color.parseColor("#be5e90"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#b15385"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#701848"));
            Separador.setBackgroundColor(Color.parseColor("#701848"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#bf5d90"));
            tvCompatibles.setTextColor(Color.parseColor("#701848"));
        } else if (color.equals("13")) {
            // Last palette. Every branch uses Color.parseColor, which throws on a malformed
            // string, so the literals must stay valid hex colours.
            Todo.setBackgroundColor(Color.parseColor("#666666"));
            BannerPrincipal.setBackgroundColor(Color.parseColor("#2d2d2d"));
            BloqueDiario.setBackgroundColor(Color.parseColor("#616161"));
            tvSigno.setTextColor(Color.parseColor("#2d2d2d"));
            BloqueDiario2.setBackgroundColor(Color.parseColor("#616161"));
            BloqueAmor.setBackgroundColor(Color.parseColor("#585858"));
            tvAmor.setTextColor(Color.parseColor("#2d2d2d"));
            BloqueSalud.setBackgroundColor(Color.parseColor("#666666"));
            tvSalud.setTextColor(Color.parseColor("#2d2d2d"));
            BloqueDinero.setBackgroundColor(Color.parseColor("#5c5c5c"));
            tvDinero.setTextColor(Color.parseColor("#2d2d2d"));
            BloqueVotos.setBackgroundColor(Color.parseColor("#6b6b6b"));
            tvVotos.setTextColor(Color.parseColor("#2d2d2d"));
            Cierto.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            Falso.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            BloqueSuerte.setBackgroundColor(Color.parseColor("#585858"));
            tvNumeroSuerte.setTextColor(Color.parseColor("#2d2d2d"));
            Separador.setBackgroundColor(Color.parseColor("#2d2d2d"));
            BloqueCompatibles.setBackgroundColor(Color.parseColor("#666666"));
            tvCompatibles.setTextColor(Color.parseColor("#2d2d2d"));
        }
    }





         // METODO PARA EL PULSADO DEL BACK /////////////////////////////////////////////////////////
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
        }
         //// METODO PARA EL PULSADO DEL BACK ////////////////////////////////////////////////////////



     ///// METODO QUE COMPRUEBA SI SE TIENE ACTIVADO EL PREMIUM /////////////////////////

    private void comprobarPremium(){

        // Decides at startup, from the stored flag alone, whether this screen gets an ad banner.
        final SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);

        String premium = datos.getString("premium","");

        // Premium path: no AdView is created, so adView stays null. The stored "intersticiales"
        // key is set to "NO".
        if(premium.equals("SI")){

            PREMIUM = "SI";
            SharedPreferences.Editor sd = datos.edit();
            sd.putString("intersticiales", "NO");
            sd.commit();

        }else{

            // Any value other than "SI", including a missing key, counts as not premium and loads
            // the banner.
            PREMIUM = "NO";
            // Starts the Mobile Ads SDK. The completion callback is empty, and the ad request
            // below does not wait for it.
            MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            // The banner is added to its container, and the container stays GONE until an ad
            // loads. A failed or slow load never leaves empty space on screen.
            ContenedorAdView = findViewById(R.id.ContenedorAdView);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.BannerMain));
            ContenedorAdView.addView(adView);
            ContenedorAdView.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            // The Mobile Ads SDK requires the ad size to be set before loadAd, so the adaptive
            // size is computed and applied first.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);

            // The listener is attached after loadAd is called. On load it makes the container
            // visible, and a failed load leaves it hidden.
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    ContenedorAdView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

     /**
      * Returns an adaptive anchored banner size for the current orientation, based on the full
      * screen width in density-independent pixels.
      */
     private AdSize getAdSize() {
         // Determine the screen width to use for the ad width.
         Display display = getWindowManager().getDefaultDisplay();
         DisplayMetrics outMetrics = new DisplayMetrics();
         display.getMetrics(outMetrics);

         float widthPixels = outMetrics.widthPixels;
         float density = outMetrics.density;

         // Dividing physical pixels by density gives dp. For example, 1080 pixels at density 3.0
         // gives 360, and the int cast drops any fraction.
         int adWidth = (int) (widthPixels / density);

         return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth);
     }



    /**
     * Switches the vote area between the two cards and the thank-you message with an icon, based
     * on the stored "voto" value. Any value other than the three handled ones leaves the views as
     * they are.
     */
    public void verificarVotacion() {
        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
        String voto = datos.getString("voto", "");

        Cierto = findViewById(R.id.Cierto);
        Falso = findViewById(R.id.Falso);
        tvVotarOtravez = findViewById(R.id.tvVotarOtravez);
        ivVoto = findViewById(R.id.ivVoto);

        // No vote yet: the cards show, and the message, icon and re-vote text are hidden.
        if (voto.equals("")) {
            Cierto = findViewById(R.id.Cierto);
            Falso = findViewById(R.id.Falso);

            Cierto.setVisibility(View.VISIBLE);
            Falso.setVisibility(View.VISIBLE);
            // tvVotacion is only assigned in onCreate. Calls here depend on onCreate having run
            // first, which holds for the click handlers and publicar.
            tvVotacion.setVisibility(View.GONE);
            tvVotarOtravez.setVisibility(View.GONE);
            ivVoto.setVisibility(View.GONE);

        } else if (voto.equals("CIERTO")) {
            // True vote: shows the cierto text from the language branch and the like drawable, and
            // hides both cards so a second vote needs the re-vote text.
            tvVotacion.setText(cierto);
            ivVoto.setVisibility(View.VISIBLE);
            tvVotacion.setVisibility(View.VISIBLE);
            tvVotarOtravez.setVisibility(View.VISIBLE);
            Cierto.setVisibility(View.GONE);
            Falso.setVisibility(View.GONE);
            ivVoto.setImageResource(R.drawable.like);

        } else if (voto.equals("FALSO")) {
            // False vote: shows the falso text and the dislike drawable, with the same visibility
            // changes as the true branch.
            tvVotacion.setText(falso);
            ivVoto.setVisibility(View.VISIBLE);
            tvVotacion.setVisibility(View.VISIBLE);
            tvVotarOtravez.setVisibility(View.VISIBLE);
            Cierto.setVisibility(View.GONE);
            Falso.setVisibility(View.GONE);
            ivVoto.setImageResource(R.drawable.dislike);
        }
    }



    //////////////////////////////////// METODO PARA EL MENU CON POPUP ///////////////////////////////////////////////////

    public void menu(View view){

        // The popup is anchored to the view passed in and built fresh on every call, so language
        // and premium changes show up the next time it opens.
        PopupMenu popupMenu = new PopupMenu(MainActivity.this, view);
        MenuInflater inflater = popupMenu.getMenuInflater();

        // The menu resource depends on idiomaG. With an unknown key nothing is inflated.
        if(idiomaG.equals("ESPANOL")){
            inflater.inflate(R.menu.menu_es, popupMenu.getMenu());
        }else if(idiomaG.equals("INGLES")){
            inflater.inflate(R.menu.menu_en, popupMenu.getMenu());
        }else if(idiomaG.equals("PORTUGUES")){
            inflater.inflate(R.menu.menu_pt, popupMenu.getMenu());
        }


        SharedPreferences dato = getSharedPreferences("datos", MODE_PRIVATE);
        String premium = dato.getString("premium", "");

        // All three menu resources are expected to contain an item with the id premium.
        opc0 = popupMenu.getMenu().findItem(R.id.premium);

        // The purchase option is hidden when the stored flag already says "SI".
        if(premium.equals("SI")){
            opc0.setVisible(false);
        }


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch(item.getItemId()){
                    // Opens the settings screen.
                    case R.id.ajustes:   Intent i = new Intent(MainActivity.this, AjustesActivity.class);   startActivity(i);    return true;

                    // Builds a plain-text share of the app name followed by a fixed link, with the
                    // app name as subject and chooser title.
                    case R.id.compartir: Intent share = new Intent();
                                         share.setAction(Intent.ACTION_SEND);
                                         share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+": https://goo.gl/WYp7pj");
                                         share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                                         share.setType("text/plain");
                                         share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                         startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));  return true;

                    // Opens the store listing for this app's own package name through an
                    // ACTION_VIEW intent.
                    case R.id.gplay:  url = Uri.parse("https://play.google.com/store/apps/details?id="+MainActivity.this.getPackageName());
                                      intent = new Intent(Intent.ACTION_VIEW, url); startActivity(intent);  return true;

                    // Opens the recommended-apps screen.
                    case R.id.masapps:  Intent i2 = new Intent(MainActivity.this, AppsRecomendadasActivity.class);   startActivity(i2);    return true;


                    // Starts the purchase of SKU_PREMIUM. The result comes back through
                    // onActivityResult, then mHelper, then mPurchaseFinishedListener.
                    case R.id.premium:
                        try {
                            mHelper.launchPurchaseFlow(MainActivity.this, SKU_PREMIUM, RC_REQUEST,
                                    mPurchaseFinishedListener, "");
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            // The helper refuses to start while another async operation, such as
                            // an inventory query, is running. The user gets a dialog and can try
                            // again.
                            complain("Error launching purchase flow. Another async operation in progress.");
                        }
                        return true;


                    // Builds an email intent whose subject is msgReporte1 followed by the app
                    // name. The message/rfc822 type makes the chooser offer mail apps.
                    case R.id.prob:{

                        Intent intent=new Intent(Intent.ACTION_SEND);
                        String[] recipients={"soporte@correo.example"};
                        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        intent.putExtra(Intent.EXTRA_SUBJECT,  msgReporte1+ getResources().getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT,"");
                        intent.setType("message/rfc822");
                        // createChooser throws ActivityNotFoundException when nothing can handle
                        // the intent. That case shows the msgReporte3 toast instead of crashing.
                        try {
                            startActivity(Intent.createChooser(intent, msgReporte2));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(MainActivity.this,msgReporte3, Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }

                    // Any other item is reported as not handled.
                    default:     return false;
                }
            }
        });
        popupMenu.show(); // Muestra el menú emergente
    }////////////////////////////////// FIN METODO PARA EL MENU CON POPUP ///////////////////////////////////////////////




        ////////////// METODOS DEL HELPER /////////////////////////////////////////////////////////////////

    @Override
    public void receivedBroadcast() {
        // Called when the purchases-updated broadcast arrives. It queries the inventory again, and
        // the same mGotInventoryListener brings the stored flag up to date.
        Log.d(TAG, "Received broadcast notification. Querying inventory.");
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            complain("Error querying inventory. Another async operation in progress.");
        }
    }


      //////////////  LISTENER PARA QUE DETECTE QUE SE HA COMPRADO LA APP /////////////////////////////////

    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Turns the inventory result into the premium state. It restarts the screen through
        // updateUi only when a purchase exists that the stored flag did not show yet.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");
            // Returns early when the activity has already been destroyed.
            if (mHelper == null) return;
            // A failed query shows a dialog and leaves PREMIUM and the stored flag unchanged.
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }
            Log.d(TAG, "El inventario se ha cargado exitosamente.");
            // getPurchase returns null when SKU_PREMIUM is not owned, which makes mIsPremium false
            // below.
            Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
            mIsPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));
            Log.d(TAG, "El usuario es " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

            SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
            String premium = datos.getString("premium", "");

            // The account owns the upgrade.
            if (mIsPremium) {

                // updateUi restarts the activity only when the stored flag was not already "SI".
                // After the restart, this listener finds "SI" and skips the restart, so the
                // restart does not repeat.
                if (!premium.equals("SI")) {
                    Log.d(TAG, "El usuario ya había comprado este producto.");
                    mIsPremium = true;
                    updateUi();
                }

                // These writes still run after updateUi calls finish(), because finish() does not
                // stop the current method.
                PREMIUM = "SI";

                /// GUARDA EN EL SP QUE SE TIENE PREMIUM ///
                SharedPreferences.Editor editor = datos.edit();
                editor.putString("premium", "SI");
                editor.commit();

                Log.d(TAG, "El usuario sigue siendo Premium");

            } else {

                // The upgrade is not owned, so "NO" is stored. Ads are not added to the current
                // screen; comprobarPremium loads them on the next start.
                Log.d(TAG, "El usuario ya no es Premium.");
                PREMIUM = "NO";
                SharedPreferences.Editor editor = datos.edit();
                editor.putString("premium", "NO");
                editor.commit();
            }

            Log.d(TAG, "Inventario inicial completado. Actualizando interfaz.");
        }

    };



    // Callback for when a purchase is finished.
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Handles the outcome of launchPurchaseFlow.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Estado de compra: " + result + ", purchase: " + purchase);
            if (mHelper == null) return;
            // A failed or cancelled purchase returns with no message to the user.
            if (result.isFailure()) {
                return;
            }
            else if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }
            Log.d(TAG, "Compra completada con exito.");

            // Only the premium SKU changes state. updateUi stores "SI" and restarts the activity
            // without ads.
            if (purchase.getSku().equals(SKU_PREMIUM)) {
                // bought the premium upgrade!
                Log.d(TAG, "El usuario es Premium");
                mIsPremium = true;
                updateUi();
            }
        }
    };


    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumo listo. Compra: " + purchase + ", result: " + result);
            if (mHelper == null) return;
            if (result.isSuccess()) {
                Log.d(TAG, "Consumo de compra con exito.");
            }
            else {
                complain("" + result);
            }
            Log.d(TAG, "Productos consumidos.");
        }
    };


    ////////////// FIN METODOS DEL HELPER /////////////////////////////////////////////////////////////////






    // Handles the result of the purchase
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the purchase screen are passed to the billing helper first.
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // After onDestroy the helper is gone, and the result is dropped.
        if (mHelper == null) return;
        // A result the helper does not claim goes to the default activity handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }


    public boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();
        return true;
    }

    /**
     * Acts only when mIsPremium is true: it stores "SI", shows the msgPremium toast and restarts
     * the activity, so comprobarPremium takes the ad-free path.
     */
    public void updateUi() {
        if(mIsPremium){
            Log.d(TAG, "El usuario ahora es PREMIUM. Interfaz actualizada.");
            PREMIUM = "SI";
            Toast.makeText(this, msgPremium, Toast.LENGTH_SHORT).show();
            SharedPreferences datos = getSharedPreferences("datos", Context.MODE_PRIVATE);
            SharedPreferences.Editor sd = datos.edit();
            sd.putString("premium", "SI");
            sd.commit();
            // finish() comes before startActivity. The new instance runs onCreate again and reads
            // the flag written just above.
            Intent intent = new Intent(MainActivity.this,MainActivity.class);
            finish();
            startActivity(intent);
        }
    }




    @Override
    public void onPause() {
        // Pauses the banner while the activity is not in the foreground. adView is null for
        // premium users.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the banner after super.onResume.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

        // Unregisters only when billing setup succeeded and registered the receiver.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        Log.d(TAG, "Helper destruido.");
        // Libera el helper de facturación
        if (mHelper != null) {
            // Disposing and then setting the field to null makes any billing callback that arrives
            // later hit its mHelper == null check and return.
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }

    /**
     * Logs the message as an error and shows it to the user in a dialog.
     */
    public void complain(String message) {
        Log.e(TAG, message);
        alert(message);
    }

    /**
     * Shows a dialog with a single OK button. Its null listener means a tap only dismisses the
     * dialog.
     */
    public void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Mostrando error: " + message);
        bld.create().show();
    }

}
