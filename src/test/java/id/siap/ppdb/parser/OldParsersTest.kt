/*
 * Checks that CariParser.Parse still returns the student's name and number from a search answer
 * without a choices section, with zero choices.
 */
package id.siap.ppdb.parser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Parsers of the older Java version. */
@RunWith(RobolectricTestRunner::class)
class OldParsersTest {

    @Test
    fun aSearchAnswerWithoutChoicesStillGivesTheStudent() {
        val siswa = CariParser.Parse(null, """[["siswa",0,"Siswa",[["nama",0,"Nama","Budi Santoso"]]],
            ["daftar",0,"Pendaftaran",[["no_daftar",0,"Nomor","2024-001"]]]]""")
        assertEquals("Budi Santoso", siswa.nama)
        assertEquals("2024-001", siswa.dataPendaftaran.no_daftar)
        // The choices list is empty rather than null, so size reads without a check.
        assertEquals(0, siswa.dataPilihan.pilihan.size)
    }
}
