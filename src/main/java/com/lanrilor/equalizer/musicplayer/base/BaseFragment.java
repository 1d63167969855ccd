/*
 * Inflates the layout id a subclass returns from onLayout, binds that subclass's ButterKnife
 * fields to the inflated view, and keeps the attached Context for starting activities by class.
 */
package com.lanrilor.equalizer.musicplayer.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for the main screen's ButterKnife tabs: inflates onLayout() and binds the subclass's views,
 * so they are set before onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared; it is null before the first attach.
     */
    public Context context;

    public abstract Integer onLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onLayout must not return null, because the Integer is unboxed here; attachToRoot is
        // false because the fragment manager adds the view to container.
        View view = inflater.inflate(onLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the Intent from context, so it only works while the fragment is attached.
     */
    public void startActivity(final Class<?> activityClass) {
        startActivity(new Intent(context, activityClass));
    }
}
