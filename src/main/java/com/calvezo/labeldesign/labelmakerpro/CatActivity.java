/*
 * Shows a tabbed category screen with one tab per title in AppConstants.All_TEMP_TITLE, each
 * paired with a page from ItemCatPagerAdapter, and keeps tab and page selection in sync. When
 * onAnyItemAdded is called, it opens Second with the category and item keys and may show the
 * interstitial loaded during onCreate.
 */
package com.calvezo.labeldesign.labelmakerpro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvezo.labeldesign.labelmakerpro.Adapters.ItemCatPagerAdapter;
import com.calvezo.labeldesign.labelmakerpro.AdsLib.AdsHelper;
import com.calvezo.labeldesign.labelmakerpro.ItemTabs.ItemTab_1;
import com.calvezo.labeldesign.labelmakerpro.Utility.AppConstants;

public class CatActivity extends AppCompatActivity implements OnComponentAddedListener, ItemTab_1.OnFragmentInteractionListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    AdsHelper adsHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat);
        // Kept in a field so onAnyItemAdded can show the interstitial loaded here; the banner
        // below uses a separate, unstored instance.
        adsHelper=new AdsHelper(this);
        adsHelper.loadFbInterstitialAd();

        new AdsHelper(this).showBanner();

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);

        tabLayout.setInlineLabel(true);
        tabLayout.setHorizontalScrollBarEnabled(true);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Tabs are added before the adapter is built because its page count is taken from
        // getTabCount.
        for (String t : AppConstants.All_TEMP_TITLE) {
            tabLayout.addTab(tabLayout.newTab().setText(t));
        }

        ItemCatPagerAdapter itemCatPagerAdapter = new ItemCatPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), this, AppConstants.All_TEMP_TITLE, 0);

        viewPager.setAdapter(itemCatPagerAdapter);


        //Adding onTabSelectedListener to swipe views
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Together with the page-change listener above, this links tabs and pages both ways:
        // swiping selects the tab, and tapping a tab moves the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Text selection has no effect on this screen.
     */
    @Override
    public void onTextSelected(String text, Boolean isEdit) {

    }

    @Override
    public void onAnyItemAdded(int cat_key, int item_per_key) {
        Intent intent
                = new Intent(
                CatActivity.this,
                Second.class);
        intent.putExtra("m_c_k", cat_key);
        intent.putExtra("i_p_k", item_per_key);

        startActivity(intent);

        // Only keys above 4 (for example 5) trigger the interstitial; keys of 4 or less open
        // Second without an ad.
        if(item_per_key>4){
            adsHelper.showFbInterstitialAd();
        }


    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
