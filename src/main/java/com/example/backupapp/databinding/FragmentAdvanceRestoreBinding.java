/*
 * Binds fragment_advance_restore. Its binding exposes no named children and holds only the
 * FrameLayout root that bind receives.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.backupapp.R;

import java.util.Objects;

public final class FragmentAdvanceRestoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentAdvanceRestoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAdvanceRestoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentAdvanceRestoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // As in the other bindings, the view is inflated detached and added to viewGroup only when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_advance_restore, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAdvanceRestoreBinding bind(@NonNull View view) {
        // With no child IDs to look up, the only check is for null. A null view throws
        // NullPointerException with the message rootView before the cast runs.
        Objects.requireNonNull(view, "rootView");
        // A view that is not a FrameLayout throws ClassCastException here.
        return new FragmentAdvanceRestoreBinding((FrameLayout) view);
    }
}
