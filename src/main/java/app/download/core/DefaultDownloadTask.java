/*
 * Concrete DownloadTask that adds nothing beyond the base class fields.
 */
package app.download.core;

public final class DefaultDownloadTask extends DownloadTask {
	public DefaultDownloadTask() {
		super();
	}

	@Override
	public final void initFields() {
		super.initFields();
	}
}
