/*
 * Checks five state transforms against hand-derived formulas for one field each, where the field's
 * final value is set early. It reflects over the public non-static int fields of the state class,
 * fills a state with seeded random ints, snapshots a copy, runs one transform on the original, and
 * compares a result field with an expression over the snapshot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.ads.ag;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class BitslicedTransformsTest {
    /**
     * getFields does not promise an order. values() and state() walk this same list, though, so a
     * copy matches the source field for field.
     */
    private static final List<Field> FIELDS = new ArrayList<>();
    static {
        for (Field f : ag.class.getFields()) {
            if (f.getType() == int.class && !Modifier.isStatic(f.getModifiers())) {
                FIELDS.add(f);
            }
        }
    }

    /**
     * Reads every listed field into an array, in list order.
     */
    private static int[] values(ag s) throws IllegalAccessException {
        int[] v = new int[FIELDS.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = FIELDS.get(i).getInt(s);
        }
        return v;
    }

    /**
     * Builds a new state and writes the array back in the same order, so state(values(s)) copies
     * s.
     */
    private static ag state(int[] v) throws IllegalAccessException {
        ag s = new ag();
        for (int i = 0; i < v.length; i++) {
            FIELDS.get(i).setInt(s, v[i]);
        }
        return s;
    }

    private static ag randomState(long seed) throws IllegalAccessException {
        // A fixed seed for each check makes any failing input reproducible.
        Random random = new Random(seed);
        int[] v = new int[FIELDS.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = random.nextInt();
        }
        return state(v);
    }

    // Fields whose last write comes in the first gates, worked out from those lines.
    @Test
    public void firstGatesGiveTheirFinalFields() throws Exception {
        ag s = randomState(11);
        // The snapshot is taken before the transform, which changes s in place; the expected value
        // is built only from these earlier values.
        ag o = state(values(s));
        // The state handed to the constructor is the one read back afterward; the other
        // constructor argument and both transform arguments are passed as null.
        new BitsliceCipher(s, null).transform(null, null);
        assertEquals(o.bS ^ o.ce ^ o.bq ^ o.z, s.bS);

        s = randomState(12);
        o = state(values(s));
        new BitslicedCipher2(s, null).transform(null, null);
        assertEquals(o.z ^ o.aH ^ o.av ^ o.bD ^ o.c ^ (o.A & o.I), s.z);

        s = randomState(13);
        o = state(values(s));
        new BitslicedPermutation(s, null).transform(null, null);
        assertEquals(o.F ^ o.bK ^ (o.ci & ~(o.aD ^ o.aF)), s.F);

        s = randomState(14);
        o = state(values(s));
        new StateUpdater(s, null).transform(null, null);
        assertEquals(o.C ^ (o.f ^ o.aE ^ o.aX ^ o.by ^ o.bs | o.bY), s.C);

        s = randomState(15);
        o = state(values(s));
        new SliceTransform(s, null).transform(null, null);
        assertEquals(o.R ^ o.bL ^ (o.k & (o.aS ^ o.bW ^ (o.I | o.aQ ^ (o.bk | o.c)))), s.R);
    }
}
