/*
 * Checks MainActivity's pager. The pages show the my_data entries, and prev on the first page
 * stays put. next moves one page at a time up to page 4, and next on the last page opens
 * detail_activity. A second test saves a my_data holding one entry and expects building the
 * activity to fail with a JSONException as the cause.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.pelveno.myadslibrary.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    @Test
    public void pagesShowTheirEntriesAndNextAndPrevMoveOnePage() throws Exception {
        JSONArray entries = SavedConfig.save("admob").getJSONArray("my_data");
        MainActivity pager = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = pager.findViewById(R.id.viewpager);
        // findViewById returns the first textdesc in the pager's view tree, which is page 0's
        // here.
        TextView text = pages.findViewById(R.id.textdesc);
        assertEquals(entries.getJSONObject(0).getString("desc1"), text.getText().toString());
        ImageView photo = pages.getChildAt(0).findViewById(R.id.image);
        SavedConfig.idleUntil(() -> photo.getDrawable() != null);

        // prev on page 0 leaves the current item at 0.
        pager.findViewById(R.id.prev).performClick();
        assertEquals(0, pages.getCurrentItem());
        for (int page = 1; page <= 4; page++) {
            pager.findViewById(R.id.next).performClick();
            assertEquals(page, pages.getCurrentItem());
        }
        ViewPagerAdapter adapter = (ViewPagerAdapter) pages.getAdapter();
        // Each entry has its own text key: entry i uses desc(i+1), so entry 4 is read from desc5.
        TextView last = adapter.getItem(4).getView().findViewById(R.id.textdesc);
        assertEquals(entries.getJSONObject(4).getString("desc5"), last.getText().toString());
        // No activity has started while next only moved between pages.
        assertNull(shadowOf(pager).getNextStartedActivity());

        pager.findViewById(R.id.next).performClick();
        assertEquals(detail_activity.class.getName(), shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageWhoseEntryIsMissingThrows() throws Exception {
        JSONArray entries = SavedConfig.save("admob").getJSONArray("my_data");
        new TinyDB(RuntimeEnvironment.getApplication()).putString("mdata", new JSONArray().put(entries.get(0)).toString());
        // The JSONException is thrown during activity setup and reaches the test wrapped in a
        // RuntimeException.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
        assertEquals(JSONException.class, thrown.getCause().getClass());
    }
}
