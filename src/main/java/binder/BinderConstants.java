package binder;

public final class BinderConstants {

    public static final int DEFAULT_CODE;

    static {
        // Assigned in a static block, so callers read it at run time rather than inlining it.
        DEFAULT_CODE = 0;
        // Touches the class loader during class initialization.
        BinderConstants.class.getClassLoader();
    }
}
