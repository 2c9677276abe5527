/*
 * mix gives key.hashCode() times 31, plus value, as a long. fold adds only the low 16 bits of
 * combine to the clock, so its result lands 0 to 65535 milliseconds past the current time.
 */
package unnamed;

/** Mixes keys and numbers into longs; fold() also takes in the clock. */
public final class ValueMixer {
    private ValueMixer() {
    }

    public static long mix(String key, long value) {
        return key.hashCode() * 31L + value;
    }

    public static long combine(String key, long first, long second, int salt) {
        return mix(key, first * 31L + second) ^ salt;
    }

    public static long fold(String key, long first, long second, String other, int salt) {
        return System.currentTimeMillis() + (combine(key + other, first, second, salt) & 0xFFFF);
    }
}
