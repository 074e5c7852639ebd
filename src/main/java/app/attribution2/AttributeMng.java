package app.attribution2;

/**
 * The attribution module ("AttributeMng"): one AttributePumper per attribution key, which
 * MainMngPumper starts with the other stores.
 */
public final class AttributeMng {
    public static volatile AttributeMng instance;

    public final PumperRegistry store = new PumperRegistry();
}
