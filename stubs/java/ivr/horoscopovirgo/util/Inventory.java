/*
 * Stand-in del helper de facturación de Google Play: las compras que tiene el usuario.
 */
package ivr.horoscopovirgo.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> compras = new HashMap<>();

    void agregarCompra(Purchase compra) {
        compras.put(compra.getSku(), compra);
    }

    public Purchase getPurchase(String sku) {
        return compras.get(sku);
    }
}
