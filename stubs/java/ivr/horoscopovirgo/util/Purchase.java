/*
 * Stand-in del helper de facturación de Google Play: una compra.
 */
package ivr.horoscopovirgo.util;

public class Purchase {

    private final String sku;
    private final String payload;

    Purchase(String sku, String payload) {
        this.sku = sku;
        this.payload = payload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
