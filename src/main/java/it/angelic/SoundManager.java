/*
 * Preloads the game's sound effects into a SoundPool and plays them through small public methods.
 * Each public method maps to an internal sound key. playSound looks up the pool's sample ID for
 * that key and plays it at the music stream's current volume, and it does nothing when sound was
 * disabled at construction. The rotto method picks one of five variant sounds at random.
 */
package it.angelic;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.Random;

/**
 * Si occupa di gestire i suoni all'interno dell'applicazione
 *
 */
public class SoundManager {

	public static final int SOUND_SCHIVATO = 1;
	public static final int SOUND_GONG = 2;
	public static final int SOUND_ROLL = 3;
	public static final int SOUND_POP = 4;
	public static final int SOUND_AHH = 5;
	/*RANDOM*/
	private static final int SOUND_VARIANT_1 = 6;
	private static final int SOUND_VARIANT_2 = 7;
	private static final int SOUND_VARIANT_3 = 8;
	private static final int SOUND_VARIANT_4 = 9;
	private static final int SOUND_VARIANT_5 = 10;


	private Context context;
	private boolean soundEnabled;
	private SoundPool soundPool;
	/**
	 * Maps this class's sound keys to the sample IDs returned by SoundPool.load.
	 */
	private SparseIntArray soundIds;
	private Random random = new Random(System.currentTimeMillis());



	public SoundManager(Context context,boolean soundEnabled){
		this.context = context;
		// Up to four samples can play at the same time on the music stream.
		soundPool = new SoundPool(4 /*streams*/,AudioManager.STREAM_MUSIC,0);
		soundIds = new SparseIntArray();

		/* sfx*/
		soundIds.put(SOUND_SCHIVATO,soundPool.load(this.context,R.raw.schivato,1));
		soundIds.put(SOUND_GONG ,soundPool.load(this.context,R.raw.gong_ko,1));
		soundIds.put(SOUND_AHH,soundPool.load(this.context,R.raw.roll_a,1));
		/*RANDOM*/
		soundIds.put(SOUND_VARIANT_1 ,soundPool.load(this.context,R.raw.ruuuuumble,1));
		soundIds.put(SOUND_VARIANT_2 ,soundPool.load(this.context,R.raw.ruuuuumble1,1));
		soundIds.put(SOUND_VARIANT_3 ,soundPool.load(this.context,R.raw.ruuuuumble2,1));
		soundIds.put(SOUND_VARIANT_4 ,soundPool.load(this.context,R.raw.ruuuuumble3,1));
		soundIds.put(SOUND_VARIANT_5 ,soundPool.load(this.context,R.raw.ruuuuumble4,1));
		soundIds.put(SOUND_POP ,soundPool.load(this.context,R.raw.pop,1));
		this.soundEnabled = soundEnabled;
	}
	private void playSound(int sound){
		if (soundEnabled){
			AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Scales playback to the music stream's level; for example, a level of 6 out of 15
			// gives 0.4 on both channels.
			float volume = streamVolumeCurrent / streamVolumeMax;
			soundPool.play(soundIds.get(sound),volume,volume,1,0,1f);
		}
	}
	/**
	 * Quando non si riesce a colpirne uno 
	 */
	public void lhaiMancato() {
		playSound(SOUND_SCHIVATO);
	}
	/**
	 * il player ha perso
	 */
	public void haiPerso(){
		playSound(SOUND_AHH);
	}
	public void gong(){
		playSound(SOUND_GONG);
	}
	/**
	 * Player ha colpito nemico
	 */
	public void colpito(){
		playSound(SOUND_POP);
	}

	/**
	 * Suona a caso una delle varianti di rottura
	 */
	public void rotto(){
		// nextInt(5) yields 0 to 4, and 0 falls to the default, so each of the five variants has
		// the same chance.
		switch(random.nextInt(5)){
		case 1:playSound(SOUND_VARIANT_1);break;
		case 2:playSound(SOUND_VARIANT_2);break;
		case 3:playSound(SOUND_VARIANT_3);break;
		case 4:playSound(SOUND_VARIANT_4);break;
		default:playSound(SOUND_VARIANT_5);break;
		}
	}
}
