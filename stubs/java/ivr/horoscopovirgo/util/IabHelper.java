/*
 * Stand-in del helper de facturación de Google Play (Play billing). La facturación es un servicio
 * que aquí no se reconstruye: este stand-in contesta siempre "sin pagar". La configuración va bien,
 * el inventario no tiene compras y una compra termina con un resultado fallido. Solo la llamada
 * propia de una prueba (marcarComoComprado) puede dar un SKU por comprado. No lee ni comprueba
 * ninguna clave.
 */
package ivr.horoscopovirgo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    private static final int RESULTADO_OK = 0;
    private static final int RESULTADO_SIN_PAGO = 1;

    // Los SKU que una prueba da por comprados; nada de la app los marca
    private static final Set<String> comprados = new HashSet<>();

    // Como el helper real, contesta más tarde en el hilo principal
    private final Handler handler = new Handler(Looper.getMainLooper());

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public static void marcarComoComprado(String sku) {
        comprados.add(sku);
    }

    public static void olvidarCompras() {
        comprados.clear();
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(RESULTADO_OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        final Inventory inventario = new Inventory();
        for (String sku : comprados) {
            inventario.agregarCompra(new Purchase(sku, ""));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(RESULTADO_OK, "Inventory refresh successful."), inventario);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, final String extraData)
            throws IabAsyncInProgressException {
        final boolean pagado = comprados.contains(sku);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (pagado) {
                    listener.onIabPurchaseFinished(new IabResult(RESULTADO_OK, "Success"), new Purchase(sku, extraData));
                } else {
                    listener.onIabPurchaseFinished(new IabResult(RESULTADO_SIN_PAGO, "Purchase not paid"), null);
                }
            }
        });
    }

    // Ninguna compra pasa por una actividad de Google Play, así que no hay resultado que atender
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void disposeWhenFinished() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
    }
}
