package id.siap.ppdb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import com.google.gson.Gson
import id.siap.ppdb.data.remote.model.GetPesertaResponse
import id.siap.ppdb.data.repository.peserta.PesertaRepository
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahActivity
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.robolectric.RuntimeEnvironment
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests and the start: the stand-in server (stubs/server) in its own process on a free
 * loopback port, the app's three base-URL settings pointed at it, and driving Robolectric's main looper while
 * the app's own threads work.
 */
object AppHost {
    /** Captcha cookie token -> answer, as the stand-in server prints them. */
    val captchas = ConcurrentHashMap<String, String>()

    /** The project folder: test classes are in its target/test-classes. */
    val project: File = File(AppHost::class.java.getResource("/robolectric.properties")!!.toURI()).parentFile.parentFile.parentFile

    /**
     * Started once, on first use, and shared by every test in the JVM.
     */
    val baseUrl: String by lazy {
        // Port 0 lets the server take a free port. The real URL is read from its printed output.
        val process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/StubServer.java", "0")
            .directory(project).redirectErrorStream(true).start()
        // Ends the server process when the JVM exits, so it does not outlive the run.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val out = BufferedReader(InputStreamReader(process.inputStream))
        var line = out.readLine()
        // Skips output before the listening line. The line is null if the process ended first, and
        // the next line then fails.
        while (line != null && !line.startsWith("StubServer listening on ")) line = out.readLine()
        // The URL keeps its trailing slash, so paths such as "pesan/" are appended directly.
        val url = Regex("http://[^ ]+/").find(line ?: error("stand-in server did not start"))!!.value
        // Keeps reading the output on a daemon thread. This fills captchas, stops the server
        // blocking on a full pipe, and does not hold the JVM open.
        Thread {
            out.lineSequence().forEach { l ->
                Regex("^captcha (\\S+) = (\\S+)").find(l)?.let { captchas[it.groupValues[1]] = it.groupValues[2] }
            }
        }.apply { isDaemon = true }.start()
        url
    }

    /** Points the app at the stand-in server; call before the app's first network service is made. */
    fun useStandInServer() {
        System.setProperty("ppdb.entryUrl", baseUrl)
        System.setProperty("ppdb.pesanUrl", baseUrl + "pesan/")
        System.setProperty("ppdb.notificationUrl", baseUrl + "notif/")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until the condition holds (the app's IO and timers run on their own threads). */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean): Boolean {
        // A wall-clock deadline: the default 10 seconds ends 10,000 ms from now.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // Idling first delivers what the app's threads posted to the main looper, so the
            // condition sees it.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        // False on timeout. Some callers assert it, others only use the wait.
        return false
    }

    /** The activity the app asked to start last, if any, started for real. */
    fun follow(seconds: Int = 10): Activity? {
        var intent: Intent? = null
        // The intent is kept inside the check because nextStarted consumes each intent it returns.
        waitUntil(seconds) { nextStarted()?.also { intent = it } != null }
        val next = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun nextStarted(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The texts of the visible text views under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so none of its texts count.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty label adds nothing.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of each shown row of a list (each child of the view group), in order. */
    fun rows(list: ViewGroup): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    fun target(name: String) = File(project, "target/$name")

    /**
     * What the home screen and the track picker leave for the region home: the entry server's region [nama] as the
     * selected peserta, the [jenjang] tab (short name), [jalur] key and [tahap] key tapped in the real
     * PesertaRepository's index of its site, and the intent PilihJalurActivity starts BerandaDaerahActivity with.
     */
    fun chooseTrack(nama: String, jenjang: String, jalur: String, tahap: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val regions = Gson().fromJson(URL(baseUrl + "peserta.json").readText(), GetPesertaResponse::class.java)
        val groups = listOf(regions.provinsi, regions.kota, regions.mandiri)
        // The group index is 0 for provinsi, 1 for kota and 2 for mandiri; the entity stores it
        // plus one. An unknown name gives -1, and the next line then throws.
        val jenis = groups.indexOfFirst { group -> group!!.any { it.nama == nama } }
        val region = groups[jenis]!!.first { it.nama == nama }
        val peserta = PesertaVo(region.id?.toLong(), region.nama, region.domain, region.apiUrl, region.banner, region.logo, Gson().toJson(region.jenjang), jenis + 1)
        val index = runBlocking { PesertaRepository().getPesertaIndex(peserta.domain.toString()) }.dataPilihanJalur
        // The index is posted later, so the looper must run until it arrives.
        waitUntil { index.value != null }
        val item = index.value!!.data[jenjang]!!.dataJalur!!.first { it.key == jalur }
        StateHolder(app).apply {
            setSelectedPeserta(peserta)
            setSelectedJenjang(item.jenjang!!)
            setSelectedJalur(item.jalur!!)
            selectedTahapKey = tahap
            // A missing tahap key stores the text "null".
            selectedTahapValue = item.value[tahap].toString()
        }
        return Intent(app, BerandaDaerahActivity::class.java).putExtra("organized_data_pilihan_jalur", index.value)
    }

    /** Taps the first visible view under [root] showing [text] (or the nearest clickable view holding it). */
    fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest clickable ancestor. If there is none, the topmost view is clicked.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}
