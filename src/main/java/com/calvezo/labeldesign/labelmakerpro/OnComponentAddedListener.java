/*
 * Callback contract implemented by CatActivity for an added item or selected text.
 */
package com.calvezo.labeldesign.labelmakerpro;

public interface OnComponentAddedListener {
    void onAnyItemAdded(int cat_key, int item_per_key);
    void onTextSelected(String text, Boolean isEdit);
}
