package popups;

/** The dialog id of the home alert card (DialogManager's factory 12, HomeAlertDialog). */
public final class CardDialogBase {
    public static final int dialogId = 12;
}
