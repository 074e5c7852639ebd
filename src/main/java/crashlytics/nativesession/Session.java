package crashlytics.nativesession;

/** A native session. */
public interface Session  {}
