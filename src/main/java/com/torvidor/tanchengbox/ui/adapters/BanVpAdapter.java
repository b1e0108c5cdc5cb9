/*
 * Shows a caller-supplied list of ImageView objects in a ViewPager, one view per page.
 * instantiateItem adds the view for a position to the pager and returns that same view as the page
 * key, and destroyItem removes it again. isViewFromObject therefore only needs an identity check.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class BanVpAdapter extends PagerAdapter {
    /**
     * Held by reference, not copied, so the caller's list sets the page count; each ImageView can
     * have only one parent, so one entry fills one page.
     */
    private List<ImageView> mViewContainer;

    public BanVpAdapter(List<ImageView> mViewContainer) {
        this.mViewContainer = mViewContainer;
    }

    public int getCount() {
        return mViewContainer.size();
    }

    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mViewContainer.get(position));
        // The returned key is the view itself, which is what lets isViewFromObject compare with
        // ==.
        return mViewContainer.get(position);
    }

    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mViewContainer.get(position));
    }

    public int getItemPosition(Object object) {
        // Keeps PagerAdapter's default of POSITION_UNCHANGED, so notifyDataSetChanged does not
        // rebuild pages that already exist.
        return super.getItemPosition(object);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
