/*
 * Builds a nested jenjang, jalur and tahap tree from one JSON object. The lookup tables under
 * master.jalur and master.jenjang are read first; each key there maps to an array of code, name,
 * short label and long label. The tahap object is then walked: its keys are jenjang codes, each
 * holding jalur codes, each holding tahap codes mapped to labels. Every jenjang and jalur code is
 * resolved against the lookup tables to copy its names, and any failure returns null.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.Jalur;
import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.base.Tahap;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class MasterParser {

	public static ArrayList<Jenjang> Parse(String response){				
		
		ArrayList<Jenjang> listJenjang = null;
		ArrayList<Jalur> listJalur;
		Jalur jalur;
		Jenjang jenjang;
		Tahap tahap;
		
		try {	
			JSONObject jsonObject = new JSONObject(response);			
									
			// mendapatkan jalur
							
			JSONObject jsonMaster = jsonObject.getJSONObject("master");						
			ArrayList<Jalur> listMasterJalur = new ArrayList<Jalur>();
			JSONObject jsonMasterJalur = jsonMaster.getJSONObject("jalur");
			Iterator<?> keys = jsonMasterJalur.keys();
			    
			while (keys.hasNext())
			{				
				String keysJalur = (String)keys.next();
				JSONArray jalurItem = jsonMasterJalur.getJSONArray(keysJalur);	
				
				jalur = new Jalur();
				for (int i = 0; i < jalurItem.length(); i++) {						
						
						// Fields come from fixed positions 0 to 3, and the inner loop writes the
						// same positions on every pass, so an empty array adds a Jalur with
						// default fields.
						jalur.kode = jalurItem.getInt(0);
						jalur.jalur = jalurItem.getString(1);
						jalur.labelSingkat = jalurItem.getString(2);
						jalur.labelLengkap = jalurItem.getString(3);
				}						
				
				listMasterJalur.add(jalur);
			}			
				
			// mendapatkan jenjang
			
			ArrayList<Jenjang> listMasterJenjang = new ArrayList<Jenjang>();
			JSONObject jsonMasterJenjang = jsonMaster.getJSONObject("jenjang");
			Iterator<?> keysJenjang = jsonMasterJenjang.keys();
			    
			while (keysJenjang.hasNext())
			{				
				String kunciJenjang = (String)keysJenjang.next();
				JSONArray jenjangItem = jsonMasterJenjang.getJSONArray(kunciJenjang);
				
				jenjang = new Jenjang();
				
				for (int i = 0; i < jenjangItem.length(); i++) {						
						
						jenjang.kode = jenjangItem.getInt(0);
						jenjang.jenjang = jenjangItem.getString(1);
						jenjang.labelSingkat = jenjangItem.getString(2);
						jenjang.labelLengkap = jenjangItem.getString(3);
				}
							
				listMasterJenjang.add(jenjang);
			}
									
			JSONObject jsonTahap = jsonObject.getJSONObject("tahap");
			
			int i;
			listJenjang = new ArrayList<Jenjang>();
			
			Iterator<?> keysTahap = jsonTahap.keys();			
			Integer j, k;
			
			j = 0; 
			
			while (keysTahap.hasNext())
			{				
				String kunciJenjang = (String)keysTahap.next();
				jenjang = new Jenjang();
				
				// mendapatkan jenjang dari master 
				
				for (i = 0; i < listMasterJenjang.size(); i++) {
					// A tahap key matches a master jenjang when it equals the code written as a
					// decimal integer, so key "2" matches kode 2 but "02" does not. Only a match
					// adds the entry.
					String kodeJenjang = Integer.toString(listMasterJenjang.get(i).kode);
					if (kunciJenjang.equals(kodeJenjang)) {												
						jenjang.kode = listMasterJenjang.get(i).kode;
						jenjang.jenjang = listMasterJenjang.get(i).jenjang;
						jenjang.labelSingkat = listMasterJenjang.get(i).labelSingkat;
						jenjang.labelLengkap = listMasterJenjang.get(i).labelLengkap;						
						listJenjang.add(jenjang);						
						break;
					}
				}
				
				listJalur = new ArrayList<Jalur>();
								
				JSONObject jsonJalur = jsonTahap.getJSONObject(kunciJenjang);
			    Iterator<?> keysJalur = jsonJalur.keys();			    
			    k = 0;
			    			    
			    while (keysJalur.hasNext())
			    {			    	
			        String kunciJalur = (String)keysJalur.next();
			        jalur = new Jalur();
			        	
			        for (i = 0; i < listMasterJalur.size(); i++) {
						String kodeJalur = Integer.toString(listMasterJalur.get(i).kode);
						if (kunciJalur.equals(kodeJalur)) {							
							jalur.kode = listMasterJalur.get(i).kode;
							jalur.jalur = listMasterJalur.get(i).jalur;
							jalur.labelSingkat = listMasterJalur.get(i).labelSingkat;
							jalur.labelLengkap = listMasterJalur.get(i).labelLengkap;							
							listJalur.add(jalur);							
							break;
						}						    				
					}
			        			        
			        ArrayList<Tahap> listTahap = new ArrayList<Tahap>();
			        JSONObject jsonTahapJalur = jsonJalur.getJSONObject(kunciJalur);
				    Iterator<?> keysTahapJalur = jsonTahapJalur.keys();
				    
				    while (keysTahapJalur.hasNext())
				    {
				    	tahap = new Tahap();
				        String kodeTahap = (String)keysTahapJalur.next();				                
				        // Each tahap keeps its key as its code and the string stored under that
				        // key as its label.
				        tahap.label = jsonTahapJalur.getString(kodeTahap);
				        tahap.kode = kodeTahap;				        
				        listTahap.add(tahap);
				    }
				    
				    // listJalur.get(k) assumes that every jalur key found a master match, since k
				    // counts keys while listJalur grows only on a match. An unmatched key makes
				    // get(k) throw, and the whole parse returns null.
				    listJalur.get(k).listTahap = listTahap;				   
				    k++;
			    }
			    // The same rule holds for jenjang: j counts tahap keys, so each key must match a
			    // master jenjang or get(j) throws.
			    listJenjang.get(j).listJalur = listJalur;
			    j++;
			}				
			
		} 
		catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			listJenjang = null;
		}
		return listJenjang;
	}
}
