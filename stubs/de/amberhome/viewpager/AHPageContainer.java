// Stand-in for the AHViewPager library's AHPageContainer, written for this project: the ordered list
// of pages (and titles) that an AHViewPager shows.
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();
    AHViewPager.PagerLayout pager;

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    /** Adds a page at the end; a pager already showing this container gets it at once. */
    public void AddPage(View page, String title) {
        pages.add(page);
        titles.add(title);
        if (pager != null)
            pager.addPage(page);
    }
}
