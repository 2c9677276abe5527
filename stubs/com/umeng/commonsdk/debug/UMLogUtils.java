// Stand-in for Umeng's log helper: gives the text back as the link it logs.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String text) {
        return String.valueOf(text);
    }
}
