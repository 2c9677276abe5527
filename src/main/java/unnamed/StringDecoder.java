/*
 * decode() returns its argument unchanged; a null input gives null out.
 */
package unnamed;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
