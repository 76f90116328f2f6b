/*
 * Extends Pesan with five more Strings and two Boolean flags. The constructor fills nama and email
 * from Pesan plus every field declared here. The other inherited fields stay at their defaults:
 * null, or 0 for i.
 */
package id.siap.ppdb.base.pesan;

public class PesanKirim extends Pesan{
	
	public String judul;
	public String content;
	public String captcha;
	public String kota;
	public Boolean is_tampil;
	public Boolean is_kirim;
	public String callback;	
	
	public PesanKirim(String nama, String email, String judul, String content, Boolean is_tampil, Boolean is_kirim, String captcha, String kota, String callback){
		this.judul = judul;
		this.nama = nama;
		this.email = email;
		this.content = content;
		this.is_tampil = is_tampil;
		this.is_kirim = is_kirim;
		this.captcha = captcha;
		this.kota = kota;
		this.callback = callback;
	}

}
