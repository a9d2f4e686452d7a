package cn.pelnevik.www.covermedia.util;

/**
 * Every call is dropped, so the log lines elsewhere produce nothing.
 */
public class DebugLog {
	// Logging is disabled; calls are no-ops.
	public static void log(String tag, String message) {
	}
}
