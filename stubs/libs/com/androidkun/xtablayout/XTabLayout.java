// Stand-in for library XTabLayout (com.androidkun.xtablayout): not served by the registry.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs: the TextViews the layout puts in it, or one per page title of a
 * ViewPager. Tapping a tab selects it (and shows its page); the selected tab is bold and
 * underlined, and the listener hears each change.
 */
public class XTabLayout extends LinearLayout {
    private final Paint indicatorPaint = new Paint();
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private int selected = -1;

    public XTabLayout(Context context) {
        super(context);
    }

    /**
     * The library's xTab* layout attributes (indicator colour and height, selected text colour and
     * size, display count) are not read here, so the look set in select and dispatchDraw is fixed.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout's own TextView children become the tabs, the first one selected. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) addTab((TextView) getChildAt(i));
        }
        if (!tabs.isEmpty()) select(0);
    }

    /** Builds the tabs from the pager's current adapter, retitles them when it changes, and follows its page changes. */
    public void setupWithViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        removeAllViews();
        tabs.clear();
        selected = -1;
        final PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            addTab(tab);
        }
        // This only retitles the tabs already built, so pages added later get no tab and removed
        // pages keep theirs. The library instead rebuilds its tabs from the adapter on each
        // change.
        if (adapter != null) adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                for (int i = 0; i < tabs.size() && i < adapter.getCount(); i++) tabs.get(i).view.setText(adapter.getPageTitle(i));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    /** How many tabs share the row's width. */
    public void setxTabDisplayNum(int num) {
        // The library gives each tab that share of the width. Here it only sets the weight sum,
        // which affects just the weight-1 tabs made by setupWithViewPager: num 4 with 3 pages
        // leaves a quarter of the row empty. Inflated TextView tabs keep their own widths.
        setWeightSum(num);
    }

    /** The tab at that place, or null if there is none. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void addTab(TextView view) {
        final Tab tab = new Tab(view, tabs.size());
        tabs.add(tab);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(tab.position);
                select(tab.position);
            }
        });
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) return;
        int previous = selected;
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i).view;
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
        invalidate();
        if (listener == null) return;
        if (previous == position) {
            listener.onTabReselected(tabs.get(position));
            return;
        }
        if (previous >= 0) listener.onTabUnselected(tabs.get(previous));
        listener.onTabSelected(tabs.get(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < 0 || selected >= tabs.size()) return;
        TextView tab = tabs.get(selected).view;
        float textWidth = tab.getPaint().measureText(tab.getText().toString());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float height = 2 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(tab.getCurrentTextColor());
        canvas.drawRect(center - textWidth / 2, getHeight() - height, center + textWidth / 2, getHeight(), indicatorPaint);
    }

    /** One tab: its text and its place in the row. */
    public static class Tab {
        private final TextView view;
        private final int position;

        Tab(TextView view, int position) {
            this.view = view;
            this.position = position;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
