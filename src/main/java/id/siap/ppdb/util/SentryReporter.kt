/*
 * Sends a caught exception to Sentry through one shared entry point.
 */
package id.siap.ppdb.util

import io.sentry.Sentry

object SentryReporter {
    fun sentryCapture(exception: Exception) {
        Sentry.captureException(exception)
    }
}
