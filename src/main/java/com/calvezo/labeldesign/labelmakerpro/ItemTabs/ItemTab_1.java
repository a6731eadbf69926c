/*
 * Shows one category's templates as a grid and forwards a tap to an OnComponentAddedListener as a
 * pair of category index and item index. The category is kept in the fragment's arguments, which
 * survive recreation. The listener is held only in a field, so the hosting activity must implement
 * OnComponentAddedListener.
 */
package com.calvezo.labeldesign.labelmakerpro.ItemTabs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvezo.labeldesign.labelmakerpro.Adapters.GridRvAdapter;
import com.calvezo.labeldesign.labelmakerpro.OnComponentAddedListener;
import com.calvezo.labeldesign.labelmakerpro.Utility.AppConstants;

public class ItemTab_1 extends Fragment implements GridRvAdapter.GridRvListener {
    OnComponentAddedListener listener;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Must be called before onCreateView, since category() reads the argument stored here.
     */
    public void setCategory(int category, OnComponentAddedListener listener) {
        Bundle arguments = new Bundle();
        arguments.putInt("category", category);
        setArguments(arguments);
        this.listener = listener;
    }

    // A page restored by the system reports to its activity, the listener it was first given.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            listener = (OnComponentAddedListener) context;
        }
    }

    int category() {
        return getArguments().getInt("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        GridRvAdapter adapter = new GridRvAdapter(inflater.getContext(), recyclerView);
        // The category indexes ALL_TEMP, so it must lie between 0 and 2; category 1, for example,
        // shows the six badge drawables.
        adapter.setItemsList(AppConstants.ALL_TEMP[category()]);
        adapter.setAdapter();
        adapter.setGridRvListener(this);
        return recyclerView;
    }

    @Override
    public void onGridItemClicked(int itemIndex, RecyclerView rvV) {
        listener.onAnyItemAdded(category(), itemIndex);
    }
}
