/*
 * Checks the reader's page pager. It opens on the first of 216 pages, with tabs labelled "n/216".
 * A swipe to page two is saved in preferences and restored when the reader starts again.
 */
package com.fenbetor.sukhmanisahib;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class ReadingTest extends AppTestBase {

    @Test
    public void opensOnFirstPageInDefaultLanguage() {
        MainActivity reader = startReader();
        TabLayout tabs = reader.findViewById(R.id.tabs);
        assertEquals("1/216", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals("Gurmukhi, page 1", shownPage(reader).getText().toString());
    }

    @Test
    public void swipingToPageTwoShowsItAndReopensOnIt() {
        MainActivity reader = startReader();
        ViewPager pager = reader.findViewById(R.id.viewpager);
        TabLayout tabs = reader.findViewById(R.id.tabs);
        assertEquals(216, pager.getAdapter().getCount());
        // Tab index 215 is the last tab and reads "216/216", so each label is its zero-based index
        // plus one over the count.
        assertEquals("216/216", tabs.getTabAt(215).getText().toString());

        pager.setCurrentItem(1);
        idle();
        assertEquals("Gurmukhi, page 2", shownPage(reader).getText().toString());
        // The stored value is the zero-based pager index (1 for page two), not the page number
        // shown on the tab.
        assertEquals(1, prefs().getInt("PageNumberSukhmaniSahib", -1));

        MainActivity again = startReader();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("Gurmukhi, page 2", shownPage(again).getText().toString());
    }
}
