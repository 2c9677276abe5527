/*
 * Returns a pair: the current time in milliseconds as text, then the hex MD5 of the city code
 * followed by that same time, made by EncryptUtils.
 */
package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

public final class ParamBuilder {
    private static final ParamBuilder INSTANCE = new ParamBuilder();

    private ParamBuilder() {
    }

    public static ParamBuilder getInstance() {
        return INSTANCE;
    }

    public static String[] signature() {
        return buildParams("");
    }

    public static String[] buildParams(String cityCode) {
        // The time is read once, so both entries use the same timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return new String[] {timestamp, EncryptUtils.encryptMD5ToString(cityCode + timestamp)};
    }
}
