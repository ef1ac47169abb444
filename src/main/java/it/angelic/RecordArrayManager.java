/*
 * Keeps three kinds of personal best in a private preferences file: a sorted list of timed
 * records, the best integer score for each difficulty, and a single best reaction time. The
 * constructor loads all three from JSON through Gson. Every save method changes the in-memory
 * state and then calls persist, which rewrites all three keys in one commit. Load failures are
 * logged and leave the in-memory defaults in place.
 */
package it.angelic;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

import unnamed.MeleRecordMapTypeToken;
import unnamed.RecordListTypeToken;

/**
 * Si occupa di gestire i diversi sistemi di record in modo persistente
 *
 */
public class RecordArrayManager {
	private Context context;
	private SharedPreferences preferences;
	ArrayList<Record>records;
	private TreeMap<DifficultyEnum, Integer> bestByDifficulty;
	private float simpleReflexBest;

	public RecordArrayManager (Context context){
		this.context = context;
		preferences = context.getSharedPreferences("vermeRecords", Context.MODE_PRIVATE);
		records = new ArrayList<Record>();
		bestByDifficulty = new TreeMap<DifficultyEnum, Integer>();

		try {
			Gson gson = new Gson();
			Type type = new RecordListTypeToken(this).getType();
			String recordsList = preferences.getString("Recordset", "");
			// A missing key gives an empty string, which Gson parses to null; iterating it throws,
			// the exception is caught below, and the list stays empty.
			for (Record rec : (ArrayList<Record>)gson.fromJson(recordsList,type)){
				records.add(rec);
			}
			Collections.sort(records);
		}	
		catch (RuntimeException e){
			Log.e("aMazza:MELE", "Empty Records");
		}
		
		try {
			Gson gson = new Gson();
			Type type = new MeleRecordMapTypeToken(this).getType();
			String json = preferences.getString("MeleRecord", "");
			// Read before the map is parsed, so the reaction-time best survives even if map
			// parsing fails; with no saved value it defaults to SIMPLEREFLEX_MAX_TIME, which means
			// no record.
			simpleReflexBest = preferences.getFloat("SimpleReflexRecord", Constants.SIMPLEREFLEX_MAX_TIME);
			HashMap<DifficultyEnum, Integer> saved = gson.fromJson(json,type);
			for (DifficultyEnum diff : DifficultyEnum.values()) {
				bestByDifficulty.put(diff, saved.get(diff));
			}
		}
		catch ( Exception e){
			Log.w("aMazza:MELE", "Error loading MeleRecord:" +e.getMessage() );
		}
	}
	
	private void persist(){
		SharedPreferences.Editor edit = preferences.edit();
		Gson gson = new Gson();
		String string = gson.toJson(records);
		edit.putString("Recordset", string);
		edit.putFloat("SimpleReflexRecord", simpleReflexBest);
		string = gson.toJson(bestByDifficulty);
		edit.putString("MeleRecord", string);
		edit.commit();
	}
	
	public boolean saveSimpleBest(float reactionTime){
		if (reactionTime < simpleReflexBest ){
			simpleReflexBest = reactionTime;
			persist();
			return true;
		}
		return false;
	}
	
	public String getSimplereflexRecord(){
		DecimalFormat df = new DecimalFormat("0.000");
		// Times are held in milliseconds and shown in seconds, so 1234 becomes 1.234, with the
		// decimal separator of the default locale; the no-record sentinel shows as an empty
		// string.
		return simpleReflexBest == Constants.SIMPLEREFLEX_MAX_TIME ? "" : df.format(simpleReflexBest/1000);
	}
	
	/**
	 * Adds the new time, keeps only the VERME_RECORD_NUMBER fastest, saves, and returns the
	 * 1-based rank of the first record with this time, or 0 if it was dropped. For example, times
	 * 2, 3, 4, 5, 6 plus a new 1 give rank 1 and drop the 6.
	 */
	public int saveBest(float totime,DifficultyEnum difficulty) {
		Record rec = new Record(new Date(),totime,difficulty);
		records.add(rec);
		Collections.sort(records);
		// scarta il record peggiore, l'ultimo dopo l'ordinamento
		if (records.size()>Constants.VERME_RECORD_NUMBER)
			records.remove(records.size()-1);
		persist();
		for (int i=1;i<=size();i++){
			if (totime==records.get(i-1).getTotime()){
				return i;
			}
		}
		return 0;
	}
	
	public int size(){
		return records.size();
	}
	
	public float getVermeBest(){
		return records.size()>0 ? records.get(0).getTotime() : 0;
	}
	
	public int getMelaBestByDifficulty(DifficultyEnum dif){
		try {
			return bestByDifficulty.get(dif);
		}
		catch ( RuntimeException e){
			return 0;
		}
	}
	
	public float getWorst(){
		return records.size()>0 ? records.get(records.size()-1).getTotime() : 100000000000000000f;
	}
	
	public ArrayList<Record> getAllVerme(){
		return records;
	}
	
	public TreeMap<DifficultyEnum, Integer> getAllMele(){
		return bestByDifficulty;
	}
	
	public int saveMelaBest(int score, DifficultyEnum dif){
		// A new score counts only if no score exists for that difficulty or it strictly beats the
		// stored one; the method returns 1 when it saves and 0 otherwise.
		if ( bestByDifficulty.get(dif) != null && score <= bestByDifficulty.get(dif) ){
			return 0;
		}
		else {
			bestByDifficulty.put(dif, score);
			persist();
			return 1;
		}
	}
	
	public void eliminaTutto(){
		records = new ArrayList<Record>();
		bestByDifficulty = new TreeMap<DifficultyEnum, Integer>();
		simpleReflexBest = Constants.SIMPLEREFLEX_MAX_TIME;
		persist();
	}
}
