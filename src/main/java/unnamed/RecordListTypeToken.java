/*
 * Gives Gson the full generic type ArrayList<Record> for the saved worm records, which a plain
 * class literal would lose to erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import it.angelic.Record;
import it.angelic.RecordArrayManager;

import java.util.ArrayList;

/**
 * Gson type of the saved worm records.
 */
public class RecordListTypeToken extends TypeToken<ArrayList<Record>> {
    final RecordArrayManager manager;

    public RecordListTypeToken(RecordArrayManager manager) {
        this.manager = manager;
    }
}
