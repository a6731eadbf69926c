/*
 * Holds the fixed data the screens draw on: category titles with their template drawables, logo
 * drawables, the labels of three menu tab bars, and font asset paths. Row i of ALL_TEMP belongs to
 * title i, so both arrays must keep the same length and order.
 */
package com.calvezo.labeldesign.labelmakerpro.Utility;

import com.calvezo.labeldesign.labelmakerpro.R;

public class AppConstants {
    public static final String[] All_TEMP_TITLE = {"Labels", "Badges", "Tags"};

    public static final int[][] ALL_TEMP = {
            {R.drawable.label_1, R.drawable.label_2, R.drawable.label_3, R.drawable.label_4, R.drawable.label_5, R.drawable.label_6},
            {R.drawable.badge_1, R.drawable.badge_2, R.drawable.badge_3, R.drawable.badge_4, R.drawable.badge_5, R.drawable.badge_6},
            {R.drawable.tag_1, R.drawable.tag_2, R.drawable.tag_3, R.drawable.tag_4, R.drawable.tag_5, R.drawable.tag_6}};

    public static final int[][] ALL_LOGOS = {
            {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3, R.drawable.logo_4, R.drawable.logo_5, R.drawable.logo_6}};

    public static final String[] BG_MENU_ITEMS = {"Templates", "Colour", "Clear"};
    public static final String[] LOGO_MENU_ITEMS = {"Logos", "Filter", "Opacity"};
    public static final String[] TEXT_MENU_ITEMS = {"Colour", "Font", "Pattern", "Add Text"};

    /**
     * These paths are relative to the assets folder, because FontRvAdapter loads them with
     * Typeface.createFromAsset.
     */
    public static final String[] FONTS = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
}
