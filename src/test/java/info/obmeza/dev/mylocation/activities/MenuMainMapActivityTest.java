/*
 * Clicks each item of the main screen's bottom bar and checks, after every click, which fragment
 * holds the pager container, which single menu item is checked and the bar's background colour.
 * The three arrays are indexed alike, so position i pairs a menu id, a fragment class and a
 * colour.
 */
package info.obmeza.dev.mylocation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.fragments.Tab031Fragment;
import info.obmeza.dev.mylocation.fragments.Tab03Fragment;
import info.obmeza.dev.mylocation.fragments.Tab1Fragment;
import info.obmeza.dev.mylocation.fragments.Tab2Fragment;
import info.obmeza.dev.mylocation.fragments.Tab3Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuMainMapActivityTest {

    /** Each bottom bar tap shows its page, checks only its item and colours the bar. */
    @Test
    public void tabsSwitchPages() {
        MenuMainMapActivity a = Robolectric.buildActivity(MenuMainMapActivity.class).setup().get();
        BottomNavigationView bar = a.findViewById(R.id.bottom_navigation);
        Menu menu = bar.getMenu();
        int[] ids = {R.id.action_tab1, R.id.action_tab2, R.id.action_tab03, R.id.action_tab031, R.id.action_tab3};
        Class<?>[] pages = {Tab1Fragment.class, Tab2Fragment.class, Tab03Fragment.class,
                Tab031Fragment.class, Tab3Fragment.class};
        // Positions 2 and 3 share one colour, so only the fragment and the checked item tell them
        // apart.
        String[] colours = {"#3f74e8", "#3B494C", "#e6740b", "#e6740b", "#673AB7"};
        assertEquals(5, bar.getChildCount());
        for (int t = 1; t <= 5; t++) {
            // t runs 1 to 5, so i runs 1, 2, 3, 4, 0: the first item is clicked last, after other
            // items have been selected.
            int i = t % 5;
            bar.getChildAt(i).performClick();
            Fragment f = a.getFragmentManager().findFragmentById(R.id.viewpager);
            assertEquals(pages[i], f.getClass());
            for (int j = 0; j < 5; j++) {
                assertEquals(ids[j], menu.getItem(j).getItemId());
                assertEquals(i == j, menu.getItem(j).isChecked());
            }
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) bar.getBackground()).getColor());
            if (i == 3) {
                // Only the fourth page, Tab031Fragment, is checked for the address field.
                assertNotNull(f.getView().findViewById(R.id.et_address));
            }
        }
    }
}
