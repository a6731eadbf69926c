/*
 * An activity for composing a label. It shows a template or solid-color background in frameView,
 * lets the user stack image, logo and text stickers on a StickerLayout, and then saves the
 * composed canvas. onCreate reads the template choice from the intent extras, checks storage
 * permission and calls initFunc, which binds the views, registers this activity as the listener
 * for nearly every control, builds the tab menus and creates the list adapters. Taps, tab picks,
 * adapter clicks and dialog results all come back through the callbacks below, and most of them
 * edit selectedView. Saving locks the sticker layout, and onSaveCompleted unlocks it and opens
 * ShowSaved.
 */
package com.calvezo.labeldesign.labelmakerpro;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calvezo.labeldesign.labelmakerpro.Adapters.FontRvAdapter;
import com.calvezo.labeldesign.labelmakerpro.Adapters.GridRvAdapter;
import com.calvezo.labeldesign.labelmakerpro.Adapters.HorizontalRvAdapter;
import com.calvezo.labeldesign.labelmakerpro.AdsLib.AdsHelper;
import com.calvezo.labeldesign.labelmakerpro.AppDialogs.AppDialogs;
import com.calvezo.labeldesign.labelmakerpro.ItemTabs.ItemTab_1;
import com.calvezo.labeldesign.labelmakerpro.Utility.AppConstants;
import com.calvezo.labeldesign.labelmakerpro.Utility.AppPermissions;
import com.calvezo.labeldesign.labelmakerpro.Utility.MenuTabsCreator;
import com.calvezo.labeldesign.labelmakerpro.Utility.SaveRasterImage;
import com.calvezo.labeldesign.labelmakerpro.Utility.UtilityFunctions;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class Second extends AppCompatActivity implements View.OnClickListener, OnComponentAddedListener, StickerView.OnStickerOperationListener
        , ItemTab_1.OnFragmentInteractionListener, SaveRasterImage.OnSaveComplete, OnColorChangedListener, HorizontalRvAdapter.HorizontalRvListener, GridRvAdapter.GridRvListener, SeekBar.OnSeekBarChangeListener
        , CompoundButton.OnCheckedChangeListener,
        AppDialogs.AddGalleryDialog.GalleryBtnListener,
MenuTabsCreator.TabItemsListener,
        AppDialogs.AppColorListener{
    /**
     * Tabs whose selected index becomes tempCatPosition, the first index into
     * AppConstants.ALL_TEMP.
     */
    TabLayout tempCatTabs;
    TabLayout bgMenu,logoMenu,textMenu;
    /**
     * ALL_TEMP is indexed as [tempCatPosition][itemPosition]. logoCatPosition is never reassigned
     * in this class, so logos always come from ALL_LOGOS[0]. A nonzero bgStatus starts the editor
     * with an empty frame instead of a template.
     */
    int tempCatPosition=0,logoCatPosition=0,itemPosition=0,bgStatus=0;
    RecyclerView shapesRv,logosRv,fontRv;
    ViewFlipper panelHolder,logoPanelHolder,textPanelHolder,bgPanelHolder;
    RelativeLayout frameBtn,logosBtn,photoBtn,textBtn,saveBtn;
    GridRvAdapter tempAdapter,logoAdapter;
    RecyclerView textPtrRv;
    ImageView frameView;
    StickerLayout drawingSpace;
    AppPermissions appPermissions;
    /**
     * The sticker that was most recently added or clicked, and the target of the color, filter,
     * alpha, font and pattern edits. It stays null until the first onStickerAdded or
     * onStickerClicked call.
     */
    Sticker selectedView;
    LineColorPicker textColorBar;
    LineColorPicker stickerFilterBar;
    ImageView textColorPicker,moreFilterBtn,clearFilterBtn;
    SeekBar alphaSeekBar;
    CardView panelContainer;
    RelativeLayout drawingCanvas;
    /**
     * Kept so that interstitials can be shown later. The banner in onCreate uses a separate
     * throwaway instance.
     */
    AdsHelper adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Extras m_c_k, i_p_k and m_bg_k all default to 0. With no extras the editor opens the
        // first template of the first category.
        tempCatPosition=getIntent().getIntExtra("m_c_k", 0);
        itemPosition=getIntent().getIntExtra("i_p_k",0);
        bgStatus=getIntent().getIntExtra("m_bg_k",0);

        new UtilityFunctions().fullScreenActivity(this);

        new AdsHelper(this).showBannerSmall();
        adsHelper=new AdsHelper(this);
        adsHelper.loadFbInterstitialAd();

        appPermissions=new AppPermissions(this,this);
        appPermissions.checkForStoragePermissions(false);

        // initFunc has to run after setContentView, because it resolves every view with
        // findViewById.
        initFunc();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // AppPermissions decides what a grant or denial means. The activity only forwards the
        // result.
        appPermissions.checkPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Binds the views and registers listeners. It then either sets the starting frame or clears
     * it, fills the four tab menus and creates the adapters.
     */
    public void initFunc(){
        frameView=findViewById(R.id.frame_view);
        drawingSpace=findViewById(R.id.drawing_space);
        drawingCanvas=findViewById(R.id.drawing_canvas);
        panelContainer=findViewById(R.id.panel_container);
        panelHolder=findViewById(R.id.panel_holder);
        logoPanelHolder=findViewById(R.id.logo_panel_holder);
        textPanelHolder=findViewById(R.id.text_panel_holder);
        bgPanelHolder=findViewById(R.id.bg_panel_container);


        tempCatTabs=findViewById(R.id.temp_cat_tabs);
        frameBtn=findViewById(R.id.frame_btn);
        logosBtn=findViewById(R.id.logos_btn);
        photoBtn=findViewById(R.id.photo_btn);
        textBtn=findViewById(R.id.text_btn);
        saveBtn=findViewById(R.id.save_btn);


        bgMenu=findViewById(R.id.bg_menu);
        logoMenu=findViewById(R.id.logo_Menu);
        textMenu=findViewById(R.id.text_menu);

        textColorBar=findViewById(R.id.text_color_bar);
        textColorPicker=findViewById(R.id.text_color_picker);

        stickerFilterBar=findViewById(R.id.sticker_filter_bar);
        moreFilterBtn=findViewById(R.id.more_filter_btn);
        clearFilterBtn=findViewById(R.id.clear_filter_btn);

        alphaSeekBar=findViewById(R.id.sticker_alpha_bar);

alphaSeekBar.setOnSeekBarChangeListener(this);
        textColorPicker.setOnClickListener(this);
        textColorBar.setOnColorChangedListener(this);
        stickerFilterBar.setOnColorChangedListener(this);
        moreFilterBtn.setOnClickListener(this);
        clearFilterBtn.setOnClickListener(this);
        findViewById(R.id.bg_color_picker).setOnClickListener(this);

        frameBtn.setOnClickListener(this);
        logosBtn.setOnClickListener(this);
        photoBtn.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        shapesRv=findViewById(R.id.shapes_rv);
        logosRv=findViewById(R.id.logos_rv);
        fontRv=findViewById(R.id.fontRv);
        textPtrRv=findViewById(R.id.text_ptr_rv);

        drawingSpace.setOnStickerOperationListener(this);

        // A tap on the canvas outside any sticker hides the sticker control icons by passing null
        // for all four. invalidate makes the change show.
        drawingCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingSpace.setStickerIcons(null,null,null,null);
                drawingSpace.invalidate();
            }
        });

        // For example, tempCatPosition 2 with itemPosition 5 loads ALL_TEMP[2][5]. An index
        // outside the array throws ArrayIndexOutOfBoundsException. Resource 0 clears the image.
        if (bgStatus==0) {
            frameView.setImageResource(AppConstants.ALL_TEMP[tempCatPosition][itemPosition]);
        }else {
            frameView.setImageResource(0);
        }

        // Each creator fills its TabLayout with the given titles and reports taps to
        // onItemClicked(TabLayout, int). That method uses the parent's id to tell the four menus
        // apart.
        new MenuTabsCreator(bgMenu,AppConstants.BG_MENU_ITEMS,this).createNow();
        new MenuTabsCreator(tempCatTabs,AppConstants.All_TEMP_TITLE,this).createNow();
        new MenuTabsCreator(logoMenu,AppConstants.LOGO_MENU_ITEMS,this).createNow();
        new MenuTabsCreator(textMenu,AppConstants.TEXT_MENU_ITEMS,this).createNow();

        // initFunc runs on the main thread here, so runOnUiThread runs setAllAdapters at once
        // rather than queuing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
               setAllAdapters();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The frame, logos and text buttons store their panel index as a view tag. A tag that
        // isn't numeric makes parseInt throw NumberFormatException.
        switch (v.getId()){
            case R.id.frame_btn:
                panelChanger(Integer.parseInt(v.getTag().toString()));
                break;

            case R.id.logos_btn:
                panelChanger(Integer.parseInt(v.getTag().toString()));
                break;

            case R.id.photo_btn:
                // The dialog's buttons report back through onGalleryBtnClicked with a type code.
                AppDialogs.AddGalleryDialog addSticker=new AppDialogs.AddGalleryDialog(this);
                addSticker.setGalleryBtnListener(this);
                if (!addSticker.isShowing()) {
                    addSticker.show();
                }
                break;

            case R.id.text_btn:
                panelChanger(Integer.parseInt(v.getTag().toString()));
                break;

            case R.id.save_btn:
                saveImage();
                break;

            case R.id.text_color_picker:
                // All three color buttons open the same dialog class. The COLOR_TYPE they pass
                // tells onDialogColorChanged whether to recolor text, filter a sticker or fill the
                // background.
                AppDialogs.AddColorDialog textColorDialog=new AppDialogs.AddColorDialog(this);
                textColorDialog.setOnColorChangeListener(this, AppDialogs.AddColorDialog.COLOR_TYPE.TEXT_COLOR);
                textColorDialog.show();
                break;

            case R.id.bg_color_picker:
                AppDialogs.AddColorDialog bgColorDialog=new AppDialogs.AddColorDialog(this);
                bgColorDialog.setOnColorChangeListener(this, AppDialogs.AddColorDialog.COLOR_TYPE.BG_COLOR);
                bgColorDialog.show();
                break;

            case R.id.more_filter_btn:
                AppDialogs.AddColorDialog stickerColorDialog=new AppDialogs.AddColorDialog(this);
                stickerColorDialog.setOnColorChangeListener(this, AppDialogs.AddColorDialog.COLOR_TYPE.STICKER_COLOR);
                stickerColorDialog.show();
                break;
            case R.id.clear_filter_btn:
                // Only image stickers carry a filter. With no selection, or with a text sticker
                // selected, the tap does nothing.
                if (selectedView != null) {
                    if (selectedView instanceof DrawableSticker) {
                        DrawableSticker ds=(DrawableSticker)selectedView;
                        ds.clearFilter();
                        drawingSpace.invalidate();
                    }
                }
                break;
        }
    }

    private void panelChanger(int index){
        panelHolder.setDisplayedChild(index);
    }

    private void logoPanelChanger(int index){
        logoPanelHolder.setDisplayedChild(index);
    }

    private void textPanelChanger(int index){
        textPanelHolder.setDisplayedChild(index);
    }

    private void bgPanelChanger(int index){
        bgPanelHolder.setDisplayedChild(index);
    }

    public void saveImage() {
        // Locking stops sticker edits while the canvas is captured. onSaveCompleted unlocks it.
        drawingSpace.setLocked(true);
        // The bitmap is taken from drawingCanvas, the container that the click handler above is
        // attached to. The saver reports back to onSaveCompleted.
        SaveRasterImage saveRasterImage = new
                SaveRasterImage(this, UtilityFunctions.getBitmapFromView(drawingCanvas),
                SaveRasterImage.SHARE_STATES.YES_SHARE);
        saveRasterImage.setOnSaveComplete(this);
    }

    @Override
    protected void onPause() {
        // The layout is locked whenever the activity leaves the foreground, and onResume unlocks
        // it again.
        drawingSpace.setLocked(true);
        super.onPause();
    }

    @Override
    protected void onStop() {
        drawingSpace.setLocked(true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Unlocking here also covers a return from ShowSaved after a save.
        drawingSpace.setLocked(false);
        super.onResume();
    }

    private void setAllAdapters(){
        // Font taps pass the asset path and the list to setFontToText. That method checks the list
        // id before applying the font.
        FontRvAdapter fontRvAdapter=new FontRvAdapter(this, AppConstants.FONTS, fontRv, new FontRvAdapter.FontRvListener() {
            @Override
            public void onFontItemClicked(String path, RecyclerView parentRv) {
                setFontToText(path, parentRv);
            }
        });

        // Pattern taps come back by name to onItemClicked(String, RecyclerView).
        HorizontalRvAdapter hra=new HorizontalRvAdapter(this,"ptr",216,textPtrRv);
        hra.setHorizontalRvListener(this);

        // Grid clicks arrive in onGridItemClicked as an index into the row passed to setItemsList.
        // The row is therefore looked up again with the same category position there.
        tempAdapter=new GridRvAdapter(this,shapesRv);
        tempAdapter.setItemsList(AppConstants.ALL_TEMP[tempCatPosition]);
        tempAdapter.setAdapter();
        tempAdapter.setGridRvListener(this);

        logoAdapter=new GridRvAdapter(this,logosRv);
        logoAdapter.setItemsList(AppConstants.ALL_LOGOS[logoCatPosition]);
        logoAdapter.setAdapter();
        logoAdapter.setGridRvListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick is cropped only when it returned RESULT_OK. The crop branch passes every result
        // code on, so crop errors still reach the toast in handleCrop.
        if (requestCode == Crop.REQUEST_PICK || requestCode==Crop.REQUEST_CROP) {
            if (requestCode==Crop.REQUEST_PICK && resultCode == RESULT_OK) {
                beginCrop(data.getData());

            } else if (requestCode==Crop.REQUEST_CROP) {
                handleCrop(resultCode, data);
            }
        }

// A successful result on this request code replaces the frame with the decoded crop, whereas the
// Crop path above adds a sticker. The error code shows the library's message, and other codes are
// ignored.
if (requestCode==203){
    CropImage.ActivityResult result = CropImage.getActivityResult(data);
    if (resultCode == RESULT_OK) {
        Uri resultUri = result.getUri();
        Bitmap bitmap=BitmapFactory.decodeFile(resultUri.getPath());
        frameView.setImageBitmap(bitmap);
    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
        Exception error = result.getError();
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

        // On API 23 and above, storage permission is requested again after any activity result if
        // either read or write access is missing.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                appPermissions.requestStoragePermissions();
                Log.e("code1","calling this");
            }
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same file in the cache directory, so each new crop overwrites
        // the one before it.
        Uri destination = Uri.fromFile(new File(Second.this.getCacheDir(), "cropped"));
        // asSquare fixes the crop to a 1:1 ratio. The result returns to onActivityResult under
        // Crop.REQUEST_CROP.
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        // The cropped file is decoded and added as a new image sticker. Result codes other than OK
        // and RESULT_ERROR, such as a cancel, are dropped silently.
        if (resultCode == RESULT_OK) {
            Uri output = Crop.getOutput(result);
            Bitmap bitmap=BitmapFactory.decodeFile(output.getPath());
            drawingSpace.addImageSticker(bitmap);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGridItemClicked(int itemIndex, RecyclerView rvV) {
        // Template grid taps swap the frame within the current category. Logo taps decode the
        // resource and add it as a sticker.
        switch (rvV.getId()){
            case R.id.shapes_rv:
                frameView.setImageResource(AppConstants.ALL_TEMP[tempCatPosition][itemIndex]);
                break;

            case R.id.logos_rv:
                drawingSpace.addImageSticker(BitmapFactory.decodeResource(getResources(),AppConstants.ALL_LOGOS[logoCatPosition][itemIndex]));
                break;
        }

        // Only indexes above 4 trigger the interstitial. Tapping index 5, the sixth item, shows
        // it, and tapping indexes 0 to 4 never does.
        if (itemIndex > 4) {
            adsHelper.showFbInterstitialAd();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onAnyItemAdded(int cat_key, int item_per_key) {

    }

    @Override
    public void onSaveCompleted(Uri file, Enum type) {
        drawingSpace.setLocked(false);
        Intent intent=new Intent(this,ShowSaved.class);
        intent.putExtra("SAVED_FILE",file.toString());
       startActivity(intent);
        adsHelper.showFbInterstitialAd();
    }

    @Override
    public void onTextSelected(String text, Boolean isEdit) {
        if (isEdit){
            if (selectedView instanceof TextSticker){
                TextSticker ts=(TextSticker)selectedView;
                ts.replaceTextSticker(selectedView,drawingSpace,text);
            }
        }else {
            // A new text is always added as a new sticker, and the toast points the user to the
            // double-tap edit path.
            drawingSpace.addTextSticker(text);
            Toast.makeText(this, "Double Tap To Edit", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // Adding a sticker selects it, so edits made right after an add go to the new sticker.
        selectedView=sticker;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        selectedView=sticker;
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // The dialog is pre-filled with the tapped sticker's text, and the edited text returns
        // through onTextSelected.
        if (selectedView!=null){
            if (selectedView instanceof TextSticker){
                TextSticker ts=(TextSticker)sticker;
                String text=ts.getText();
                AppDialogs.AddTextDialog dialog=new AppDialogs.AddTextDialog(this,text);
                dialog.setOnTextAddedListener(this);
                dialog.show();
            }
        }
    }

    @Override
    public void onColorChanged(int color) {
    }

    @Override
    public void onDialogColorChanged(int color, Enum type) {
        if (type==AppDialogs.AddColorDialog.COLOR_TYPE.TEXT_COLOR) {
            if (selectedView instanceof TextSticker) {
                TextSticker ts = (TextSticker) selectedView;
                ts.setTextColor(color);
                drawingSpace.invalidate();
            }
        }else if(type==AppDialogs.AddColorDialog.COLOR_TYPE.STICKER_COLOR){
            if (selectedView != null) {
                if (selectedView instanceof DrawableSticker) {
                    DrawableSticker ds = (DrawableSticker) selectedView;
                    ds.setStickerFilter(color);
                    drawingSpace.invalidate();
                }
            }
        }else if (type==AppDialogs.AddColorDialog.COLOR_TYPE.BG_COLOR){
            frameView.setImageDrawable(new ColorDrawable(color));
        }

    }

    @Override
    public void onColorChangedWithView(int color, View v) {
        // This does the same as the dialog path, but is driven by the inline color bars.
        switch (v.getId()){
            case R.id.text_color_bar:
                if (selectedView instanceof TextSticker) {
                    TextSticker ts = (TextSticker) selectedView;
                    ts.setTextColor(color);
                    drawingSpace.invalidate();
                }
                break;

            case R.id.sticker_filter_bar:
                if (selectedView != null) {
                    if (selectedView instanceof DrawableSticker) {
                        DrawableSticker ds = (DrawableSticker) selectedView;
                        ds.setStickerFilter(color);
                        drawingSpace.invalidate();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Exit confirmation: Yes finishes the activity, No closes the dialog, and the neutral
        // button opens this package's store listing through ACTION_VIEW.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit");
        alert.setMessage("Unsaved Data Will Be Lost");
                alert.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent i = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(i);
                    }
                });

                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alert.show();
    }

    @Override
    public void onItemClicked(String ptrName, RecyclerView rvV) {
        // The named pattern bitmap is set as the text sticker's image. replace passes selectedView
        // back to the layout so the change is drawn.
        if (selectedView != null && selectedView instanceof TextSticker) {
            Bitmap textImage = UtilityFunctions.justLoadBitmap(this, ptrName);
            TextSticker ts = (TextSticker) selectedView;
            ts.setTextImage(textImage);
            drawingSpace.replace(selectedView);
        }else {
            Toast.makeText(getApplicationContext(), "Select Text First !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha is progress + 20. Progress 0 gives alpha 20, so a sticker can't be made fully
        // transparent from this bar. Text stickers are skipped.
        if (seekBar.getId()==R.id.sticker_alpha_bar){
            if (selectedView!=null) {
                if (selectedView instanceof DrawableSticker) {
                    selectedView.setAlpha(progress+20);
                    drawingSpace.invalidate();
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onGalleryBtnClicked(int type) {
        // Type 0 starts the square CropImage flow, whose result sets the frame in
        // onActivityResult. Type 1 picks an image for beginCrop, which ends as a sticker. Any
        // other type is ignored.
        switch (type){
            case 0:
                CropImage.activity().
                        setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1,1).start(this);
                break;
            case 1:
                Crop.pickImage(this);
                break;
        }
    }

    @Override
    public void onItemClicked(TabLayout parent, int index) {
        // The last entry of the background and text menus is an action rather than a panel.
        switch (parent.getId()){
            case R.id.bg_menu:
                // For example, if BG_MENU_ITEMS had four entries, index 3 would clear the frame
                // and indexes 0 to 2 would flip the background panel.
                if (index==AppConstants.BG_MENU_ITEMS.length-1){
                    frameView.setImageResource(0);
                }else {
                    bgPanelChanger(index);
                }
                break;

            case R.id.temp_cat_tabs:
                // A category change only refreshes the grid. The frame keeps its current image
                // until a grid item is tapped.
                tempCatPosition=index;
                tempAdapter.setItemsList(AppConstants.ALL_TEMP[tempCatPosition]);
                break;

            case R.id.logo_Menu:
                logoPanelChanger(index);
                break;

            case R.id.text_menu:
                if (index==AppConstants.TEXT_MENU_ITEMS.length-1){
                   openTextDialog();
                }else {
                    textPanelChanger(index);
                }
                break;
        }
    }
    public void openTextDialog(){
        // Null text opens the dialog for a new sticker, while onStickerDoubleTapped passes the
        // existing text for an edit.
        AppDialogs.AddTextDialog atd = new AppDialogs.AddTextDialog(this,null);
        atd.setOnTextAddedListener(this);
        atd.show();
    }

    public void setFontToText(String fontUrl,RecyclerView v){
        switch (v.getId()){
            case R.id.fontRv:
                // The typeface is loaded before the selection is checked, so a bad asset path
                // throws even when no text sticker is selected.
                Typeface font=Typeface.createFromAsset(getAssets(),fontUrl);
                if (selectedView instanceof TextSticker){
                    TextSticker ts=(TextSticker)selectedView;
                    ts.setTypeface(font);
                    drawingSpace.invalidate();
                }
                break;
        }

    }
}
