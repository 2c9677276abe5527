// Stand-in for the membership service that unlocks the paid voice plans: nobody is a member or on trial here; only a
// test's own call to setVip changes that.
package unnamed;

public final class VipStatus {
    private static boolean vip;

    private VipStatus() {
    }

    public static boolean isVip() {
        return vip;
    }

    public static boolean isTrial() {
        return false;
    }

    public static void setVip(boolean member) {
        vip = member;
    }
}
