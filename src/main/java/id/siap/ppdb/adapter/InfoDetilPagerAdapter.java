/*
 * Builds the pages of a student's detail ViewPager from a Siswa. There is a biodata page, a NUN
 * page listing each entry's name and value followed by the average, and a registration page. Each
 * page is an InfoDetilPageFragment given a list of label/value pairs and its page index. A fourth
 * InfoDetilIklanFragment page is appended only when the BillingInterface reports isBeli() as
 * false. The adapter hands itself to every page as its InfoDetilPageFragmentInterface, so pages
 * can read the page count and switch the pager through showPage.
 */
package id.siap.ppdb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import id.siap.ppdb.base.InfoDetilListItem;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.fragments.InfoDetilIklanFragment;
import id.siap.ppdb.fragments.InfoDetilPageFragment;
import id.siap.ppdb.interfaces.BillingInterface;
import id.siap.ppdb.interfaces.InfoDetilPageFragmentInterface;

import java.util.ArrayList;

public class InfoDetilPagerAdapter extends FragmentPagerAdapter implements InfoDetilPageFragmentInterface {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private BillingInterface billing;

    public InfoDetilPagerAdapter(FragmentManager fm, Siswa siswa, ViewPager viewPager, BillingInterface billing) {
        super(fm);
        // billing and viewPager are assigned before initialize runs because initialize calls
        // billing.isBeli(); running it first would meet a null reference.
        this.billing = billing;
        this.viewPager = viewPager;
        initialize(siswa);
    }

    /**
     * Appends to fragments without clearing, so calling this again after construction adds a
     * second set of pages after the first.
     */
    public void initialize(Siswa siswa) {

        ArrayList<InfoDetilListItem> listItemBiodata = new ArrayList<>();

        listItemBiodata.add(new InfoDetilListItem("Nomor Ujian", siswa.no_ujian));
        listItemBiodata.add(new InfoDetilListItem("Nama", siswa.nama));
        listItemBiodata.add(new InfoDetilListItem("Jenis Kelamin", siswa.jenisKelamin.jenisKelamin));
        listItemBiodata.add(new InfoDetilListItem("Tempat, Tanggal Lahir", siswa.tempatTanggalLahir.tempatTanggalLahir));
        listItemBiodata.add(new InfoDetilListItem("Asal Sekolah", siswa.sekolah.nama));

        ArrayList<InfoDetilListItem> listItemNUN = new ArrayList<>();

        // Example: three NUN entries yield four rows, the three entries in order followed by the
        // nu_rerata row under the label from siswa.nun.label.
        for (int i = 0; i < siswa.nun.nun.size(); i++){
            listItemNUN.add(new InfoDetilListItem(siswa.nun.nun.get(i).nama, siswa.nun.nun.get(i).nilai));
        }
        listItemNUN.add(new InfoDetilListItem(siswa.nun.label, siswa.nun.nu_rerata));


        ArrayList<InfoDetilListItem> listItemPendaftaran = new ArrayList<>();

        listItemPendaftaran.add(new InfoDetilListItem("Nomor Pendaftaran", siswa.dataPendaftaran.no_daftar));
        listItemPendaftaran.add(new InfoDetilListItem("Jalur Seleksi", siswa.dataPendaftaran.jalur.jalur));
        listItemPendaftaran.add(new InfoDetilListItem("Lokasi Pendaftaran", siswa.dataPendaftaran.lokasi.lokasi));
        listItemPendaftaran.add(new InfoDetilListItem("Waktu Pendaftaran", siswa.dataPendaftaran.waktuDaftar.waktuDaftar));

        InfoDetilPageFragment BiodataPageFragment = InfoDetilPageFragment.newInstance(listItemBiodata, "Biodata", this,0);
        InfoDetilPageFragment NunPageFragment = InfoDetilPageFragment.newInstance(listItemNUN, "NUN", this,1);
        InfoDetilPageFragment PendaftaranPageFragment = InfoDetilPageFragment.newInstance(listItemPendaftaran, "Pendaftaran", this,2);

        this.fragments.add(BiodataPageFragment);
        this.fragments.add(NunPageFragment);
        this.fragments.add(PendaftaranPageFragment);
        // The page count is therefore 4 without a purchase and 3 with one, before any add calls.
        if(!billing.isBeli()){
            InfoDetilIklanFragment iklan = InfoDetilIklanFragment.newInstance(this, 3);
            this.fragments.add(iklan);
        }
    }

    public void add(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return this.fragments.get(index);
    }


    @Override
    public int getNumFragments() {
        return fragments.size();
    }

    @Override
    public void showPage(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
    }

}
