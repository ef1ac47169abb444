/*
 * Wraps the Google Play games client for one activity. initClient first checks that Google Play
 * services are installed, showing the platform's error dialog if they are not, and only then
 * builds the client. The resulting availability flag gates connect, disconnect and isConnected, so
 * initClient must run before any of them. Connection callbacks update the connected flag, and a
 * failed connection that offers a resolution starts that resolution on the activity, guarded by
 * the resolving flag.
 */
package it.angelic;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnSignOutCompleteListener;

/**
 *  Per utilizzare questa classe dalla tua attività è possibile scrivere:
 *   <pre><code>
 *   PlayServicesHelper playServicesHelper;
 *   public void onCreate(Bundle savedInstanceState) {
 *   	playServicesHelper = new PlayServicesHelper(this);
 *   	gamesClient=playServicesHelper.initClient();
 *   }
 *   </code></pre>
 *   non dimenticare di aggiungere:
 *   <pre><code>
 *   public void onStop(){
 *   	playServicesHelper.onStop();
 *   	super.onStop();
 *   }
 *   public void onStart(){
 *   	playServicesHelper.connect();
 *   	super.onStart();
 *   }
 *   </code></pre>
 */
public class PlayServicesHelper implements ConnectionCallbacks, OnConnectionFailedListener, OnSignOutCompleteListener {
	private Activity activity;
	private GamesClient gamesClient;
	private boolean connected;
	private boolean resolving;
	private boolean playServicesAvailable;
	public PlayServicesHelper(Activity activity){
		this.activity = activity;
	}
	/**
	 * Returns null when services are unavailable, so callers must handle a null client; popups
	 * from the client are placed at the top centre of the screen.
	 */
	public GamesClient initClient(){
		// Check for Google Play Services APK
		validateGooglePlayServices();
		if( !playServicesAvailable) {
			Log.w("MELE", "Google Play not available!");
			return null;
		} else {
			Log.i("MELE", "creating GameClient");
			GamesClient.Builder builder = new GamesClient.Builder( activity, this, this);
			builder.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			gamesClient = builder.create();
		}
		return gamesClient;
	}
	public void validateGooglePlayServices(){
		// Any result other than SUCCESS marks services unavailable; getErrorDialog can return null
		// when no dialog applies, hence the null check before showing it.
		int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		if (errorCode != ConnectionResult.SUCCESS) {
			playServicesAvailable = false;
			Dialog d = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 1);
			if (d != null) {
				d.show();
			}
		} else {
			playServicesAvailable = true;
		}	
	}
	@Override
	public void onConnected(Bundle bundle) {
		Log.w("Verme", "CONNECTED!");
		connected = true;
	}
	@Override
	public void onDisconnected() {
		Log.w("Verme", "DISCONNECTED");
		connected = false;
	}
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Could not connect to Play Services for some reason.

		Log.e("Verme", "CONN FAIL:"+result.getErrorCode());
		if(result.hasResolution()) {
			result.getResolution();
			try {
				// Once set, resolving stays true within this class, so only the first failure with
				// a resolution starts the resolution activity, with request code 4; later failures
				// only log.
				if(!resolving) {
					resolving = true; 
					result.startResolutionForResult(activity, 4);
				}
			} catch (IntentSender.SendIntentException e) {
				Log.e("Verme", "Err in resolution", e);
			}
		} else {
			Log.e("Verme", "NO RESOLUTION");
		}
	}
	@Override
	public void onSignOutComplete() {
	}
	public void connect(){
		if(playServicesAvailable){
			gamesClient.connect();
		}
	}
	public void disconnect(){
		if(playServicesAvailable){
			gamesClient.disconnect();
		}
	}
	public boolean isConnected(){
		// The availability check comes first and short-circuits, because gamesClient stays null
		// when services were unavailable.
		return playServicesAvailable && gamesClient.isConnected();
	}
	public GamesClient getClient(){
		return gamesClient;
	}
	
	/**
	 * Disconnects the client and clears the connected flag; it pairs with connect, called from the
	 * activity's onStart.
	 */
	public void onStop(){
		disconnect();
		connected = false;
	}
}
