// Stand-in for ConvenientBanner 2.0.x (com.bigkoo:convenientbanner, not served): a small working
// replacement, a paging banner over a ViewPager with optional looping, auto-turning and page dots.
package com.bigkoo.convenientbanner.holder;

/** Makes a new page holder for each page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
