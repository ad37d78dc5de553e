package com.renlabex.freeyourfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistDataTest {

    @Test
    public void eachTypeRoundTripsWithItsDefaultAndAllClear() {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults for keys never set: "" for strings, -1 for ints and longs, false for booleans,
        // 0 for floats.
        assertEquals("", PersistData.getStringData(context, "s"));
        assertEquals(-1, PersistData.getIntData(context, "i"));
        assertFalse(PersistData.getBooleanData(context, "b"));
        assertEquals(0f, PersistData.getFloatData(context, "f"), 0f);
        assertEquals(-1L, PersistData.getLongData(context, "l"));

        PersistData.setStringData(context, "s", "fish");
        PersistData.setIntData(context, "i", 7);
        PersistData.setBooleanData(context, "b", true);
        PersistData.setFloatData(context, "f", 1.5f);
        PersistData.setLongData(context, "l", 9L);
        assertEquals("fish", PersistData.getStringData(context, "s"));
        assertEquals(7, PersistData.getIntData(context, "i"));
        assertTrue(PersistData.getBooleanData(context, "b"));
        assertEquals(1.5f, PersistData.getFloatData(context, "f"), 0f);
        assertEquals(9L, PersistData.getLongData(context, "l"));

        // Clears every key at once; afterwards reads give the defaults again, shown here for
        // string, int and boolean.
        PersistData.removeSharedPrefData(context);
        assertEquals("", PersistData.getStringData(context, "s"));
        assertEquals(-1, PersistData.getIntData(context, "i"));
        assertFalse(PersistData.getBooleanData(context, "b"));
    }
}
