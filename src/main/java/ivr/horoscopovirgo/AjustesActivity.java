/*
 * Runs a settings screen for the daily notification (on/off and time), one of thirteen colour
 * themes and one of three languages, and also handles the premium in-app purchase. Edits are only
 * staged in nuevaHora, nuevoColor and nuevoIdioma, and the save card writes them to the "settings"
 * preferences, reschedules the daily alarm and, for a new colour or language, restarts
 * MainActivity after 1.5 s. Billing runs through IabHelper: setup, then an inventory query that
 * stores "SI" or "NO" under "premium" in the separate "datos" preferences. The colour dialog reads
 * that flag to decide whether colour 13 applies directly or starts a purchase.
 */
package ivr.horoscopovirgo;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;

import ivr.horoscopovirgo.util.IabBroadcastReceiver;
import ivr.horoscopovirgo.util.IabHelper;
import ivr.horoscopovirgo.util.IabResult;
import ivr.horoscopovirgo.util.Inventory;
import ivr.horoscopovirgo.util.Purchase;

import java.util.Calendar;

public class AjustesActivity extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener {

    private TextView tvTitulo;
    private Typeface Nirmala;
    private Typeface Oswald;
    /**
     * Empty means no time was picked in this session. The time picker sets it to "SI", and the
     * save handler reschedules the alarm only when it is non-empty.
     */
    private String nuevaHora = "";
    /**
     * Holds the hour to schedule on save. It is seeded from the current clock when the picker
     * first opens and is overwritten when a time is confirmed.
     */
    private int hora;
    private int minuto;
    /**
     * Empty means the colour is unchanged. Otherwise it holds "1" to "13", the same keys
     * verificarColores reads back from the "color" preference.
     */
    private String nuevoColor = "";
    /**
     * Empty means the language is unchanged. Otherwise it holds "ESPANOL", "INGLES" or
     * "PORTUGUES", the values verificarIdioma switches on.
     */
    private String nuevoIdioma = "";
    private LinearLayout Volver;
    private Intent intent;
    private ImageView ivEspanol, ivIngles, ivPortugues;

    /**
     * Stored language copied by verificarIdioma. It is empty when none was ever saved, and then no
     * flag is shown as selected.
     */
    private String idiomaG;
    /**
     * Save card. It starts disabled, every edit listener enables it, and tapping it disables it
     * again.
     */
    private CardView GuardarCambios;

    private TextView tvNotificaciones, tvTextoNotificaciones, tvHoraNotif, tvModificarHora, tvColor, tvModificarColor, tvIdioma, tvGuardarCambios;

    private CheckBox cbNotificaciones;

    /**
     * Set by the inventory query and the purchase listener. updateUi acts only while it is true.
     */
    boolean mIsPremium = false;

    /**
     * Set to "SI" or "NO" at the same moments the "premium" preference is written.
     */
    private String PREMIUM;

    private Uri url;

    /**
     * Billing helper. onDestroy sets it to null, so each billing callback checks for null first
     * and does nothing after the activity is gone.
     */
    IabHelper mHelper;

    static final String TAG = "Horóscopo";
    static final String SKU_PREMIUM = "premium";

    private String msgPremium, msgCambiosGuardados;

    /**
     * Request code given to launchPurchaseFlow. onActivityResult passes results to
     * mHelper.handleActivityResult, which picks out this code.
     */
    static final int RC_REQUEST = 10001;

    /**
     * Created and registered only after billing setup succeeds, so it can still be null when
     * onDestroy runs.
     */
    IabBroadcastReceiver mBroadcastReceiver;

    /**
     * Builds the screen in a fixed order. Theme and language are applied first, fonts and views
     * are bound, billing setup starts asynchronously, and then stored values and listeners are
     * wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustes);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both calls use findViewById, so they must come after setContentView. verificarIdioma
        // also fills idiomaG and the message strings that code further down reads.
        verificarColores();
        verificarIdioma();

        // These fonts are reused later by the colour dialog's labels, which is why they are kept
        // in fields.
        Nirmala = Typeface.createFromAsset(getAssets(), "fuentes/Nirmala.ttf");
        Oswald = Typeface.createFromAsset(getAssets(), "fuentes/Oswald.otf");

        tvTitulo = findViewById(R.id.tvTitulo);
        tvNotificaciones = findViewById(R.id.tvNotificaciones);
        cbNotificaciones = findViewById(R.id.cbNotificaciones);
        tvTextoNotificaciones = findViewById(R.id.tvTextoNotificaciones);
        tvHoraNotif = findViewById(R.id.tvHoraNotif);
        tvModificarHora = findViewById(R.id.tvModificarHora);
        tvModificarColor = findViewById(R.id.tvModificarColor);
        tvColor = findViewById(R.id.tvColor);
        tvIdioma = findViewById(R.id.tvIdioma);
        tvGuardarCambios = findViewById(R.id.tvGuardarCambios);

        tvTitulo.setTypeface(Oswald);
        tvNotificaciones.setTypeface(Oswald);
        cbNotificaciones.setTypeface(Nirmala);
        tvTextoNotificaciones.setTypeface(Nirmala);
        tvHoraNotif.setTypeface(Oswald);
        tvModificarHora.setTypeface(Nirmala);
        tvModificarColor.setTypeface(Nirmala);
        tvColor.setTypeface(Oswald);
        tvIdioma.setTypeface(Oswald);
        tvGuardarCambios.setTypeface(Oswald);

        /* INICIO MANEJO DE INVENTORY */

        String base64EncodedPublicKey = getString(R.string.clave);

        // The public key comes from a string resource. startSetup reports back later through the
        // listener, so no billing call may run before onIabSetupFinished succeeds.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Inicio.");
                // On setup failure it returns without registering the receiver or querying
                // inventory, so the stored "premium" flag keeps its last value.
                if (!result.isSuccess()) {
                    Log.d(TAG, "Problema conectando con Google Play: " + result);
                    return;
                }
                // The activity may have been destroyed while setup was running, and onDestroy
                // nulls mHelper.
                if (mHelper == null) return;

                // The receiver calls receivedBroadcast when the store reports changed purchases,
                // and that re-runs the inventory query.
                mBroadcastReceiver = new IabBroadcastReceiver(AjustesActivity.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(mBroadcastReceiver, broadcastFilter);

                try {
                    // IabHelper allows one asynchronous operation at a time, and a second one
                    // throws IabAsyncInProgressException, which is shown to the user.
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    complain("Error querying inventory. Another async operation in progress.");
                }
            }
        });


        /*FINAL MANEJO DE INVENTORY */

        GuardarCambios = findViewById(R.id.GuardarCambios);
        // Save stays disabled until some setting is changed.
        GuardarCambios.setEnabled(false);

        // Notifications default to on at 9:00 when the "settings" file has no values yet.
        final SharedPreferences datos = getSharedPreferences("settings", Context.MODE_PRIVATE);

        boolean notificaciones = datos.getBoolean("notificaciones", true);
        int horaNotificacion = datos.getInt("horaNotificacion", 9);
        int minutoNotificacion = datos.getInt("minutoNotificacion", 0);

        // The checkbox is set before its listener is attached further down, so loading the stored
        // state does not enable the save card.
        if (notificaciones) {
            cbNotificaciones.setChecked(true);
        } else {
            cbNotificaciones.setChecked(false);
        }

        String auxCadenaHora = "";
        String auxCadenaMinutos = "";

        // Zero-pads each part. Hour 7 and minute 5 become "07:05", while 14 and 30 stay "14:30".
        if (minutoNotificacion < 10) {
            auxCadenaMinutos = "0";
        }
        if (horaNotificacion < 10) {
            auxCadenaHora = "0";
        }

        // While "primeruso" is empty, the label shows "09:00" whatever time is stored. This screen
        // never writes that key.
        String primerUso = datos.getString("primeruso", "");
        if (primerUso.equals("")) {
            tvHoraNotif.setText("09:00");
        } else {
            tvHoraNotif.setText(auxCadenaHora + horaNotificacion + ":" + auxCadenaMinutos + minutoNotificacion);
        }

        // Any toggle enables saving. The time label and its modify link are enabled only while the
        // box is checked.
        cbNotificaciones.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GuardarCambios.setEnabled(true);
                if (cbNotificaciones.isChecked()) {
                    tvHoraNotif.setEnabled(true);
                    tvModificarHora.setEnabled(true);
                    Log.d("LogNotif", "Las notificaciones ahora están activadas");
                } else {
                    tvHoraNotif.setEnabled(false);
                    tvModificarHora.setEnabled(false);
                    Log.d("LogNotif", "Las notificaciones ahora están desactivadas");
                }
            }
        }));

        tvModificarHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the stored time (default 9:00), not at the hora and minuto
                // fields.
                int horaPrefe = datos.getInt("horaNotificacion", 9);
                int minutoPrefe = datos.getInt("minutoNotificacion", 0);
                final Calendar c = Calendar.getInstance();
                // Before any time is picked, hora and minuto take the current clock. If the dialog
                // is cancelled, nuevaHora stays empty and save does not reschedule, so these
                // values go unused.
                if (nuevaHora.equals("")) {
                    hora = c.get(Calendar.HOUR_OF_DAY);
                    minuto = c.get(Calendar.MINUTE);
                }
                TimePickerDialog recogerHora = new TimePickerDialog(AjustesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        hora = hour;
                        minuto = minute;
                        String auxCadenaMinutos = "";
                        String auxCadenaHora = "";
                        if (minuto < 10) {
                            auxCadenaMinutos = "0";
                        }
                        if (hora >= 10) {
                            auxCadenaHora = "";
                        } else {
                            auxCadenaHora = "0";
                        }
                        tvHoraNotif.setText(auxCadenaHora + hour + ":" + auxCadenaMinutos + minute);
                        nuevaHora = "SI";
                        GuardarCambios.setEnabled(true);
                    }
                }, horaPrefe, minutoPrefe, true);
                recogerHora.show();
            }
        });

        tvModificarColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is enabled as soon as the dialog opens. If the dialog is closed without a
                // choice, nuevoColor stays empty and save skips the colour step.
                GuardarCambios.setEnabled(true);
                final AlertDialog.Builder dialog = new AlertDialog.Builder(AjustesActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent because the AlertDialog hosts the view.
                final View dialogView = inflater.inflate(R.layout.activity_colores, null);
                dialog.setView(dialogView);

                final AlertDialog mostrarDialog = dialog.create();
                mostrarDialog.show();

                ImageView ivColor1, ivColor2, ivColor3, ivColor4, ivColor5, ivColor6, ivColor7,
                        ivColor8, ivColor9, ivColor10, ivColor11, ivColor12, ivColor13, ivCandado;
                TextView tvTitulo, tvCandado;

                ivColor1 = dialogView.findViewById(R.id.ivColor1);
                ivColor2 = dialogView.findViewById(R.id.ivColor2);
                ivColor3 = dialogView.findViewById(R.id.ivColor3);
                ivColor4 = dialogView.findViewById(R.id.ivColor4);
                ivColor5 = dialogView.findViewById(R.id.ivColor5);
                ivColor6 = dialogView.findViewById(R.id.ivColor6);
                ivColor7 = dialogView.findViewById(R.id.ivColor7);
                ivColor8 = dialogView.findViewById(R.id.ivColor8);
                ivColor9 = dialogView.findViewById(R.id.ivColor9);
                ivColor10 = dialogView.findViewById(R.id.ivColor10);
                ivColor11 = dialogView.findViewById(R.id.ivColor11);
                ivColor12 = dialogView.findViewById(R.id.ivColor12);
                ivColor13 = dialogView.findViewById(R.id.ivColor13);

                tvTitulo = dialogView.findViewById(R.id.tvTitulo);
                tvCandado = dialogView.findViewById(R.id.tvCandado);

                ivCandado = dialogView.findViewById(R.id.ivCandado);

                tvTitulo.setTypeface(Oswald);
                tvCandado.setTypeface(Oswald);

                // Reads the language from the outer "settings" preferences. If no language is
                // stored, the dialog keeps its layout texts.
                String idiomaDia = datos.getString("idioma", "");

                if (idiomaDia.equals("ESPANOL")) {
                    tvTitulo.setText("SELECCIONA TU COLOR");
                    tvCandado.setText("TEMA OSCURO");
                } else if (idiomaDia.equals("INGLES")) {
                    tvTitulo.setText("SELECT YOUR COLOR");
                    tvCandado.setText("DARK THEME");
                } else if (idiomaDia.equals("PORTUGUES")) {
                    tvTitulo.setText("SELECIONE SUA COR");
                    tvCandado.setText("TEMA OSCURO");
                }

                // This local shadows the outer "settings" preferences and reads the "datos" file,
                // where the billing listeners store the premium flag. The colour 13 listener below
                // also uses this one.
                final SharedPreferences datos = getSharedPreferences("datos", Context.MODE_PRIVATE);
                String premium = datos.getString("premium", "");

                // The lock icon is hidden for premium users and shown otherwise.
                if (premium.equals("SI")) {
                    ivCandado.setVisibility(View.GONE);
                    ivColor13.setEnabled(true);
                } else {
                    ivCandado.setVisibility(View.VISIBLE);
                    ivColor13.setEnabled(true);
                }

                // Looked up on the activity, not the dialog, so each swatch updates the settings
                // screen's preview. The theme itself is applied only on save.
                final ImageView ivColor = findViewById(R.id.ivColor);
                // Each swatch from 1 to 12 stages its key, closes the dialog and shows its
                // drawable in the preview.
                ivColor1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "1";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c1);
                    }
                });
                ivColor2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "2";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c2);
                    }
                });
                ivColor3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "3";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c3);
                    }
                });
                ivColor4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "4";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c4);
                    }
                });
                ivColor5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "5";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c5);
                    }
                });
                ivColor6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "6";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c6);
                    }
                });
                ivColor7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "7";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c7);
                    }
                });
                ivColor8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "8";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c8);
                    }
                });
                ivColor9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "9";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c9);
                    }
                });
                ivColor10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "10";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c10);
                    }
                });
                ivColor11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "11";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c11);
                    }
                });
                ivColor12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nuevoColor = "12";
                        mostrarDialog.cancel();
                        ivColor.setImageResource(R.drawable.c12);
                    }
                });
                // Re-reads the premium flag at click time instead of reusing the value read when
                // the dialog opened.
                ivColor13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String premium = datos.getString("premium", "");
                        if (premium.equals("SI")) {
                            nuevoColor = "13";
                            mostrarDialog.cancel();
                            ivColor.setImageResource(R.drawable.c13);
                        } else {
                            // For non-premium users the dialog stays open and the purchase flow
                            // starts. Its result comes back through onActivityResult to
                            // mPurchaseFinishedListener.
                            try {
                                mHelper.launchPurchaseFlow(AjustesActivity.this, SKU_PREMIUM, RC_REQUEST,
                                        mPurchaseFinishedListener, "");
                            } catch (IabHelper.IabAsyncInProgressException e) {
                                complain("Error launching purchase flow. Another async operation in progress.");
                            }
                        }
                    }
                });

                // Tapping the lock starts the same purchase as tapping colour 13 without premium.
                ivCandado.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mHelper.launchPurchaseFlow(AjustesActivity.this, SKU_PREMIUM, RC_REQUEST,
                                    mPurchaseFinishedListener, "");
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            complain("Error launching purchase flow. Another async operation in progress.");
                        }
                    }
                });

            }
        });

        ivEspanol = findViewById(R.id.ivEspanol);
        ivIngles = findViewById(R.id.ivIngles);
        ivPortugues = findViewById(R.id.ivPortugues);

        // Marks the stored language's flag. An empty or unknown idiomaG leaves all three flags
        // unmarked.
        if (idiomaG.equals("ESPANOL")) {
            ivEspanol.setImageResource(R.drawable.espanolpulsado);
        } else if (idiomaG.equals("INGLES")) {
            ivIngles.setImageResource(R.drawable.inglespulsado);
        } else if (idiomaG.equals("PORTUGUES")) {
            ivPortugues.setImageResource(R.drawable.portuguespulsado);
        }

        // Each flag stages its language, shows itself as pressed and resets the other two. The
        // language only takes effect after save.
        ivEspanol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuevoIdioma = "ESPANOL";
                GuardarCambios.setEnabled(true);
                ivEspanol.setImageResource(R.drawable.espanolpulsado);
                ivIngles.setImageResource(R.drawable.ingles);
                ivPortugues.setImageResource(R.drawable.portugues);
            }
        });
        ivIngles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuevoIdioma = "INGLES";
                GuardarCambios.setEnabled(true);
                ivIngles.setImageResource(R.drawable.inglespulsado);
                ivEspanol.setImageResource(R.drawable.espanol);
                ivPortugues.setImageResource(R.drawable.portugues);
            }
        });
        ivPortugues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuevoIdioma = "PORTUGUES";
                GuardarCambios.setEnabled(true);
                ivPortugues.setImageResource(R.drawable.portuguespulsado);
                ivIngles.setImageResource(R.drawable.ingles);
                ivEspanol.setImageResource(R.drawable.espanol);
            }
        });

        GuardarCambios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once, so saving again needs another edit to re-enable it.
                GuardarCambios.setEnabled(false);
                // The notification flag is written on every save, whether or not it changed.
                // commit writes synchronously.
                final SharedPreferences.Editor ajustes = getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                if (cbNotificaciones.isChecked()) {
                    ajustes.putBoolean("notificaciones", true);
                    ajustes.commit();
                    Log.d("LogNotif", "Las notificaciones ahora están activadas");
                } else {
                    ajustes.putBoolean("notificaciones", false);
                    ajustes.commit();
                    Log.d("LogNotif", "Las notificaciones ahora están desactivadas");
                }
                // The alarm is touched only when a time was picked this session. Toggling the
                // checkbox alone only changes the stored flag.
                if (!nuevaHora.equals("")) {
                    final AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(AjustesActivity.this, AlarmReceiver.class);
                    // Request code 100 with FLAG_UPDATE_CURRENT gives the same PendingIntent on
                    // every save, so cancel removes the previously scheduled daily alarm before
                    // the new one is set.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AjustesActivity.this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                    alarmManager.cancel(pendingIntent);
                    // calendario becomes today at hora:minuto:00.000, and ahora keeps the current
                    // moment for comparison.
                    final Calendar calendario = Calendar.getInstance();
                    final Calendar ahora = Calendar.getInstance();

                    calendario.setTimeInMillis(System.currentTimeMillis());

                    calendario.set(Calendar.HOUR_OF_DAY, hora);
                    calendario.set(Calendar.MINUTE, minuto);
                    calendario.set(Calendar.SECOND, 0);
                    calendario.set(Calendar.MILLISECOND, 0);
                    //Si la hora de la notificación ya pasó hoy, se programa para el día siguiente
                    if (ahora.after(calendario)) {
                        Log.d("LogNotif", "Entra despues de la hora, se programa para el día siguiente");
                        // At 10:30:15, choosing 9:00 or 10:30 both give tomorrow, because
                        // 10:30:00.000 is already past. Choosing 11:00 stays today.
                        calendario.add(Calendar.DATE, 1);
                    }

                    // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm then repeats
                    // every INTERVAL_DAY from the first trigger.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                            calendario.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                    // The new time is stored only after scheduling, and the next onCreate reads it
                    // to show the label and seed the picker.
                    ajustes.putInt("horaNotificacion", hora);
                    ajustes.putInt("minutoNotificacion", minuto);
                    ajustes.commit();
                    Log.d("LogNotif", "Notificacion programada para las " + hora + ":" + minuto);
                }
                // Shown on every save, using the message set by verificarIdioma for the current
                // language.
                Snackbar.make(v, msgCambiosGuardados, Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();

                // The new colour is stored and verificarColores repaints this screen at once.
                // After 1500 ms, MainActivity is started with NEW_TASK and CLEAR_TASK so the task
                // is rebuilt with the new theme.
                if (!nuevoColor.equals("")) {
                    Log.d("LogNotif", "Nuevo color seleccionado");
                    final SharedPreferences.Editor color = getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                    color.putString("color", nuevoColor);
                    color.commit();
                    verificarColores();

                    // The delayed Runnable runs on the thread that created the Handler, here the
                    // main thread, and the 1500 ms delay leaves the snackbar visible before the
                    // restart.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(AjustesActivity.this, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                            startActivity(i);
                        }
                    }, 1500);
                }

                // A new language follows the same path as a new colour: it is stored, then the
                // task is rebuilt after 1500 ms so every screen reads the new value.
                if (!nuevoIdioma.equals("")) {
                    Log.d("LogNotif", "Nuevo idioma seleccionado");
                    final SharedPreferences.Editor idioma = getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                    idioma.putString("idioma", nuevoIdioma);
                    idioma.commit();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(AjustesActivity.this, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                            startActivity(i);
                        }
                    }, 1500);
                }
            }
        });

        // The back row behaves like the system back button.
        Volver = findViewById(R.id.Volver);
        Volver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Paints the root layout, the banner, the save card and the preview from the stored "color"
     * key. Each key maps to three shades: a background, a darker banner and a card colour. Unknown
     * values leave the layout's own colours.
     */
    private void verificarColores() {
        final SharedPreferences colorGuardado = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String color = colorGuardado.getString("color", "");

        LinearLayout Todo, Banner;
        CardView GuardarCambios;
        ImageView ivColor;

        Todo = findViewById(R.id.Todo);
        Banner = findViewById(R.id.BannerPrincipal);
        GuardarCambios = findViewById(R.id.GuardarCambios);

        ivColor = findViewById(R.id.ivColor);

        // With no stored colour, the palette matches key "6".
        if (color.equals("")) {
            ivColor.setImageResource(R.drawable.c6);
            Todo.setBackgroundColor(Color.parseColor("#5ebe90"));
            Banner.setBackgroundColor(Color.parseColor("#349967"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#52b67f"));
        }

        if (color.equals("1")) {
            ivColor.setImageResource(R.drawable.c1);
            Todo.setBackgroundColor(Color.parseColor("#be605e"));
            Banner.setBackgroundColor(Color.parseColor("#993434"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#b65452"));
        } else if (color.equals("2")) {
            ivColor.setImageResource(R.drawable.c2);
            Todo.setBackgroundColor(Color.parseColor("#be8c5e"));
            Banner.setBackgroundColor(Color.parseColor("#996534"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#b18253"));
        } else if (color.equals("3")) {
            ivColor.setImageResource(R.drawable.c3);
            Todo.setBackgroundColor(Color.parseColor("#bebc5e"));
            Banner.setBackgroundColor(Color.parseColor("#999734"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#b4b652"));
        } else if (color.equals("4")) {
            ivColor.setImageResource(R.drawable.c4);
            Todo.setBackgroundColor(Color.parseColor("#89be5e"));
            Banner.setBackgroundColor(Color.parseColor("#689934"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#81b652"));
        } else if (color.equals("5")) {
            ivColor.setImageResource(R.drawable.c5);
            Todo.setBackgroundColor(Color.parseColor("#5ebe63"));
            Banner.setBackgroundColor(Color.parseColor("#349936"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#54b652"));
        } else if (color.equals("6")) {
            ivColor.setImageResource(R.drawable.c6);
            Todo.setBackgroundColor(Color.parseColor("#5ebe90"));
            Banner.setBackgroundColor(Color.parseColor("#349967"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#52b67f"));
        } else if (color.equals("7")) {
            ivColor.setImageResource(R.drawable.c7);
            Todo.setBackgroundColor(Color.parseColor("#5ebebe"));
            Banner.setBackgroundColor(Color.parseColor("#349799"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#52b6b3"));
        } else if (color.equals("8")) {
            ivColor.setImageResource(R.drawable.c8);
            Todo.setBackgroundColor(Color.parseColor("#5e8cbe"));
            Banner.setBackgroundColor(Color.parseColor("#346a99"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#5282b6"));
        } else if (color.equals("9")) {
            ivColor.setImageResource(R.drawable.c9);
            Todo.setBackgroundColor(Color.parseColor("#5e60be"));
            Banner.setBackgroundColor(Color.parseColor("#393499"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#5254b6"));
        } else if (color.equals("10")) {
            ivColor.setImageResource(R.drawable.c10);
            Todo.setBackgroundColor(Color.parseColor("#8b5ebe"));
            Banner.setBackgroundColor(Color.parseColor("#633499"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#8652b6"));
        } else if (color.equals("11")) {
            ivColor.setImageResource(R.drawable.c11);
            Todo.setBackgroundColor(Color.parseColor("#be5ebe"));
            Banner.setBackgroundColor(Color.parseColor("#973499"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#b152b6"));
        } else if (color.equals("12")) {
            ivColor.setImageResource(R.drawable.c12);
            Todo.setBackgroundColor(Color.parseColor("#be5e90"));
            Banner.setBackgroundColor(Color.parseColor("#993467"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#b65286"));
        } else if (color.equals("13")) {
            ivColor.setImageResource(R.drawable.c13);
            Todo.setBackgroundColor(Color.parseColor("#4e4e4e"));
            Banner.setBackgroundColor(Color.parseColor("#2d2d2d"));
            GuardarCambios.setCardBackgroundColor(Color.parseColor("#585858"));
        }
    }

    /**
     * Reads "idioma", copies it to idiomaG and re-binds the label views so it can run before
     * onCreate binds them. It then sets the labels and both messages for the language. There is no
     * default case, so with an empty or unknown value the layout texts stay and msgPremium and
     * msgCambiosGuardados stay null.
     */
    public void verificarIdioma() {
        final SharedPreferences idiomaGuardado = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String idioma = idiomaGuardado.getString("idioma", "");
        idiomaG = idioma;

        tvTitulo = findViewById(R.id.tvTitulo);
        tvNotificaciones = findViewById(R.id.tvNotificaciones);
        cbNotificaciones = findViewById(R.id.cbNotificaciones);
        tvTextoNotificaciones = findViewById(R.id.tvTextoNotificaciones);
        tvHoraNotif = findViewById(R.id.tvHoraNotif);
        tvModificarHora = findViewById(R.id.tvModificarHora);
        tvModificarColor = findViewById(R.id.tvModificarColor);
        tvColor = findViewById(R.id.tvColor);
        tvIdioma = findViewById(R.id.tvIdioma);
        tvGuardarCambios = findViewById(R.id.tvGuardarCambios);

        switch (idioma) {
            case "ESPANOL":
                tvTitulo.setText("AJUSTES");
                tvNotificaciones.setText("NOTIFICACIONES");
                cbNotificaciones.setText("Recibir notificaciones diarias");
                tvTextoNotificaciones.setText("Hora de las notificaciones");
                tvModificarHora.setText("Modificar");
                tvColor.setText("COLOR");
                tvModificarColor.setText("Modificar");
                tvIdioma.setText("IDIOMA");
                tvGuardarCambios.setText("GUARDAR CAMBIOS");

                msgPremium = "Publicidad eliminada";
                msgCambiosGuardados = "Cambios guardados con exito";


                break;
            case "INGLES":
                tvTitulo.setText("SETTINGS");
                tvNotificaciones.setText("NOTIFICATIONS");
                cbNotificaciones.setText("Receive daily notifications");
                tvTextoNotificaciones.setText("Notification time");
                tvModificarHora.setText("Modify");
                tvColor.setText("COLOR");
                tvModificarColor.setText("Modify");
                tvIdioma.setText("LANGUAGE");
                tvGuardarCambios.setText("SAVE CHANGES");

                msgPremium = "Advertising removed";
                msgCambiosGuardados = "Successfully saved changes";
                break;
            case "PORTUGUES":
                tvTitulo.setText("AJUSTES");
                tvNotificaciones.setText("NOTIFICAÇÕES");
                cbNotificaciones.setText("Receba notificações diárias");
                tvTextoNotificaciones.setText("Hora das notificaciones");
                tvModificarHora.setText("Modificar");
                tvColor.setText("COR");
                tvModificarColor.setText("Modificar");
                tvIdioma.setText("LINGUAGEM");
                tvGuardarCambios.setText("SALVAR ALTERAÇÕES");

                msgPremium = "Publicidade removida";
                msgCambiosGuardados = "Alterações salvas com sucesso";
                break;
        }

    }

    /**
     * Shows the "politica" popup menu anchored on v. Only the politica item is handled, by opening
     * a web page with ACTION_VIEW, and any other item returns false so it is not consumed.
     */
    public void menu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.politica, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.politica:
                        url = Uri.parse("https://developer.example/politica-privacidad");
                        intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                        return true;
                }
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Runs after each inventory query. On failure it shows an error and stops. Otherwise the user
     * is premium when the store lists a purchase for SKU_PREMIUM that passes
     * verifyDeveloperPayload. The "datos" flag is then set to "SI" or "NO" to match the store.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @SuppressLint("LongLogTag")
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");
            if (mHelper == null) return;

            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "El inventario se ha cargado exitosamente.");

            Purchase premium = inventory.getPurchase(SKU_PREMIUM);

            mIsPremium = (premium != null && verifyDeveloperPayload(premium));
            Log.d(TAG, "El usuario es " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

            final SharedPreferences datos5 = getSharedPreferences("datos", Context.MODE_PRIVATE);
            String premiumUser = datos5.getString("premium", "");

            // updateUi runs only when the stored flag was not yet "SI", so a user already recorded
            // as premium gets no toast and no restart on later visits.
            if (mIsPremium) {
                if (!premiumUser.equals("SI")) {
                    Log.d(TAG, "El usuario ya había comprado este producto.");
                    updateUi();
                }
                PREMIUM = "SI";
                final SharedPreferences.Editor premiumSP = datos5.edit();
                premiumSP.putString("premium", "SI");
                premiumSP.commit();
                Log.d(TAG, "El usuario sigue siendo Premium");
            } else {
                Log.d(TAG, "El usuario ya no es Premium.");
                PREMIUM = "NO";
                final SharedPreferences.Editor premiumSP = datos5.edit();
                premiumSP.putString("premium", "NO");
                premiumSP.commit();
            }


            Log.d(TAG, "Inventario inicial completado. Actualizando interfaz.");
        }
    };

    /**
     * Called when the purchase flow ends. A failed result returns silently, while a verified
     * purchase of SKU_PREMIUM marks the user premium and calls updateUi.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Estado de compra: " + result + ", purchase: " + purchase);
            if (mHelper == null) return;
            if (result.isFailure()) {
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }

            Log.d(TAG, "Compra completada con exito.");
            if (purchase.getSku().equals(SKU_PREMIUM)) {
                Log.d(TAG, "El usuario es Premium");
                mIsPremium = true;
                updateUi();
            }
        }
    };

    /**
     * Logs the consume result and shows an error dialog when it failed.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumo listo. Compra: " + purchase + ", result: " + result);
            if (mHelper == null) return;
            if (result.isSuccess()) {
                Log.d(TAG, "Consumo de compra con exito.");
            } else {
                complain("" + result);
            }
            Log.d(TAG, "Productos consumidos.");
        }
    };

    /**
     * Called by IabBroadcastReceiver when purchases change outside the app. It re-queries
     * inventory so the stored premium flag follows the store.
     */
    @Override
    public void receivedBroadcast() {
        Log.d(TAG, "Received broadcast notification. Querying inventory.");
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            complain("Error querying inventory. Another async operation in progress.");
        }
    }

    /**
     * mHelper gets the result first. Codes it does not recognise go to the superclass, and nothing
     * is forwarded once mHelper is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (mHelper == null) return;
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    public boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        return true;
    }

    /**
     * Acts only while mIsPremium is true. It shows the localized toast, stores "SI" in "datos",
     * then finishes this screen and starts MainActivity.
     */
    public void updateUi() {
        if (mIsPremium) {
            Log.d(TAG, "El usuario ahora es PREMIUM. Interfaz actualizada.");
            PREMIUM = "SI";
            Toast.makeText(this, msgPremium, Toast.LENGTH_SHORT).show();
            SharedPreferences datos2 = getSharedPreferences("datos", Context.MODE_PRIVATE);
            final SharedPreferences.Editor premiumSP = datos2.edit();
            premiumSP.putString("premium", "SI");
            premiumSP.commit();
            Intent intent = new Intent(this, MainActivity.class);
            finish();
            startActivity(intent);
        }
    }

    /**
     * Logs the message as an error, then shows it in a dialog through alert.
     */
    public void complain(String message) {
        Log.e(TAG, "**** Error: " + message);
        alert(message);
    }

    /**
     * Uses the framework AlertDialog rather than the AppCompat one used elsewhere. Its OK button
     * has no listener, so tapping it only closes the dialog.
     */
    public void alert(String message) {
        android.app.AlertDialog.Builder bld = new android.app.AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Mostrando error: " + message);
        bld.create().show();
    }

    /**
     * The receiver is unregistered only if setup succeeded and registered it. disposeWhenFinished
     * lets a running billing operation finish before cleanup, and nulling mHelper makes late
     * callbacks return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

        Log.d(TAG, "Helper destruido.");
        if (mHelper != null) {
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }

}
