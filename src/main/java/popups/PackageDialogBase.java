package popups;

/** The dialog id of the home package card (DialogManager's factory 11, HomeCardDialog). */
public final class PackageDialogBase {
    public static final int dialogId = 11;
}
