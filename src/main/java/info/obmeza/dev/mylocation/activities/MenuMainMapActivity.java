/*
 * Main screen that pairs a five-page ViewPager with a bottom navigation bar and a banner ad.
 * Tapping a bar item moves the pager to a fixed index, and every page change, from a tap or a
 * swipe, checks the bar item at the same index and recolors the bar. Both listeners and
 * setupViewPager share one hard-coded index order. Adding, removing or reordering a page therefore
 * means changing all three together, along with the menu's item order.
 */
package info.obmeza.dev.mylocation.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.adapters.ViewPagerAdapter;
import info.obmeza.dev.mylocation.fragments.Tab031Fragment;
import info.obmeza.dev.mylocation.fragments.Tab03Fragment;
import info.obmeza.dev.mylocation.fragments.Tab1Fragment;
import info.obmeza.dev.mylocation.fragments.Tab2Fragment;
import info.obmeza.dev.mylocation.fragments.Tab3Fragment;

public class MenuMainMapActivity extends AppCompatActivity {
    private ViewPager viewPager;
    BottomNavigationView bottomNavigationView;
    /**
     * Bar item checked by the last page change. It is null until the first change, so
     * onPageSelected can tell whether to uncheck it or the initial item 0.
     */
    MenuItem prevMenuItem;

    private AdView mAdBottomView;

    Tab1Fragment fragmentTab1;
    Tab2Fragment fragmentTab2;
    Tab3Fragment fragmentTab3;
    Tab03Fragment fragmentTab03;
    Tab031Fragment fragmentTab031;


    /**
     * The order of addFragment calls fixes the page indices: Tab1 is 0, Tab2 is 1, Tab03 is 2,
     * Tab031 is 3 and Tab3 is 4. That is why action_tab03 and action_tab031 map to 2 and 3, and
     * action_tab3 maps to 4.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        fragmentTab1 = new Tab1Fragment();
        fragmentTab2 = new Tab2Fragment();
        fragmentTab3 = new Tab3Fragment();
        fragmentTab03 = new Tab03Fragment();
        fragmentTab031 = new Tab031Fragment();

        adapter.addFragment(fragmentTab1);
        adapter.addFragment(fragmentTab2);
        adapter.addFragment(fragmentTab03);
        adapter.addFragment(fragmentTab031);
        adapter.addFragment(fragmentTab3);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_main_map);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Loads the banner once with a default request and no listener.
        mAdBottomView = (AdView) findViewById(R.id.adBottomView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdBottomView.loadAd(adRequest);

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_tab1:
                                viewPager.setCurrentItem(0);

                                bottomNavigationView.setBackgroundColor(Color.parseColor("#3f74e8"));
                                break;
                            case R.id.action_tab2:
                                viewPager.setCurrentItem(1);

                                bottomNavigationView.setBackgroundColor(Color.parseColor("#3B494C"));
                                break;
                            case R.id.action_tab03:
                                viewPager.setCurrentItem(2);

                                bottomNavigationView.setBackgroundColor(Color.parseColor("#e6740b"));
                                break;
                            case R.id.action_tab031:
                                viewPager.setCurrentItem(3);

                                bottomNavigationView.setBackgroundColor(Color.parseColor("#e6740b"));
                                break;
                            case R.id.action_tab3:
                                viewPager.setCurrentItem(4);

                                bottomNavigationView.setBackgroundColor(Color.parseColor("#673AB7"));
                                break;
                        }
                        // Returning false keeps the bar from marking the tapped item itself; the
                        // check is set in onPageSelected once the pager reports the new page.
                        return false;
                    }
                });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Unchecks the previous item; before any page change that is item 0, the bar's
                // default selection.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                // The page position is used directly as a menu index, so the menu resource must
                // list its items in the adapter's page order, or the wrong item gets checked.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);

                // These colors repeat the tap switch so that a swipe recolors the bar too.
                // Positions 2 and 3 share one color, and a change here needs the matching change
                // in the switch.
                if(position == 0){
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#3f74e8"));
                }
                else if(position == 1){
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#3B494C"));
                }
                else if(position == 2 || position == 3){
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#e6740b"));
                }
                else if(position == 4){
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#673AB7"));
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs after both listeners are registered, with the pager starting at page 0.
        setupViewPager(viewPager);

        // Sets the bar to page 0's color at start.
        bottomNavigationView.setBackgroundColor(Color.parseColor("#3f74e8"));

    }
}
