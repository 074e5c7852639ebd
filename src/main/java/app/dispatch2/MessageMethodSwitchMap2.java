/*
 * Fills, once at class load, a lookup table from each GeneratedMessageLite.MethodToInvoke ordinal
 * to a fixed case number from 1 to 7. A branch on the table value therefore does not depend on the
 * enum's declaration order at runtime.
 */
package app.dispatch2;

// Maps MethodToInvoke ordinals to the case numbers of a switch over that enum.
public final class MessageMethodSwitchMap2
{

    /**
     * The length comes from values().length, so any ordinal of the enum as loaded indexes in
     * range, and unassigned slots keep the default 0.
     */
    public static final int ordinalToCase[] = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    /**
     * Each assignment has its own try: a constant absent at runtime raises NoSuchFieldError and
     * leaves its slot at 0, while the later entries still get filled.
     */
    static 
    {
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ordinalToCase[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) { }
    }
}
