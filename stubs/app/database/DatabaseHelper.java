// Stand-in for the WhisperLink SDK's hash services database helper: one table, hashservices, that
// caches a device's serialized service list under a short hash of it. onUpgrade empties the cache,
// which is how the SDK purges it.
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /** The open database, set by whoever starts the provider; null while stopped. */
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "hashservices.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS hashservices (hash TEXT PRIMARY KEY NOT NULL, services BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS hashservices");
        onCreate(db);
    }
}
