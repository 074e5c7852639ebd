package hash;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import config.AuthState;

/**
 * A platform database: the services each device announced, kept by their snapshot hash
 * ("hashservices": hash, services). database is the open handle, null while closed.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS hashservices (hash TEXT PRIMARY KEY, services BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS hashservices");
        onCreate(db);
    }

    /** Opens the database for the platform's start and marks the auth state initialized. */
    public void open() {
        database = getWritableDatabase();
        AuthState.database = database;
        AuthState.initialized = true;
    }
}
