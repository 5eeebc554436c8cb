/*
 * Calls Constants.getApiKey 200 times and requires the set of returned values to be exactly KEY
 * and KEY1: no other value, and each of the two at least once.
 */
package info.obmeza.dev.mylocation.untils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void apiKeyIsKeyOrKey1AndBothComeBack() {
        Set<String> keys = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            keys.add(Constants.getApiKey());
        }
        assertEquals(new HashSet<>(Arrays.asList(Constants.KEY, Constants.KEY1)), keys);
    }
}
