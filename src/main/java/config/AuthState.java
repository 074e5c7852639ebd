package config;

import android.database.sqlite.SQLiteDatabase;

/**
 * The platform's auth database once it is open: the platform opens it on start (through its
 * components' database helper) and clears both fields on stop, under the helper's lock.
 */
public final class AuthState {
    public static volatile boolean initialized;
    public static volatile SQLiteDatabase database;

    private AuthState() {
    }
}
