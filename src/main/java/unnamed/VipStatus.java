package unnamed;

/** Membership stand-in: no VIP, no trial. */
public final class VipStatus {
    private VipStatus() {
    }

    public static boolean isVip() {
        return false;
    }

    public static boolean isTrial() {
        return false;
    }
}
