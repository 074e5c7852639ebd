/*
 * Compile-time constants describing this library build: package name, version code and name, build
 * type, debug flag and partner name.
 */
package ads.core;

public final class BuildInfo {

    public static final int VERSION_CODE = 70000;

    public static final String LIBRARY_PACKAGE_NAME = "com.vungle.ads";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "7.0.0";

    public static final String BUILD_TYPE = "release";

    public static final String OMSDK_PARTNER_NAME = "Vungle";
}
