/*
 * Keeps the agreement only in a static in-memory flag, so it is false in each new process until
 * setAgreed runs.
 */
package unnamed;

import android.app.Application;

/** Whether the user agreed to the privacy policy that the location services need. */
public final class PrivacyAgreement {
    public static boolean agreed;

    private PrivacyAgreement() {
    }

    public static void setAgreed(Application application, boolean agreed) {
        PrivacyAgreement.agreed = agreed;
    }
}
