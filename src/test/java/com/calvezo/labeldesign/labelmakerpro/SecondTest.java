/*
 * Robolectric tests of the label editor activity. They cover its panels and menu tabs; template,
 * colour and photo backgrounds; logo and text stickers with their styles; saving and viewing the
 * PNG; the exit dialog; and the storage permission flow. Each test starts from a freshly set-up
 * activity. The helpers idle the main looper after each action, so posted work, layouts and
 * dialogs are in place before the asserts.
 */
package com.calvezo.labeldesign.labelmakerpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.calvezo.labeldesign.labelmakerpro.Utility.AppConstants;
import com.google.android.material.tabs.TabLayout;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.xiaopo.flying.sticker.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {
    ActivityController<Second> controller;
    Second second;
    ImageView frame;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Second.class).setup();
        second = controller.get();
        frame = second.findViewById(R.id.frame_view);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        click(second.findViewById(id));
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    void selectTab(int id, int index) {
        second.<TabLayout>findViewById(id).getTabAt(index).select();
        idle();
    }

    /**
     * Idles first so the RecyclerView has laid out the children that getChildAt returns.
     */
    void tapItem(int id, int index) {
        idle();
        click(second.<RecyclerView>findViewById(id).getChildAt(index));
    }

    void tap(View view, float x, float y, long later) {
        // later shifts the event times ahead of now so taps can be placed a set time apart; the up
        // comes 50 ms after the down. Taps at 0 and 150 ms are expected to form a double tap,
        // while 1000 ms keeps a tap apart from an earlier one.
        long down = SystemClock.uptimeMillis() + later;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A new sticker stands in the middle of the canvas. */
    void tapCanvasMiddle(long later) {
        View canvas = second.findViewById(R.id.drawing_canvas);
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, later);
    }

    /** Of a bar's ten colours, 2 is red and 7 blue. */
    void pickColor(View colorBar, int index) {
        idle();
        // Touches the middle of the index-th of ten equal slots, one pixel below the top edge. For
        // example, index 2 on a 1000-pixel bar gives x = 1000 * 2.5 / 10 = 250.
        tap(colorBar, colorBar.getWidth() * (index + 0.5f) / 10, 1, 0);
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void clickDialogButton(int which) {
        click(dialog().getButton(which));
    }

    int shownChild(int flipperId) {
        return second.<ViewFlipper>findViewById(flipperId).getDisplayedChild();
    }

    void addText(String text) {
        // The last text menu tab, index 3, opens the text dialog. An empty text is passed through
        // as well, and the OK button then reports nothing.
        selectTab(R.id.text_menu, AppConstants.TEXT_MENU_ITEMS.length - 1);
        assertTrue(dialog().isShowing());
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void panelButtonsAndMenuTabsSwitchTheirFlippers() {
        // Panel and menu indices match: the logos button shows panel 1, and the third logo tab
        // shows its child 2. Text is panel 2, frame is panel 0, and the Colour tab shows child 1
        // of the background panel.
        click(R.id.logos_btn);
        selectTab(R.id.logo_Menu, 2);
        assertEquals(1, shownChild(R.id.panel_holder));
        assertEquals(2, shownChild(R.id.logo_panel_holder));
        click(R.id.text_btn);
        assertEquals(2, shownChild(R.id.panel_holder));
        click(R.id.frame_btn);
        selectTab(R.id.bg_menu, 1);
        assertEquals(0, shownChild(R.id.panel_holder));
        assertEquals(1, shownChild(R.id.bg_panel_container));
    }

    @Test
    public void templatesColourAndClearSetTheFrame() {
        // Tags is category 2, so item 1 shows ALL_TEMP[2][1]; the last background tab, Clear, then
        // empties the frame.
        selectTab(R.id.temp_cat_tabs, 2);
        tapItem(R.id.shapes_rv, 1);
        assertEquals(AppConstants.ALL_TEMP[2][1], shadowOf(frame.getDrawable()).getCreatedFromResId());
        selectTab(R.id.bg_menu, AppConstants.BG_MENU_ITEMS.length - 1);
        assertNull(frame.getDrawable());

        selectTab(R.id.bg_menu, 1);
        click(R.id.bg_color_picker);
        // The colour dialog closes itself after the first pick, and the frame takes that colour as
        // a ColorDrawable.
        pickColor(shadowOf(dialog()).getView(), 2);
        assertEquals(Color.RED, ((ColorDrawable) frame.getDrawable()).getColor());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void croppedPhotosBecomeTheFrameOrAStickerAndAnErrorAToast() {
        ShadowActivity shadow = shadowOf(second);
        click(R.id.photo_btn);
        // Background goes through CropImageActivity. Result code -1 is RESULT_OK, and the frame's
        // bitmap is then decoded from the returned file.
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        shadow.receiveResult(crop.intent, -1, new Intent().setData(Uri.parse("file:///tmp/bg.png")));
        assertTrue(shadowOf(((BitmapDrawable) frame.getDrawable()).getBitmap()).getDescription().contains("/tmp/bg.png"));
        shadow.receiveResult(crop.intent, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra("error", new Exception("No background")));
        assertEquals("No background", ShadowToast.getTextOfLatestToast());

        click(R.id.photo_btn);
        // Sticker first starts a picker, then a crop whose output extra supplies the image for the
        // new selected DrawableSticker. Both croppers report errors as a toast carrying the
        // exception message.
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, -1, new Intent().setData(Uri.parse("content://gallery/1")));
        crop = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(crop.intent, -1, new Intent().putExtra("output", Uri.parse("file:///tmp/s.png")));
        assertTrue(second.selectedView instanceof DrawableSticker);
        shadow.receiveResult(crop.intent, Crop.RESULT_ERROR, new Intent().putExtra("error", new Exception("Crop failed")));
        assertEquals("Crop failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoTapAddsASelectedStickerThatFilterAndAlphaActOn() {
        // Tapping the first logo item adds a logo that becomes the selected sticker. The filter
        // bar, the clear button and the colour dialog for more filters all act on it.
        click(R.id.logos_btn);
        tapItem(R.id.logos_rv, 0);
        Sticker logo = second.selectedView;
        assertTrue(logo instanceof DrawableSticker);

        selectTab(R.id.logo_Menu, 1);
        pickColor(second.findViewById(R.id.sticker_filter_bar), 2);
        assertNotNull(Stickers.filter(logo));
        click(R.id.clear_filter_btn);
        assertNull(Stickers.filter(logo));
        click(R.id.more_filter_btn);
        pickColor(shadowOf(dialog()).getView(), 7);
        assertNotNull(Stickers.filter(logo));
        second.<SeekBar>findViewById(R.id.sticker_alpha_bar).setProgress(100);
        assertEquals(120, Stickers.alpha(logo));
    }

    @Test
    public void canvasTapHidesTheIconsWhileAPausedLayoutTakesNoTouch() {
        // Before pausing, a tap in the middle leaves the drawing space's first icon set. After
        // pause, a tap 1000 ms later finds all four icon slots null.
        addText("Hello");
        tapCanvasMiddle(0);
        assertNotNull(Stickers.icons(second.drawingSpace)[0]);

        controller.pause();
        tapCanvasMiddle(1000);
        assertArrayEquals(new Drawable[4], Stickers.icons(second.drawingSpace));
    }

    @Test
    public void textIsAddedAndADoubleTapEditsIt() {
        // An empty text adds no sticker. A real one becomes the selected TextSticker and brings a
        // hint toast.
        addText("");
        assertNull(second.selectedView);
        addText("Hello");
        TextSticker text = (TextSticker) second.selectedView;
        assertEquals("Hello", text.getText());
        assertEquals("Double Tap To Edit", ShadowToast.getTextOfLatestToast());

        // Two taps 150 ms apart on the text reopen the dialog prefilled for editing, and OK
        // changes that same sticker in place.
        tapCanvasMiddle(0);
        tapCanvasMiddle(150);
        EditText field = (EditText) shadowOf(dialog()).getView();
        assertEquals("Hello", field.getText().toString());
        field.setText("World");
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("World", text.getText());
        assertSame(text, second.selectedView);
    }

    @Test
    public void colourFontAndPatternStyleTheSelectedText() {
        click(R.id.text_btn);
        // The pattern tab, index 2, only shows a toast while no text is selected.
        selectTab(R.id.text_menu, 2);
        tapItem(R.id.text_ptr_rv, 0);
        assertEquals("Select Text First !", ShadowToast.getTextOfLatestToast());

        addText("Hello");
        Paint text = Stickers.paint(second.selectedView);
        tapItem(R.id.text_ptr_rv, 0);
        assertTrue(text.getShader() instanceof BitmapShader);
        selectTab(R.id.text_menu, 0);
        // The bar colour and the dialog colour both land on the same Paint; font item 1 loads
        // FONTS[1] through createFromAsset.
        pickColor(second.findViewById(R.id.text_color_bar), 2);
        assertEquals(Color.RED, text.getColor());
        click(R.id.text_color_picker);
        pickColor(shadowOf(dialog()).getView(), 7);
        assertEquals(Color.BLUE, text.getColor());
        selectTab(R.id.text_menu, 1);
        tapItem(R.id.fontRv, 1);
        assertEquals(AppConstants.FONTS[1], shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void saveWritesAPngThatShowSavedShows() throws InterruptedException {
        click(R.id.save_btn);
        Intent shown = null;
        // Saving writes on a background thread, so the loop polls up to 200 times, 10 ms apart.
        // Each pass idles the looper to run the posted completion, until an activity starts with
        // the SAVED_FILE extra.
        for (int i = 0; i < 200 && (shown == null || !shown.hasExtra("SAVED_FILE")); i++) {
            Thread.sleep(10);
            idle();
            shown = shadowOf(second).getNextStartedActivity();
        }
        String saved = Uri.parse(shown.getStringExtra("SAVED_FILE")).getPath();
        assertTrue(saved.endsWith(".png") && new File(saved).length() > 0);

        // ShowSaved decodes the same path that the save reported.
        ImageView image = (ImageView) shadowOf(Robolectric.buildActivity(ShowSaved.class, shown).setup().get()).getContentView();
        assertTrue(shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains(saved));
    }

    @Test
    public void exitDialogRatesFinishesOrStays() {
        // Back opens the exit dialog. Neutral starts an activity whose data ends with id= and this
        // package's name, negative closes the dialog and stays, and positive finishes.
        second.onBackPressed();
        clickDialogButton(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(shadowOf(second).getNextStartedActivity().getDataString().endsWith("id=" + second.getPackageName()));

        second.onBackPressed();
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing() || second.isFinishing());
        second.onBackPressed();
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(second.isFinishing());
    }

    @Test
    public void storageIsAskedForWhileMissingAndARefusalIsTold() {
        // Setup has already asked for the two storage permissions. -1 is PERMISSION_DENIED, so
        // denying both shows the toast, and a later pick result asks again.
        ShadowActivity.PermissionsRequest request = shadowOf(second).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        second.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertNotNull(ShadowToast.getTextOfLatestToast());
        second.onActivityResult(Crop.REQUEST_PICK, 0, null);
        assertNotSame(request, shadowOf(second).getLastRequestedPermission());

        // Once both are granted, a new activity asks for nothing.
        shadowOf(second.getApplication()).grantPermissions(request.requestedPermissions);
        assertNull(shadowOf(Robolectric.setupActivity(Second.class)).getLastRequestedPermission());
    }
}
