package app.download.logging;

import app.runtime.StatsReporter;

public final class AppLogger {
	public static void attachLogSink(String taskId, AppLogSink sink) {
		StatsReporter.report("app", taskId, sink);
	}

	/**
	 * logVerbose writes the same label as setLabel, and logDebug the same detail as setDetail. The
	 * last call wins.
	 */
	public static final class AppLogSink extends StatsReporter.ReportEvent {
		public final void logVerbose(String message) {
			label.setValue(message);
		}

		@Override
		public final void setLabel(String message) {
			label.setValue(message);
		}

		@Override
		public final void setDetail(String message) {
			detail.setValue(message);
		}

		@Override
		public final void setAmount(long amount) {
			super.setAmount(amount);
		}

		@Override
		public final void setExtra(String message) {
			extra.setValue(message);
		}

		public final void logDebug(String message) {
			detail.setValue(message);
		}
	}
}
