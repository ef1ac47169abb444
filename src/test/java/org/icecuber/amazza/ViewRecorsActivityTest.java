/*
 * Robolectric tests that seed saved records, start the records screen, and check three things:
 * what the screen shows, how its reset button confirms before wiping every record and relaunching
 * itself, and how the leaderboard buttons depend on the game client's connection. JUnit builds a
 * new test instance for each test, so open() writes the records and builds a new activity every
 * time.
 */
package org.icecuber.amazza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;

import it.angelic.DifficultyEnum;
import it.angelic.RecordArrayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewRecorsActivityTest {
    private ViewRecorsActivity records;

    @Before
    public void open() {
        // The records are written into the application's storage before the activity is built.
        // setup() runs create, start and resume, so the screen reads these values while it lays
        // out; building it first would show nothing.
        RecordArrayManager saved = new RecordArrayManager(RuntimeEnvironment.getApplication());
        saved.saveBest(2500, DifficultyEnum.EASY);
        saved.saveBest(1800, DifficultyEnum.HARD);
        saved.saveMelaBest(30, DifficultyEnum.HARD);
        saved.saveSimpleBest(1234);
        records = Robolectric.buildActivity(ViewRecorsActivity.class).setup().get();
    }

    /**
     * Reads a view's text by id. The cast fails with ClassCastException if the id belongs to a
     * view that is not a TextView.
     */
    private String text(int id) {
        return ((TextView) records.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecordsOfEveryGame() {
        // The worm times come one per line with the fastest first: 1800 shows as "1.8 sec." above
        // 2500 as "2.5 sec.". The text between the time and the difficulty is not checked.
        String[] verme = text(R.id.records_verme).split("\n");
        assertEquals(2, verme.length);
        assertTrue(verme[0].startsWith("1. 1.8 sec. ") && verme[0].endsWith(" HARD"));
        assertTrue(verme[1].startsWith("2. 2.5 sec. ") && verme[1].endsWith(" EASY"));
        // Every difficulty gets its own line, and those with no saved apple record show 0.
        assertEquals("EASY: 0\nMEDIUM: 0\nHARD: 30\nEXTREME: 0\n", text(R.id.records_mele));
        // The saved reflex value 1234 is shown divided by 1000, as "1.234".
        assertEquals("1.234", text(R.id.records_reflex));
    }

    @Test
    public void resetAsksFirst() {
        records.findViewById(R.id.records_reset).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling must dismiss the dialog, leave both worm records in place and start nothing.
        // Idling the main looper lets the dismissal run before the asserts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, new RecordArrayManager(records).size());
        assertNull(shadowOf(records).getNextStartedActivity());

        records.findViewById(R.id.records_reset).performClick();
        // Confirming clears the worm list, the apple record and the reflex record. The activity
        // then finishes and starts itself again, so the screen is rebuilt empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordArrayManager cleared = new RecordArrayManager(records);
        assertEquals(0, cleared.size());
        assertEquals(0, cleared.getMelaBestByDifficulty(DifficultyEnum.HARD));
        assertEquals("", cleared.getSimplereflexRecord());
        assertTrue(records.isFinishing());
        assertEquals(ViewRecorsActivity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardsOpenWhenConnectedElseAToast() {
        // Right after setup the client is connected, so each button starts an activity for a
        // result, with the show-leaderboard action and the id of that game's medium-difficulty
        // board.
        records.findViewById(R.id.records_leaderboard).performClick();
        Intent shown = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, shown.getAction());
        assertEquals("YOUR_LEADERBOARD_ID_VERME_MEDIUM", shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
        records.findViewById(R.id.records_apple_leaderboard).performClick();
        assertEquals("YOUR_LEADERBOARD_ID_MELE_MEDIUM", shadowOf(records).getNextStartedActivityForResult()
                .intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

        // Once the activity's client is disconnected, a press starts nothing and a toast explains
        // why.
        ViewRecorsActivity.getGameClient(records).disconnect();
        records.findViewById(R.id.records_apple_leaderboard).performClick();
        assertNull(shadowOf(records).getNextStartedActivityForResult());
        assertEquals("Not connected to the game service", ShadowToast.getTextOfLatestToast());
    }
}
