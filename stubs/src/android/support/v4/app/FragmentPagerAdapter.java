/* Stand-in for the support library's FragmentPagerAdapter: puts one page's fragment into the pager
 * with a framework fragment transaction. */
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** Replaces what the pager (found by its id) shows with page {@code position}'s fragment, at once. */
    public void showItem(ViewGroup pager, int position) {
        fm.manager.beginTransaction().replace(pager.getId(), getItem(position)).commitNow();
    }
}
