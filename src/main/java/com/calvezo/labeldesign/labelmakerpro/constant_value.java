/*
 * Holds ad placement and unit identifier strings as public static, non-final fields that any class
 * can read or reassign at run time.
 */
package com.calvezo.labeldesign.labelmakerpro;

public class constant_value {
    public static String startApp_id="YOUR_STARTAPP_ID";

    public static String bnr_fb="YOUR_FB_BANNER_PLACEMENT_ID";
    public static String int_fb="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String rec_fb="YOUR_FB_RECTANGLE_PLACEMENT_ID";

    public static String bnr_admob="YOUR_ADMOB_BANNER_UNIT_ID";
    public static String int_admob="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

}
