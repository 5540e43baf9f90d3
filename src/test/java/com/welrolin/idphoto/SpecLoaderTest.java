/*
 * Tests SpecLoader's static loaders against the app's resources. The recently used group is built
 * from a JSON spec stored as "prevSize" in the "MyPrefs" preferences. A fresh app has no such
 * entry, so that group starts empty, and bad or partial JSON also leaves it empty.
 */
package com.welrolin.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PhotoSpec;
import unnamed.SpecLoader;

@RunWith(RobolectricTestRunner.class)
public class SpecLoaderTest {

    Context context = RuntimeEnvironment.getApplication();

    List<?> recentlyUsed(String prevSize) {
        // commit() writes synchronously, so the value is stored before loadSpecGroups reads it.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("prevSize", prevSize).commit();
        return (List<?>) SpecLoader.loadSpecGroups(context).get(context.getString(R.string.list_title_1));
    }

    @Test
    public void groupsComeInPutOrderWithTheRecentlyUsedSpec() {
        LinkedHashMap<?, ?> groups = SpecLoader.loadSpecGroups(context);
        // Copying the keys into a list checks their order, which the LinkedHashMap keeps as they
        // were put in.
        assertEquals(Arrays.asList("Recently used", "Specs", "Social media", "Country flags"), new ArrayList<>(groups.keySet()));
        assertTrue(((List<?>) groups.get("Recently used")).isEmpty());
        PhotoSpec flag = (PhotoSpec) ((List<?>) groups.get("Country flags")).get(0);
        assertEquals(R.drawable.flag_af, flag.drawableId);
        assertEquals("Afghanistan", flag.headText);
        PhotoSpec size = (PhotoSpec) ((List<?>) groups.get("Specs")).get(0);
        assertEquals("ID photo 1", size.headText);
        assertEquals("22 x 32 mm", size.descText);
        // Each JSON field fills the PhotoSpec field of the same name.
        List<?> recent = recentlyUsed("{\"width\":35,\"height\":45,\"type\":0,\"drawableId\":0,\"headText\":\"Mine\",\"descText\":\"35 x 45 mm\"}");
        PhotoSpec spec = (PhotoSpec) recent.get(0);
        assertEquals(35, spec.width);
        assertEquals(45, spec.height);
        assertEquals("Mine", spec.headText);
    }

    @Test
    public void aBadOrIncompleteRecentSpecLeavesTheGroupEmpty() {
        assertTrue(recentlyUsed("not json").isEmpty());
        // A spec with only a width is left out, not filled with defaults.
        assertTrue(recentlyUsed("{\"width\":35}").isEmpty());
    }

    @Test
    public void printSizesKeepTheirOrder() {
        ArrayList<?> sizes = SpecLoader.loadPrintSizes(context);
        // Eleven print sizes in resource order: the first is 89 by 127 and the last has width 120.
        assertEquals(11, sizes.size());
        PhotoSpec first = (PhotoSpec) sizes.get(0);
        assertEquals(89, first.width);
        assertEquals(127, first.height);
        assertEquals(120, ((PhotoSpec) sizes.get(10)).width);
    }
}
