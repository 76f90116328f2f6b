/*
 * Builds one SekolahPPDB per school from a statistics response keyed by school id under "data".
 * Each school carries a single Kompetensi holding this year's recap values and, where available,
 * last year's. The second response only supplements the first: if it fails to parse or lacks a
 * school, the last-year fields fall back to "0" strings, while a failure in the current response
 * returns null.
 */
package id.siap.ppdb.parser;

import id.siap.ppdb.base.Kompetensi;
import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SekolahStatistikParser {
		static JSONObject jsonKodeSekolah, jsonObject, jsonObjectData;
		static JSONArray  jsonArrayKapasitas;
		static JSONArray jsonArrayRekap, jsonArrayRekapValue, jsonArrayKompetensi;
		static String dynamicKeysKodeSekolah;
		
		
		public static ArrayList<SekolahPPDB> Parse(String result, String resultTahunLalu){
			ArrayList<SekolahPPDB> listSekolah = null;
			
			try {
				listSekolah = new ArrayList<SekolahPPDB>();
				jsonObject = new JSONObject(result);
				jsonObjectData = jsonObject.getJSONObject("data");
				
				// Starting from an empty object means an unparseable last-year response makes
				// optJSONObject return null below, which takes the "0" branch.
				JSONObject jsonObjectTahunLalu = new JSONObject();
				try {
					jsonObjectTahunLalu = new JSONObject(resultTahunLalu);
				} catch (JSONException e) {

					e.printStackTrace();
				}
				JSONObject jsonObjectDataLalu= jsonObjectTahunLalu.optJSONObject("data");

				Iterator<?> keys = jsonObjectData.keys();

				while (keys.hasNext()) {

					dynamicKeysKodeSekolah = (String) keys.next();
					jsonKodeSekolah = jsonObjectData
							.getJSONObject(dynamicKeysKodeSekolah);

					SekolahPPDB sekolah = new SekolahPPDB();
					sekolah.sekolah_id = dynamicKeysKodeSekolah;
					sekolah.nama = jsonKodeSekolah.getString("sekolah");

					JSONArray jsonRekap = jsonKodeSekolah.getJSONArray("rekap");
					// Only the first inner array of "rekap" is read. Its positions 0, 1 and 2 fill
					// the terendah, tertinggi and rata fields, so an inner array shorter than
					// three aborts the whole parse.
					JSONArray jsonRekapPerSekolah = jsonRekap.getJSONArray(0);
					
					Kompetensi kompetensi = new Kompetensi();
					kompetensi.rekap_terendah = jsonRekapPerSekolah.getString(0);
					kompetensi.rekap_tertinggi = jsonRekapPerSekolah.getString(1);
					kompetensi.rekap_rata = jsonRekapPerSekolah.getString(2);
					
					if(jsonObjectDataLalu != null){
						
						try{
							JSONObject jsonKodeSekolahTahunLalu = jsonObjectDataLalu.getJSONObject(dynamicKeysKodeSekolah);
							String SekolahTahunLalu = jsonKodeSekolahTahunLalu.getString("sekolah");
							JSONArray jsonRekapTahunLalu = jsonKodeSekolahTahunLalu.getJSONArray("rekap");
							JSONArray jsonRekapPerSekolahTahunLalu = jsonRekapTahunLalu.getJSONArray(0);
							// Last year's values are copied only when the school name matches this
							// year's. On a mismatch the last-year fields are left unset rather
							// than set to "0".
							if(SekolahTahunLalu.equals(sekolah.nama)){
								kompetensi.rekap_terendah_tahun_lalu = jsonRekapPerSekolahTahunLalu.getString(0);
								kompetensi.rekap_tertinggi_tahun_lalu = jsonRekapPerSekolahTahunLalu.getString(1);
								kompetensi.rekap_rata_tahun_lalu = jsonRekapPerSekolahTahunLalu.getString(2);
							}
						}catch(JSONException e){
							// A school id absent from last year's data, or a malformed entry
							// there, is caught here, so it affects only this school.
							kompetensi.rekap_terendah_tahun_lalu = "0";
							kompetensi.rekap_tertinggi_tahun_lalu = "0";
							kompetensi.rekap_rata_tahun_lalu = "0";
						}
					
					}else{
						kompetensi.rekap_terendah_tahun_lalu = "0";
						kompetensi.rekap_tertinggi_tahun_lalu = "0";
						kompetensi.rekap_rata_tahun_lalu = "0";
					}	
					sekolah.kompetensi.add(kompetensi);
					listSekolah.add(sekolah);

				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			
			
			return listSekolah;
		}
}
