package unnamed;

import com.google.gson.reflect.TypeToken;

import it.angelic.DifficultyEnum;
import it.angelic.RecordArrayManager;

import java.util.HashMap;

/**
 * Gson type of the saved best apple score per difficulty.
 */
public class MeleRecordMapTypeToken extends TypeToken<HashMap<DifficultyEnum, Integer>> {
    final RecordArrayManager manager;

    public MeleRecordMapTypeToken(RecordArrayManager manager) {
        this.manager = manager;
    }
}
