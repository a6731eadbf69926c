package com.calvezo.labeldesign.labelmakerpro.ItemTabs;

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
    int category;
    OnComponentAddedListener listener;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void setCategory(int category, OnComponentAddedListener listener) {
        this.category = category;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        GridRvAdapter adapter = new GridRvAdapter(inflater.getContext(), recyclerView);
        adapter.setItemsList(AppConstants.ALL_TEMP[category]);
        adapter.setAdapter();
        adapter.setGridRvListener(this);
        return recyclerView;
    }

    @Override
    public void onGirdItemClicked(int itemIndex, RecyclerView rvV) {
        listener.onAnyItemAdded(category, itemIndex);
    }
}
