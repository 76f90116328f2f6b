/*
 * Persists app state in one private SharedPreferences file: an onboarding flag, the selected
 * participant, level and path stored as Gson JSON, stage key and value strings, a calendar object,
 * a subscription flag and an FCM id. Reads always go through pref. Writes share the single editor
 * created in init and are mostly saved with apply, except setFcmId, which commits synchronously.
 */
package id.siap.ppdb.data.local.sp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import id.siap.ppdb.data.local.db.entities.MasterJalurVo
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.remote.model.Kalender
import javax.inject.Inject

class StateHolder @Inject constructor(@ApplicationContext val _context: Context) {
    /**
     * The file is readable only by this app.
     */
    private var privateMode: Int = Context.MODE_PRIVATE
    private val pref: SharedPreferences
    private var editor: SharedPreferences.Editor

    /**
     * The preferences file and its editor are opened once here, and every setter reuses that
     * editor.
     */
    init {
        pref = _context.getSharedPreferences(PREF_NAME, privateMode)
        editor = pref.edit()
        editor.apply()
    }

    val isSawOnboard: Boolean
        get() = pref.getBoolean(ONBOARD_STATUS, false)

    fun setOnboardStatus(status: Boolean = true) {
        editor.putBoolean(ONBOARD_STATUS, status).apply()
    }

    /**
     * Clears only the level, path and stage choices; the selected participant, calendar,
     * subscription flag and FCM id stay.
     */
    fun clearSelected() {
        editor.remove(SELECTED_JENJANG)
                .remove(SELECTED_JALUR)
                .remove(SELECTED_TAHAP_KEY)
                .remove(SELECTED_TAHAP_VALUE)
                .apply()
    }

    val selectedPeserta: PesertaVo?
        get() = Gson().fromJson(pref.getString(SELECTED_PESERTA, ""), PesertaVo::class.java)
    val pesertaDomain: String
        get() = selectedPeserta?.domain?.split("//")?.last()?.split(".")?.first() ?: ""

    fun setSelectedPeserta(peserta: PesertaVo) {
        val jsonString = Gson().toJson(peserta)
        editor.putString(SELECTED_PESERTA, jsonString).apply()
    }

    fun removeSelectedPeserta() {
        editor.remove(SELECTED_PESERTA).apply()
    }

    val selectedJenjang: MasterJenjangVo?
        get() = Gson().fromJson(pref.getString(SELECTED_JENJANG, ""), MasterJenjangVo::class.java)

    fun setSelectedJenjang(jenjang: MasterJenjangVo) {
        val jsonString = Gson().toJson(jenjang)
        editor.putString(SELECTED_JENJANG, jsonString).apply()
    }

    val selectedJalur: MasterJalurVo?
        get() = Gson().fromJson(pref.getString(SELECTED_JALUR, ""), MasterJalurVo::class.java)

    fun setSelectedJalur(jalur: MasterJalurVo) {
        val jsonString = Gson().toJson(jalur)
        editor.putString(SELECTED_JALUR, jsonString).apply()
    }
    /**
     * A missing key returns the "" default, so this getter yields "" rather than null.
     */
    var selectedTahapKey: String
        get() = pref.getString(SELECTED_TAHAP_KEY, "").toString()
        set(tahapKey) {
            editor.putString(SELECTED_TAHAP_KEY, tahapKey).apply()
        }
    var selectedTahapValue: String
        get() = pref.getString(SELECTED_TAHAP_VALUE, "").toString()
        set(tahapValue) {
            editor.putString(SELECTED_TAHAP_VALUE, tahapValue).apply()
        }

    fun setKalender(kalender: Kalender) {
        editor.putString(KALENDER_KEY, Gson().toJson(kalender)).apply()
    }

    val getKalender: Kalender?
        get() = Gson().fromJson(pref.getString(KALENDER_KEY, null), Kalender::class.java)

    /**
     * Places calendar menus in fixed slots by id: daftar 0, lokasi 1, pagu 2, jadwal 3, hasil 4,
     * aturan 5, statistik 6. Unknown ids are dropped, absent ones leave null, and a repeated id
     * keeps the later menu.
     */
    val menuName: Array<Kalender.Menu?>
        get() {
            val menus = arrayOfNulls<Kalender.Menu>(7)
            val kalender = getKalender
            kalender?.menu?.let { menuList ->
                menuList.forEach { menuPpdb ->
                    when (menuPpdb.id) {
                        "daftar" -> menus[0] = menuPpdb
                        "lokasi" -> menus[1] = menuPpdb
                        "pagu" -> menus[2] = menuPpdb
                        "jadwal" -> menus[3] = menuPpdb
                        "hasil" -> menus[4] = menuPpdb
                        "aturan" -> menus[5] = menuPpdb
                        "statistik" -> menus[6] = menuPpdb
                    }
                }
            }
            return menus
        }

    fun subscribe() {
        editor.putBoolean(SUBSCRIBED, true).apply()
    }

    fun unsubscribe() {
        editor.putBoolean(SUBSCRIBED, false).apply()
    }

    /**
     * Defaults to false until subscribe or unsubscribe has stored a value.
     */
    val getSubscribe: Boolean
        get() = pref.getBoolean(SUBSCRIBED, false)

    val fcmId: String?
        get() = pref.getString(FCM_ID, null)

    fun setFcmId(fcmId: String) {
        editor.putString(FCM_ID, fcmId)
        // commit writes synchronously and blocks until the value is on disk, unlike the apply
        // calls used by the other setters.
        editor.commit()
    }

    companion object {
        // Sharedpref file name
        private const val PREF_NAME = "SIAPPPDBLocalStorage"
        private const val ONBOARD_STATUS = "onboardStatus"
        private const val SELECTED_PESERTA = "selectedPeserta"
        private const val SELECTED_JENJANG = "selectedJenjang"
        private const val SELECTED_JALUR = "selectedJalur"
        private const val SELECTED_TAHAP_KEY = "selectedTahapKey"
        private const val SELECTED_TAHAP_VALUE = "selectedTahapValue"
        private const val SUBSCRIBED = "subscribed"
        private const val KALENDER_KEY = "kalender_key"
        private const val FCM_ID = "fcm_id"
    }
}
