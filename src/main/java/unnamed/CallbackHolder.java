package unnamed;

/** The confirm callback of a PhoneMoneyDialog, tied to the screen (this$0) that shows the dialog. */
public final class CallbackHolder {
    public final Owner this$0;
    private final Runnable confirmAction;

    public CallbackHolder(Owner owner, Runnable confirmAction) {
        this.this$0 = owner;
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
