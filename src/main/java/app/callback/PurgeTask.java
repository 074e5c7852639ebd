/*
 * Trims the discovery store and the hash services table when each grows too large. Under the
 * store's lock, and only when the store has more than 300 entries, it removes entries whose record
 * has no enabled routes. It then gets the database helper from the platform environment and,
 * inside a transaction, counts the hashservices rows and calls onUpgrade when there are more than
 * 2000. A missing environment or helper ends the run silently; a helper without a database is only
 * logged.
 */
package app.callback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.Map;

import app.database.DatabaseHelper;
import app.platform.HashServicesProvider;
import app.locator.PlatformLocator;
import app.platform.registrar.AppEnvironment;
import app.tasks.Logger2;

/**
 * Drops inactive records from the discovery store once it holds more than 300
 * entries, then purges the hash services database through
 * <code>onUpgrade</code> once it holds more than 2000 rows.
 */
public final class PurgeTask implements Runnable {

	public final DiscoveryStore discoveryStore;

	public PurgeTask(DiscoveryStore discoveryStore) {
		super();
		this.discoveryStore = discoveryStore;
	}

	@Override
	public final void run() {
		synchronized (discoveryStore) {
			if (discoveryStore.devices.size() > 300) {
				Iterator iterator = discoveryStore.devices.entrySet().iterator();
				// Removal goes through the iterator itself, so the map can shrink while it is
				// walked without a ConcurrentModificationException.
				while (iterator.hasNext()) {
					DeviceServicesRecord record = (DeviceServicesRecord) ((Map.Entry) iterator.next()).getValue();
					if (record != null && !record.hasEnabledRoutes()) {
						iterator.remove();
					}
				}
			}
		}
		AppEnvironment environment = PlatformLocator
				.<AppEnvironment> getEnvironment();
		if (environment == null) {
			return;
		}
		DatabaseHelper dbH = environment
				.getFeature(HashServicesProvider.class)
				.getDatabaseHelper();
		if (dbH == null) {
			return;
		}

		SQLiteDatabase db = dbH.database;
		if (db == null) {
			Logger2.error("AndroidHashServicesProvider",
					"Need to start the hash services provider first", null);
		} else {
			db.beginTransaction();
			Cursor mCount = null;
			try {
				mCount = dbH.database
						.query("hashservices", new String[] { "hash" }, null,
								null, null, null, null);

				Logger2.debug("AndroidHashServicesProvider",
						"count of database=" + mCount.getCount(), null);

				int threshold = 2000;

				int mLenght = mCount.getCount();
				// For example, 2001 rows trigger onUpgrade with versions 1 to 1, while exactly
				// 2000 rows leave the table alone.
				if (mLenght > threshold) {
					dbH.onUpgrade(dbH.database, 1, 1);
				}
				dbH.database.setTransactionSuccessful();
			} catch (Exception e) {
				Logger2.error("AndroidHashServicesProvider",
						"Fail to commit transaction to count and purge database", e);
			} finally {
				dbH.database.endTransaction();
				if (mCount != null) {
					mCount.close();
				}
			}
		}
	}
}
