/*
 * Binds the card-header-layout modal's save button and list to fields. inflate builds the layout
 * and forwards its root to bind. bind looks up the button and then the RecyclerView, and throws
 * with the resource name of the first absent id. A returned instance therefore holds both children
 * non-null alongside the RelativeLayout root.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentCardHeaderLayoutModalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSaveLayout;

    @NonNull
    public final RecyclerView rvHeaderLayout;

    private FragmentCardHeaderLayoutModalBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnSaveLayout, @NonNull RecyclerView rvHeaderLayout) {
        this.rootView = rootView;
        this.btnSaveLayout = btnSaveLayout;
        this.rvHeaderLayout = rvHeaderLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardHeaderLayoutModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardHeaderLayoutModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens in the next step and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_card_header_layout_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardHeaderLayoutModalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run button first, so if both children are absent the exception names
            // btnSaveLayout and the list is never searched.
            id = R.id.btnSaveLayout;
            Button btnSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveLayout == null) {
                break missingId;
            }

            id = R.id.rvHeaderLayout;
            RecyclerView rvHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvHeaderLayout == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentCardHeaderLayoutModalBinding((RelativeLayout) rootView, btnSaveLayout,
                    rvHeaderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
