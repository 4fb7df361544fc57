// Stand-in for the AHViewPager library's AHViewPager, written for this project: a small pager view
// (no androidx) that shows one page of an AHPageContainer at a time, each page filling the pager.
// A horizontal swipe moves to the next (finger to the left) or previous page.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<AHViewPager.PagerLayout> {
    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        // eventName is ignored, so changing pages never raises an event, unlike the real
        // AHViewPager, which raises PageChanged.
        PagerLayout pager = new PagerLayout(ba.getContext());
        container.pager = pager;
        for (View page : container.pages)
            pager.addPage(page);
        setObject(pager);
    }

    public void setCurrentPage(int page) {
        getObject().setCurrentPage(page);
    }

    /** Switches to the page; the smooth scroll is not animated. */
    public void GotoPage(int page, boolean smooth) {
        getObject().setCurrentPage(page);
    }

    /** The pager view: every page is a full-size child, only the current one is visible. */
    public static class PagerLayout extends FrameLayout {
        private final int touchSlop;
        private int currentPage;
        private float downX;
        private float downY;
        private boolean dragging;

        public PagerLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        void addPage(View page) {
            addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            showCurrentPage();
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int page) {
            if (page < 0 || page >= getChildCount())
                return;
            currentPage = page;
            showCurrentPage();
        }

        private void showCurrentPage() {
            for (int i = 0; i < getChildCount(); i++)
                getChildAt(i).setVisibility(i == currentPage ? View.VISIBLE : View.GONE);
        }

        /** Takes the touch over from the page once it turns into a horizontal drag. */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    if (dx > touchSlop && dx > Math.abs(ev.getY() - downY))
                        dragging = true;
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - downX;
                    if (dx < -touchSlop)
                        setCurrentPage(currentPage + 1);
                    else if (dx > touchSlop)
                        setCurrentPage(currentPage - 1);
                    dragging = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
