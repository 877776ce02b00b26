/*
 * Checks that MapsKt.putAllTo fills the given map and returns that same map.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

public class MapsKtTest {

    @Test
    public void putAllToLetsALaterPairWinAndAnEmptyIterableChangesNothing() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("z", 0);
        assertSame(map, MapsKt.putAllTo(Arrays.asList(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3)), map));
        // The later pair for a overwrites 1 with 3 but keeps a's first insertion slot in the
        // LinkedHashMap, after the existing z.
        assertEquals("{z=0, a=3, b=2}", map.toString());
        assertSame(map, MapsKt.putAllTo(Collections.<Pair<String, Integer>>emptyList(), map));
        assertEquals("{z=0, a=3, b=2}", map.toString());
    }
}
