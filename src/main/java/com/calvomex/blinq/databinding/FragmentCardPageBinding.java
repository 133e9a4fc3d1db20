/*
 * Wraps the card page layout, whose root is itself the only bound view. bind performs no child
 * lookups. It checks rootView for null and casts it, so both getRoot and the content field return
 * the same ScrollView.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class FragmentCardPageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView content;

    private FragmentCardPageBinding(@NonNull ScrollView rootView, @NonNull ScrollView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardPageBinding bind(@NonNull View rootView) {
        // With no lookup that could fail first, this explicit check is what turns a null argument
        // into a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content is the root itself, not a child; a root that is not a ScrollView throws
        // ClassCastException here.
        ScrollView content = (ScrollView) rootView;

        return new FragmentCardPageBinding((ScrollView) rootView, content);
    }
}
