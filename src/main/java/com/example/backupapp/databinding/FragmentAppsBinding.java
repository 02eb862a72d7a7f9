/*
 * Binds fragment_apps and exposes its list, no-files placeholder, size and count texts, selection
 * controls, spinner and a nested loading layout as public fields. inflate creates the tree from
 * the layout and passes the root to bind. bind looks up each child by ID in a fixed order and
 * records which ID it is on. The included loadingLayout view is handed to
 * LoadinLayoutBinding.bind, so this binding holds another binding as a field. The private
 * constructor runs only once every lookup has succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentAppsBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNoFiles;

    @NonNull
    public final ConstraintLayout laySizetotal;

    /**
     * This field holds a binding, not a view. It wraps the child found under R.id.loadingLayout,
     * and its own children are resolved by LoadinLayoutBinding.bind.
     */
    @NonNull
    public final LoadinLayoutBinding loadingLayout;

    @NonNull
    public final TextView occupiedmemory;

    @NonNull
    public final RecyclerView rcvApprecycler;

    @NonNull
    public final RelativeLayout rlNoFiles;

    /**
     * selectCheck and selectcheck differ only in case but come from different IDs, select_check
     * and selectcheck, and have different types: a SmoothCheckBox here and a ConstraintLayout
     * below.
     */
    @NonNull
    public final SmoothCheckBox selectCheck;

    @NonNull
    public final ConstraintLayout selectcheck;

    @NonNull
    public final TextView selectedSize;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView totalmemory;

    @NonNull
    public final TextView txtTotalcount;

    /**
     * Parameter order must match the argument order in bind. Several parameters share a type (four
     * TextViews, two ConstraintLayouts), so a swap would compile and still wire the wrong views.
     */
    private FragmentAppsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout laySizetotal, @NonNull LoadinLayoutBinding loadingLayout, @NonNull TextView occupiedmemory, @NonNull RecyclerView rcvApprecycler, @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheck, @NonNull ConstraintLayout selectcheck, @NonNull TextView selectedSize, @NonNull SpinKitView spinKit, @NonNull TextView totalmemory, @NonNull TextView txtTotalcount) {
        this.rootView = rootView;
        this.ivNoFiles = ivNoFiles;
        this.laySizetotal = laySizetotal;
        this.loadingLayout = loadingLayout;
        this.occupiedmemory = occupiedmemory;
        this.rcvApprecycler = rcvApprecycler;
        this.rlNoFiles = rlNoFiles;
        this.selectCheck = selectCheck;
        this.selectcheck = selectcheck;
        this.selectedSize = selectedSize;
        this.spinKit = spinKit;
        this.totalmemory = totalmemory;
        this.txtTotalcount = txtTotalcount;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached binding, with no parent layout parameters applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root that bind expects.
        // Attaching to viewGroup happens separately below.
        View view = layoutInflater.inflate(R.layout.fragment_apps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAppsBinding bind(@NonNull View view) {
        // i is updated before each lookup, so when any result is null, control falls out of the
        // nested ifs to the throw with i naming the missing view.
        int i = R.id.ivNoFiles;
        ImageView ivNoFiles = ViewBindings.findChildViewById(view, R.id.ivNoFiles);
        if (ivNoFiles != null) {
            i = R.id.lay_sizetotal;
            ConstraintLayout laySizetotal = ViewBindings.findChildViewById(view, R.id.lay_sizetotal);
            if (laySizetotal != null) {
                i = R.id.loadingLayout;
                // The included layout is first found as a plain View so it can be wrapped by its
                // own binding class rather than stored directly.
                View loadingLayoutView = ViewBindings.findChildViewById(view, R.id.loadingLayout);
                if (loadingLayoutView != null) {
                    // If this nested bind fails on one of its own children, that failure comes
                    // from LoadinLayoutBinding and is not reported through i here.
                    LoadinLayoutBinding loadingLayout = LoadinLayoutBinding.bind(loadingLayoutView);
                    // i moves on only after the nested bind returns, so later failures report the
                    // later IDs.
                    i = R.id.occupiedmemory;
                    TextView occupiedmemory = ViewBindings.findChildViewById(view, R.id.occupiedmemory);
                    if (occupiedmemory != null) {
                        i = R.id.rcvApprecycler;
                        RecyclerView rcvApprecycler = ViewBindings.findChildViewById(view, R.id.rcvApprecycler);
                        if (rcvApprecycler != null) {
                            i = R.id.rlNoFiles;
                            RelativeLayout rlNoFiles = ViewBindings.findChildViewById(view, R.id.rlNoFiles);
                            if (rlNoFiles != null) {
                                i = R.id.select_check;
                                SmoothCheckBox selectCheck = ViewBindings.findChildViewById(view, R.id.select_check);
                                if (selectCheck != null) {
                                    i = R.id.selectcheck;
                                    ConstraintLayout selectcheck = ViewBindings.findChildViewById(view, R.id.selectcheck);
                                    if (selectcheck != null) {
                                        i = R.id.selected_size;
                                        TextView selectedSize = ViewBindings.findChildViewById(view, R.id.selected_size);
                                        if (selectedSize != null) {
                                            i = R.id.spinKit;
                                            SpinKitView spinKit = ViewBindings.findChildViewById(view, R.id.spinKit);
                                            if (spinKit != null) {
                                                i = R.id.totalmemory;
                                                TextView totalmemory = ViewBindings.findChildViewById(view, R.id.totalmemory);
                                                if (totalmemory != null) {
                                                    i = R.id.txt_totalcount;
                                                    TextView txtTotalcount = ViewBindings.findChildViewById(view, R.id.txt_totalcount);
                                                    if (txtTotalcount != null) {
                                                        // Reached only when all twelve lookups are non-null,
                                                        // which makes the constructor's @NonNull contracts
                                                        // hold.
                                                        return new FragmentAppsBinding((RelativeLayout) view, ivNoFiles, laySizetotal, loadingLayout, occupiedmemory, rcvApprecycler, rlNoFiles, selectCheck, selectcheck, selectedSize, spinKit, totalmemory, txtTotalcount);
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
        // For example, if the layout lacked spinKit, the first nine lookups pass, i is
        // R.id.spinKit, and the message ends with that ID's resource name in package:id/spinKit
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
