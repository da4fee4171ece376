/*
 * Stand-in del helper de facturación de Google Play: el resultado de una operación.
 */
package ivr.horoscopovirgo.util;

public class IabResult {

    private final int respuesta;
    private final String mensaje;

    IabResult(int respuesta, String mensaje) {
        this.respuesta = respuesta;
        this.mensaje = mensaje;
    }

    public boolean isSuccess() {
        return respuesta == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mensaje + " (response: " + respuesta + ")";
    }
}
