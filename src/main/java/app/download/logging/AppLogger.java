package app.download.logging;

import app.runtime.StatsReporter;

public final class AppLogger {
	public static void attachLogSink(String taskId, AppLogSink sink) {
		StatsReporter.report("app", taskId, sink);
	}

	/**
	 * logVerbose writes the same url as setLabel, and logDebug the same brief as setDetail. The
	 * last call wins.
	 */
	public static final class AppLogSink extends StatsReporter.ReportEvent {
		public final void logVerbose(String message) {
			dataUrl.setValue(message);
		}

		public final void setLabel(String message) {
			dataUrl.setValue(message);
		}

		public final void setDetail(String message) {
			dataBrief.setValue(message);
		}

		public final void setAmount(long amount) {
			setDataUsage(amount);
		}

		public final void setExtra(String message) {
			dataInfo.setValue(message);
		}

		public final void logDebug(String message) {
			dataBrief.setValue(message);
		}

		/** The media's id goes in data_info and its title in data_brief. */
		public final void setMediaId(Long id) {
			dataInfo.setValue(String.valueOf(id));
		}

		public final void setMediaTitle(String title) {
			dataBrief.setValue(title);
		}
	}
}
