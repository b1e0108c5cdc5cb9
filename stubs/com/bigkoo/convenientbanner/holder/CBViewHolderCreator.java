// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner 2.0.x, not served): a ViewPager that pages
// through its items (auto-turning on startTurning), with indicator dots and an item click listener.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
