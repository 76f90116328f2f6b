/*
 * Turns timestamps in the pattern yyyy-MM-dd HH:mm:ss, or Joda DateTime values, into Indonesian
 * day, date and time text, and decides whether the current moment falls inside an access window.
 * Each formatter looks up day and month names in fixed arrays using Joda's 1-based fields, so the
 * arrays must stay in Monday-first and January-first order. Methods that take a TextView are data
 * binding adapters: they catch parse errors, report them through SentryReporter and leave the
 * view's text unchanged. The String-returning variants instead let the parse exception reach the
 * caller. validateDate reuses tanggalDanJam to build its refusal messages.
 */
package id.siap.ppdb.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import id.siap.ppdb.ui.berandaDaerah.TimeValidationResult
import java.util.Date
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

object IndoDateFormatter {

    /**
     * Formats the whole timestamp and keeps characters 11 to 15, which are the hour and minute;
     * for 2021-01-17 08:00:30 the result is 08:00. The DateTime's own zone is used, with no
     * conversion.
     */
    fun jam(dateTime: DateTime): String {
        val parseTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        return parseTime.substring(11, 16) //08:00
    }

    /**
     * Parsing requires the full pattern including seconds, so an input such as 2021-01-17 08:00
     * throws. The reformatted string is then cut to HH:mm the same way as in the DateTime
     * overload.
     */
    fun jam(dateTimeString: String): String {
        val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        val parseTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        return parseTime.substring(11, 16) //08:00
    }

    /**
     * Bound through the formatStringToJam layout attribute; a malformed string is caught and
     * reported, and the view keeps its previous text.
     */
    @BindingAdapter("app:formatStringToJam")
    @JvmStatic
    fun jam(view: TextView, dateTimeString: String) {
        try {
            val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val parseTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
            view.text = parseTime.substring(11, 16) //08:00
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the array
     * directly: a Sunday gives 7 - 1 = 6, which is Minggu.
     */
    fun hari(dateTime: DateTime): String { //Senin, Selasa
        return arrayOf(
            "Senin", "Selasa", "Rabu",
            "Kamis", "Jum'at", "Sabtu", "Minggu"
        )[dateTime.dayOfWeek - 1]
    }

    /**
     * The dd pattern zero-pads the day of month, so 5 March 2021 gives 05 Maret 2021; monthOfYear
     * values 1 to 12 map to indexes 0 to 11.
     */
    fun tanggal(dateTime: DateTime): String { //17 Januari 2021
        val namaBulan = arrayOf(
            "Januari", "Februari", "Maret",
            "April", "Mei", "Juni",
            "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"
        )
        val date = dateTime.toString("dd")
        val bulan = namaBulan[dateTime.monthOfYear - 1]
        val tahun = dateTime.toString("yyyy")
        return "$date $bulan $tahun" //17 Januari 2021
    }

    /**
     * Unlike the DateTime overload above, this adapter uses three-letter month abbreviations, so
     * 2021-01-17 10:00:00 becomes 17 Jan 2021.
     */
    @BindingAdapter("app:formatStringToTanggal")
    @JvmStatic
    fun tanggal(view: TextView, dateTimeString: String) {
        try {
            val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val namaBulan = arrayOf(
                "Jan", "Feb", "Mar",
                "Apr", "Mei", "Jun",
                "Jul", "Agu", "Sep",
                "Okt", "Nov", "Des"
            )
            val date = dateTime.toString("dd")
            val bulan = namaBulan[dateTime.monthOfYear - 1]
            val tahun = dateTime.toString("yyyy")
            view.text = "$date $bulan $tahun" //17 Jan 2021
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Combines the hari and tanggal lookups into one string with a comma after the day name; for
     * 18 January 2021, a Monday, dayOfWeek 1 picks Senin.
     */
    fun hariDanTanggal(dateTime: DateTime): String { //Senin, 17 Januari 2021
        val namaHari = arrayOf(
            "Senin", "Selasa", "Rabu",
            "Kamis", "Jum'at", "Sabtu",
            "Minggu"
        )
        val namaBulan = arrayOf(
            "Januari", "Februari", "Maret",
            "April", "Mei", "Juni",
            "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"
        )
        val date = dateTime.toString("dd")
        val bulan = namaBulan[dateTime.monthOfYear - 1]
        val tahun = dateTime.toString("yyyy")
        val hari = namaHari[dateTime.dayOfWeek - 1]
        return "$hari, $date $bulan $tahun" //Senin, 17 Januari 2021
    }

    /**
     * Gives the same output as the DateTime overload, but a string that does not match yyyy-MM-dd
     * HH:mm:ss makes parse throw before any lookup happens.
     */
    fun hariDanTanggal(dateTimeString: String): String { //Senin, 17 Januari 2021
        val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        val namaHari = arrayOf(
            "Senin", "Selasa", "Rabu",
            "Kamis", "Jum'at", "Sabtu",
            "Minggu"
        )
        val namaBulan = arrayOf(
            "Januari", "Februari", "Maret",
            "April", "Mei", "Juni",
            "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"
        )
        val date = dateTime.toString("dd")
        val bulan = namaBulan[dateTime.monthOfYear - 1]
        val tahun = dateTime.toString("yyyy")
        val hari = namaHari[dateTime.dayOfWeek - 1]
        return "$hari, $date $bulan $tahun" //Senin, 17 Januari 2021
    }

    /**
     * Layout counterpart of hariDanTanggal(String): it uses the same full names, but parse
     * failures are caught and reported instead of thrown.
     */
    @BindingAdapter("app:formatStringToHariDanTanggal")
    @JvmStatic
    fun hariDanTanggal(view: TextView, dateTimeString: String) {
        try {
            val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val namaHari = arrayOf(
                "Senin", "Selasa", "Rabu",
                "Kamis", "Jum'at", "Sabtu",
                "Minggu"
            )
            val namaBulan = arrayOf(
                "Januari", "Februari", "Maret",
                "April", "Mei", "Juni",
                "Juli", "Agustus", "September",
                "Oktober", "November", "Desember"
            )
            val date = dateTime.toString("dd")
            val bulan = namaBulan[dateTime.monthOfYear - 1]
            val tahun = dateTime.toString("yyyy")
            val hari = namaHari[dateTime.dayOfWeek - 1]
            view.text = "$hari, $date $bulan $tahun" //Senin, 17 Januari 2021
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Takes a DateTime directly, so no parsing happens; the time part keeps the seconds, unlike
     * jam, which stops at minutes.
     */
    @BindingAdapter("app:formatDateTimeToHariTanggalDanJam") //Senin, 17 Januari 2021 17:10:15
    @JvmStatic
    fun hariTanggalDanJam(view: TextView, dateTime: DateTime) {
        try {
            val namaHari = arrayOf(
                "Senin", "Selasa", "Rabu",
                "Kamis", "Jum'at", "Sabtu",
                "Minggu"
            )
            val namaBulan = arrayOf(
                "Januari", "Februari", "Maret",
                "April", "Mei", "Juni",
                "Juli", "Agustus", "September",
                "Oktober", "November", "Desember"
            )
            val date = dateTime.toString("dd")
            val bulan = namaBulan[dateTime.monthOfYear - 1]
            val tahun = dateTime.toString("yyyy")
            val jam = dateTime.toString("HH:mm:ss")
            val hari = namaHari[dateTime.dayOfWeek - 1]
            view.text = "$hari, $date $bulan $tahun $jam" //Senin, 17 Januari 2021 17:10:15
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Non-binding version of the adapter below; it throws on a malformed string rather than
     * reporting it.
     */
    fun hariTanggalDanJam(dateTimeString: String): String { //Senin, 17 Januari 2021 17:10:15
        val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        val namaHari = arrayOf(
            "Senin", "Selasa", "Rabu",
            "Kamis", "Jum'at", "Sabtu",
            "Minggu"
        )
        val namaBulan = arrayOf(
            "Januari", "Februari", "Maret",
            "April", "Mei", "Juni",
            "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"
        )
        val date = dateTime.toString("dd")
        val bulan = namaBulan[dateTime.monthOfYear - 1]
        val tahun = dateTime.toString("yyyy")
        val jam = dateTime.toString("HH:mm:ss")
        val hari = namaHari[dateTime.dayOfWeek - 1]
        return "$hari, $date $bulan $tahun $jam"
    }

    /**
     * The string is parsed and then formatted again with the same fields, so the seconds shown are
     * the seconds of the input.
     */
    @BindingAdapter("app:formatStringToHariTanggalDanJam") //Senin, 17 Januari 2021 17:10:15
    @JvmStatic
    fun hariTanggalDanJam(view: TextView, dateTimeString: String) {
        try {
            val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val namaHari = arrayOf(
                "Senin", "Selasa", "Rabu",
                "Kamis", "Jum'at", "Sabtu",
                "Minggu"
            )
            val namaBulan = arrayOf(
                "Januari", "Februari", "Maret",
                "April", "Mei", "Juni",
                "Juli", "Agustus", "September",
                "Oktober", "November", "Desember"
            )
            val date = dateTime.toString("dd")
            val bulan = namaBulan[dateTime.monthOfYear - 1]
            val tahun = dateTime.toString("yyyy")
            val jam = dateTime.toString("HH:mm:ss")
            val hari = namaHari[dateTime.dayOfWeek - 1]
            view.text = "$hari, $date $bulan $tahun $jam" //Senin, 17 Januari 2021 17:10:15
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Despite the attribute name, only the hour and minute reach the view: 2021-01-17 17:10:15 is
     * shown as 17:10.
     */
    @BindingAdapter("app:formatStringToTanggalDanJam") //08:00
    @JvmStatic
    fun formatStringToTanggalDanJam(view: TextView, dateTimeString: String) {
        try {
            val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val parsTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
            val jam = parsTime.substring(11, 16)

            val namaBulan = arrayOf(
                "Jan", "Feb", "Mar",
                "Apr", "Mei", "Jun",
                "Jul", "Agu", "Sep",
                "Okt", "Nov", "Des"
            )
            val date = dateTime.toString("dd")
            val bulan = namaBulan[dateTime.monthOfYear - 1]
            val tahun = dateTime.toString("yyyy")

            view.text = "$jam" //Muncul Jam Saja
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Shows the time to the minute, without seconds, after the Pkl. label. validateDate embeds
     * this text in its messages, so the start and end strings must use the pattern parsed here.
     */
    fun tanggalDanJam(dateTimeString: String): String { //17 Januari 2021 Pkl. 17:10
        val dateTime = DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        val namaBulan = arrayOf(
            "Januari", "Februari", "Maret",
            "April", "Mei", "Juni",
            "Juli", "Agustus", "September",
            "Oktober", "November", "Desember"
        )
        val date = dateTime.toString("dd")
        val bulan = namaBulan[dateTime.monthOfYear - 1]
        val tahun = dateTime.toString("yyyy")
        val jam = dateTime.toString("HH:mm")
        return "$date $bulan $tahun Pkl. $jam"
    }

    /**
     * Returns an allowed result with an empty message when access is permitted, and otherwise a
     * refusal whose Indonesian message names the window. A null or blank bound counts as absent,
     * and when both are absent access is always allowed. A malformed bound makes parse throw out
     * of this method.
     */
    fun validateDate(start: String?, end: String?): TimeValidationResult {
        if (start.isNullOrBlank() && end.isNullOrBlank())
            return TimeValidationResult(true, "")

        // The current time is formatted to whole seconds and parsed again as a LocalDateTime. This
        // drops milliseconds and zone, so it is compared with the zone-less start and end strings
        // at second precision in the device's default zone.
        val current = LocalDateTime.parse(DateTime(Date()).toString("yyyy-MM-dd HH:mm:ss"), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        // Logs the current time and both bounds at error level on every call that gets past the
        // both-blank check.
        Timber.e("$current x $start x $end")
        if(!start.isNullOrBlank() && end.isNullOrBlank()){
            //diakses mulai tanggal
            val startTime = LocalDateTime.parse(start, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            // The start is inclusive: at exactly the start second, access is already allowed.
            if (current.isEqual(startTime) || current.isAfter(startTime)) {
                return TimeValidationResult(true, "")
            }else{
                val msg = "Halaman ini dapat diakses mulai tanggal ${tanggalDanJam(start)}"
                return TimeValidationResult(false, msg)
            }
        }else if(start.isNullOrBlank() && !end.isNullOrBlank()){
            //diakses sampai tanggal
            val endTime = LocalDateTime.parse(end, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            // The end is inclusive: the last allowed second is the end itself.
            if (current.isEqual(endTime) || current.isBefore(endTime)) {
                return TimeValidationResult(true, "")
            }else{
                val msg = "Halaman ini dapat diakses hingga tanggal ${tanggalDanJam(end)}"
                return TimeValidationResult(false, msg)
            }
        }else{
            // Reached only when both bounds are non-blank, because the both-blank case returned
            // earlier; that is why the !! below holds. If start is after end, no moment passes the
            // check.
            val startTime = LocalDateTime.parse(start, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            val endTime = LocalDateTime.parse(end, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            if (isBetweenInclusive(startTime, endTime, current))
                return TimeValidationResult(true, "")
            val msg = "Halaman ini dapat diakses pada tanggal ${tanggalDanJam(start!!)} sampai ${tanggalDanJam(end!!)}"
            return TimeValidationResult(false, msg)
        }
    }

    /**
     * Both ends are inclusive because the strict comparisons are negated: for a window from
     * 08:00:00 to 10:00:00, targets 08:00:00 and 10:00:00 both pass, while 10:00:01 does not.
     */
    private fun isBetweenInclusive(start: LocalDateTime, end: LocalDateTime, target: LocalDateTime): Boolean {
        return !target.isBefore(start) && !target.isAfter(end)
    }
}
