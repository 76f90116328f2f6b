/*
 * Builds repositories by hand over a Robolectric database and the server AppHost runs. It then
 * asserts what their result holders carry after each call. Every call goes through call(), which
 * runs the suspend function to completion and then idles the main looper. Idling makes values that
 * are posted to the main thread readable. Cache checks read the same DAOs straight from the
 * database.
 */
package id.siap.ppdb.data

import android.os.Looper
import id.siap.ppdb.AppHost
import id.siap.ppdb.data.local.db.entities.KotaVo
import id.siap.ppdb.data.repository.beranda.BerandaRepository
import id.siap.ppdb.data.repository.kota.KotaRepository
import id.siap.ppdb.data.repository.kuota.KuotaRepository
import id.siap.ppdb.di.AppModules
import id.siap.ppdb.di.DbModules
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The repositories' rules against the stand-in server and the app's database. Each repository is made by its
 * @Inject constructor from what the app's Hilt modules provide (DbModules' database on the app context and its DAOs,
 * AppModules' services), as the app's Hilt graph makes it.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Made on first use and kept for the test, so every DAO below works on one database.
     */
    private val db by lazy { DbModules.provideDb(app) }

    @Before
    fun server() = AppHost.useStandInServer()

    /** Runs a repository call, then delivers what it posted to the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun kotaShowsTheCacheARefreshReplacesItAndARefusalKeepsItWithTheServersError() {
        val jabar = AppHost.baseUrl + "site/jabar/"
        val gone = AppHost.baseUrl + "site/tidakada/"
        val dao = DbModules.provideKotaDao(db)
        // Both seeded rows share the name "Kota Lama", so each assertion can tell cached rows from
        // fresh ones.
        runBlocking { dao.insertKota(listOf(KotaVo(1, jabar, "Kota Lama"), KotaVo(2, gone, "Kota Lama"))) }
        val repository = KotaRepository(dao)

        val refused = call { repository.getKota(gone) }
        assertEquals(listOf("Kota Lama"), refused.listKota.value)
        // The refused site keeps its cached list, and the error carries the server's own message.
        assertEquals("Data tidak ditemukan", refused.error.value)

        val refreshed = call { repository.getKota(jabar) }
        val cities = listOf("Kota Bandung", "Kota Bekasi", "Kabupaten Bogor")
        assertEquals(cities, refreshed.listKota.value)
        // The set comparison ignores row order but proves "Kota Lama" is gone from jabar's cache.
        // The list assertion above also checks order.
        assertEquals(cities.toSet(), runBlocking { dao.getListKota(jabar) }.toSet())
    }

    @Test
    fun searchSiswaFindsTheStudentOrGivesTheSitesNotFoundMessage() {
        val repository = BerandaRepository(AppModules.provideEntryPointService(app), DbModules.providePesertaDao(db))
        val regions = call { repository.getPeserta() }
        // The count text covers only provinces and cities, so it is checked apart from the list
        // size below.
        assertEquals("( 2 Provinsi dan 2 Kota/Kabupaten )", regions.countPesertaText.value)
        assertEquals(5, regions.listPeserta.value?.size)

        // An unknown number yields the site's not-found sentence containing that number.
        assertEquals("Data dengan nomor pendaftaran 1329999999 tidak ditemukan",
            call { repository.searchSiswa("1329999999") }.error.value)
        assertTrue(call { repository.searchSiswa("1323120001") }.dataSiswa.value!!.biodata!!.data.contains("Dafa Firmansyah"))
    }

    @Test
    fun kuotaRefreshKeepsOneSetOfCompetenciesPerSchool() {
        val jabar = AppHost.baseUrl + "site/jabar/"
        val kompetensi = DbModules.provideKuotaKompetensiDao(db)
        val repository = KuotaRepository(DbModules.provideKuotaDao(db), kompetensi)
        // Loading the same quota file twice must succeed both times.
        repeat(2) { assertNull(call { repository.getKuota(jabar, "2-sma-zonasi.json") }.error.value) }

        assertEquals(5, call { repository.getKuota(jabar) }.listKuota.value?.size)
        // Two competencies per school: a refresh that appended instead of replacing would give
        // four names here, not two.
        assertEquals(listOf("MIPA", "IPS"), runBlocking { kompetensi.getBySekolah(132001) }.map { it.kompetensi })
    }
}
