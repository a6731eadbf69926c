/*
 * Robolectric tests of the category screen. They check that each template category gets one tab
 * and one grid page, that the tabs and pager stay in step, and that tapping a template opens the
 * editor with it. The first test also checks that the app runs with its own App class.
 */
package com.calvezo.labeldesign.labelmakerpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvezo.labeldesign.labelmakerpro.Utility.AppConstants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatActivityTest {

    /**
     * Selecting the page and idling the main looper lets the pager add and lay out its fragments;
     * the page shown is then taken to be the pager's last child.
     */
    RecyclerView shownPage(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) pager.getChildAt(pager.getChildCount() - 1);
    }

    @Test
    public void showsATabAndATemplateGridPerCategoryInStep() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        CatActivity activity = Robolectric.setupActivity(CatActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(AppConstants.All_TEMP_TITLE.length, tabs.getTabCount());
        assertEquals(AppConstants.All_TEMP_TITLE.length, pager.getAdapter().getCount());

        // Tab 2 moves the pager to 2, and moving the pager to 1 selects tab 1, so the link holds
        // both ways. Page 1 holds the six badges.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(AppConstants.ALL_TEMP[1].length, shownPage(pager, 1).getAdapter().getItemCount());
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void templateTapOpensTheEditorWithIt() {
        CatActivity activity = Robolectric.setupActivity(CatActivity.class);
        // Item 4 of category 2 goes out as extras m_c_k 2 and i_p_k 4, and the editor then shows
        // ALL_TEMP[2][4] in its frame.
        shownPage(activity.findViewById(R.id.pager), 2).getChildAt(4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Second.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("m_c_k", -1));
        assertEquals(4, intent.getIntExtra("i_p_k", -1));

        ImageView frame = Robolectric.buildActivity(Second.class, intent).setup().get().findViewById(R.id.frame_view);
        assertEquals(AppConstants.ALL_TEMP[2][4], shadowOf(frame.getDrawable()).getCreatedFromResId());
    }
}
