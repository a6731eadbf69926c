/*
 * Fills a TabLayout with one tab per text and reports each tapped tab's index, together with the
 * layout, to a listener. Calling createNow a second time adds the tabs and the listener again, so
 * every selection would then be reported twice.
 */
package com.calvezo.labeldesign.labelmakerpro.Utility;

import com.google.android.material.tabs.TabLayout;

/** Reports each tab selection, repeated ones too. */
public class MenuTabsCreator {
    TabLayout tabLayout;
    String[] items;
    TabItemsListener listener;

    public interface TabItemsListener {
        void onItemClicked(TabLayout parent, int index);
    }

    public MenuTabsCreator(TabLayout tabLayout, String[] items, TabItemsListener listener) {
        this.tabLayout = tabLayout;
        this.items = items;
        this.listener = listener;
    }

    public void createNow() {
        for (String item : items) {
            tabLayout.addTab(tabLayout.newTab().setText(item));
        }
        // Added after the tabs, so the selection of the first tab is not reported.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The reported index is the tab's position, which matches the index of its text in
                // items.
                listener.onItemClicked(tabLayout, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onItemClicked(tabLayout, tab.getPosition());
            }
        });
    }
}
