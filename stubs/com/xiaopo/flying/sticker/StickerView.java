package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Replacement for the sticker library; a touch beside the stickers, or while locked, goes below. */
public class StickerView extends View {
    final List<Sticker> stickers = new ArrayList<>();
    final GestureDetector detector;
    Drawable[] icons = new Drawable[4];
    Sticker selected, touched;
    boolean locked, dragged;
    /**
     * The listener is called here with no null check, so one must be set before a sticker is added
     * or touched; the library skips its callbacks when none is set. This stub never reports
     * deleted, zoom-finished or flipped.
     */
    OnStickerOperationListener listener;

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new ColorDrawable(0xFF2196F3);
        }
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touched = null;
                for (Sticker sticker : stickers) {
                    if (sticker.contains(e.getX(), e.getY())) {
                        touched = sticker;
                    }
                }
                return touched != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selected = touched;
                invalidate();
                listener.onStickerClicked(touched);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onStickerDoubleTapped(touched);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                touched.x -= distanceX;
                touched.y -= distanceY;
                dragged = true;
                invalidate();
                return true;
            }
        });
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setStickerIcons(Drawable leftTop, Drawable rightTop, Drawable leftBottom, Drawable rightBottom) {
        icons = new Drawable[]{leftTop, rightTop, leftBottom, rightBottom};
    }

    /** Puts the given sticker in the place of the selected one and selects it. */
    public void replace(Sticker sticker) {
        sticker.x = selected.x;
        sticker.y = selected.y;
        stickers.set(stickers.indexOf(selected), sticker);
        selected = sticker;
        invalidate();
    }

    void addSticker(Sticker sticker) {
        sticker.x = (getWidth() - sticker.getWidth()) / 2f;
        sticker.y = (getHeight() - sticker.getHeight()) / 2f;
        stickers.add(sticker);
        selected = sticker;
        invalidate();
        listener.onStickerAdded(sticker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (selected == null) {
            return;
        }
        // The four icons are only painted at the selected sticker's corners, and touching them
        // does nothing here, while the library's corner icons delete, zoom or flip the sticker.
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] != null) {
                int left = (int) selected.x + (i % 2) * selected.getWidth() - 12;
                int top = (int) selected.y + (i / 2) * selected.getHeight() - 12;
                icons[i].setBounds(left, top, left + 24, top + 24);
                icons[i].draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        boolean handled = detector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && dragged) {
            dragged = false;
            listener.onStickerDragFinished(touched);
        }
        return handled;
    }
}
