/*
 * Stand-in del helper de facturación de Google Play: avisa cuando Google Play anuncia que las
 * compras cambiaron, para que la actividad vuelva a consultar el inventario.
 */
package ivr.horoscopovirgo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener listener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.receivedBroadcast();
    }
}
