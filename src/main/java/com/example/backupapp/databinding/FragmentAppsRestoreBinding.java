/*
 * Binds fragment_apps_restore and exposes its RecyclerView, empty-state views, select-all
 * controls, size text, spinner and a nested loading-layout binding as public fields. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves each child by ID in a fixed
 * order and wraps the loadingLayout child with LoadinLayoutBinding.bind. It builds the instance
 * only when every child is found. Otherwise it throws a NullPointerException naming the first ID
 * that was not found.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentAppsRestoreBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView appsListView;

    @NonNull
    public final ImageView ivNoFiles;

    /**
     * Here the lay_sizetotal child is a RelativeLayout, while FragmentAppsBinding looks up the
     * same ID name as a ConstraintLayout. Each binding's type follows its own layout.
     */
    @NonNull
    public final RelativeLayout laySizetotal;

    /**
     * This field holds a nested binding, not a view. Its own children are resolved by
     * LoadinLayoutBinding.bind from the view found under R.id.loadingLayout.
     */
    @NonNull
    public final LoadinLayoutBinding loadingLayout;

    /**
     * This is a different view from rootView: a RelativeLayout child found by ID inside the root.
     */
    @NonNull
    public final RelativeLayout mainRelative;

    @NonNull
    public final RelativeLayout relativeSelectAll;

    @NonNull
    public final RelativeLayout rlNoFiles;

    @NonNull
    public final SmoothCheckBox selectCheckBox;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectedSize;

    @NonNull
    public final TextView txtEmptyView;

    /**
     * Arguments arrive in the order bind passes them. Several parameters share a type (four
     * RelativeLayouts, three TextViews), so a misordered call would compile but wire the wrong
     * views.
     */
    private FragmentAppsRestoreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView appsListView, @NonNull ImageView ivNoFiles, @NonNull RelativeLayout laySizetotal, @NonNull LoadinLayoutBinding loadingLayout, @NonNull RelativeLayout mainRelative, @NonNull RelativeLayout relativeSelectAll, @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheckBox, @NonNull SpinKitView spinKit, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedSize, @NonNull TextView txtEmptyView) {
        this.rootView = rootView;
        this.appsListView = appsListView;
        this.ivNoFiles = ivNoFiles;
        this.laySizetotal = laySizetotal;
        this.loadingLayout = loadingLayout;
        this.mainRelative = mainRelative;
        this.relativeSelectAll = relativeSelectAll;
        this.rlNoFiles = rlNoFiles;
        this.selectCheckBox = selectCheckBox;
        this.spinKit = spinKit;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectedSize = tvSelectedSize;
        this.txtEmptyView = txtEmptyView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAppsRestoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached binding, with no parent layout parameters applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentAppsRestoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because attachToRoot is false, the call returns the layout root rather than viewGroup,
        // which is the view bind expects. Attaching happens afterwards when requested.
        View view = layoutInflater.inflate(R.layout.fragment_apps_restore, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAppsRestoreBinding bind(@NonNull View view) {
        // Before each lookup, i is set to that lookup's ID, so the first null result leaves i
        // naming the missing child for the throw at the end.
        int i = R.id.appsListView;
        RecyclerView appsListView = ViewBindings.findChildViewById(view, R.id.appsListView);
        if (appsListView != null) {
            i = R.id.ivNoFiles;
            ImageView ivNoFiles = ViewBindings.findChildViewById(view, R.id.ivNoFiles);
            if (ivNoFiles != null) {
                i = R.id.lay_sizetotal;
                RelativeLayout laySizetotal = ViewBindings.findChildViewById(view, R.id.lay_sizetotal);
                if (laySizetotal != null) {
                    i = R.id.loadingLayout;
                    // The included layout is fetched as a plain View so it can be wrapped by its
                    // own binding class.
                    View loadingLayoutView = ViewBindings.findChildViewById(view, R.id.loadingLayout);
                    if (loadingLayoutView != null) {
                        // If a child inside the included layout is missing,
                        // LoadinLayoutBinding.bind handles it, and that failure does not go
                        // through i here.
                        LoadinLayoutBinding loadingLayout = LoadinLayoutBinding.bind(loadingLayoutView);
                        i = R.id.mainRelative;
                        RelativeLayout mainRelative = ViewBindings.findChildViewById(view, R.id.mainRelative);
                        if (mainRelative != null) {
                            i = R.id.relativeSelectAll;
                            RelativeLayout relativeSelectAll = ViewBindings.findChildViewById(view, R.id.relativeSelectAll);
                            if (relativeSelectAll != null) {
                                i = R.id.rlNoFiles;
                                RelativeLayout rlNoFiles = ViewBindings.findChildViewById(view, R.id.rlNoFiles);
                                if (rlNoFiles != null) {
                                    i = R.id.selectCheckBox;
                                    SmoothCheckBox selectCheckBox = ViewBindings.findChildViewById(view, R.id.selectCheckBox);
                                    if (selectCheckBox != null) {
                                        i = R.id.spinKit;
                                        SpinKitView spinKit = ViewBindings.findChildViewById(view, R.id.spinKit);
                                        if (spinKit != null) {
                                            i = R.id.tvSelectAll;
                                            TextView tvSelectAll = ViewBindings.findChildViewById(view, R.id.tvSelectAll);
                                            if (tvSelectAll != null) {
                                                i = R.id.tvSelectedSize;
                                                TextView tvSelectedSize = ViewBindings.findChildViewById(view, R.id.tvSelectedSize);
                                                if (tvSelectedSize != null) {
                                                    i = R.id.txtEmptyView;
                                                    TextView txtEmptyView = ViewBindings.findChildViewById(view, R.id.txtEmptyView);
                                                    if (txtEmptyView != null) {
                                                        // Reached only after all twelve lookups succeed,
                                                        // which is what keeps every field non-null.
                                                        return new FragmentAppsRestoreBinding((RelativeLayout) view, appsListView, ivNoFiles, laySizetotal, loadingLayout, mainRelative, relativeSelectAll, rlNoFiles, selectCheckBox, spinKit, tvSelectAll, tvSelectedSize, txtEmptyView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSelectedSize were missing, the first ten lookups pass, i is
        // R.id.tvSelectedSize, and the message ends with that ID's resource name in
        // package:id/tvSelectedSize form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
