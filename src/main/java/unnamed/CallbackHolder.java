/*
 * onConfirm runs the action given at construction on the calling thread; Owner only holds the
 * PhoneMoneyDialog reference that the screen sets.
 */
package unnamed;

/** The confirm callback of a PhoneMoneyDialog, tied to the screen (owner) that shows the dialog. */
public final class CallbackHolder {
    public final Owner owner;
    private final Runnable confirmAction;

    public CallbackHolder(Owner owner, Runnable confirmAction) {
        this.owner = owner;
        this.confirmAction = confirmAction;
    }

    public void onConfirm() {
        confirmAction.run();
    }

    /** The screen side: it keeps the dialog it shows. */
    public static class Owner {
        public PhoneMoneyDialog phoneMoneyDialog;
    }
}
