// Stand-in for the WhisperLink SDK's hash services provider feature: hands out the database helper
// of the hashservices cache (null while the provider is not started).
package app.platform;

import app.database.DatabaseHelper;

public interface HashServicesProvider {
    DatabaseHelper getDatabaseHelper();
}
