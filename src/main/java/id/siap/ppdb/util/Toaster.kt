/*
 * Shows toasts colored by outcome: success, warning and error, each in a short and a long form,
 * plus customToast with colors and duration chosen by the caller. Every method builds a standard
 * text toast, tints its view's background and recolors the android.R.id.message text before
 * showing it. The named colors come from the app's color resources, resolved against the given
 * context.
 */
package id.siap.ppdb.util

import android.content.Context
import android.graphics.PorterDuff
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import id.siap.ppdb.R

object Toaster {

    /**
     * Toast.view is nullable; when it is null, the safe calls skip both tinting steps and the
     * toast appears with the system's default look.
     */
    fun makeSuccessToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastSuccessBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastSuccessTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        val view = toast.view
        // SRC_IN keeps the background drawable's shape and transparency and replaces its color
        // with bgColor, so the outline of the default toast survives the tint.
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    /**
     * Identical to makeSuccessToast except that it uses Toast.LENGTH_LONG.
     */
    fun makeLongSuccessToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastSuccessBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastSuccessTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        val view = toast.view
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    /**
     * Same steps as the success toast, with the warning color pair.
     */
    fun makeWarningToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastWarningBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastWarningTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        val view = toast.view
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    fun makeLongWarningToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastWarningBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastWarningTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        val view = toast.view
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    /**
     * Same steps with the error colors; makeLongErrorToast below differs only in duration.
     */
    fun makeErrorToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastErrorBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastErrorTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        val view = toast.view
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    fun makeLongErrorToast(context: Context, text: String) {
        val bgColor = ContextCompat.getColor(context, R.color.toastErrorBgColor)
        val textColor = ContextCompat.getColor(context, R.color.toastErrorTextColor)
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        val view = toast.view
        view?.background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }

    /**
     * backgroundColor and textColor are color ints, not resource ids, so callers must resolve
     * resources themselves. duration is passed straight to Toast.makeText, which expects
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun customToast(context: Context, text: String, backgroundColor: Int, textColor: Int, duration: Int) {
        val toast = Toast.makeText(context, text, duration)
        val view = toast.view
        view?.background?.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
        val messageView = view?.findViewById<TextView>(android.R.id.message)
        messageView?.setTextColor(textColor)
        toast.show()
    }
}
