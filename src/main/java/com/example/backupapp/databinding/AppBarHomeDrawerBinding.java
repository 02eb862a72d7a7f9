/*
 * Binds the app_bar_home_drawer layout, whose CoordinatorLayout root must contain ten children
 * with the given ids and types. inflate creates the tree and passes its root to bind. bind
 * searches for each child in a fixed order and, once all are found, builds an instance that keeps
 * them in public final fields. Lookups end at the first absent id, which is reported by resource
 * name in a NullPointerException. No state is shared, and an instance does not change after
 * construction.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarHomeDrawerBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root, exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout adslayout;

    /**
     * Typed as the Material FloatingActionButton, so the layout view under fab must be that class
     * or a subclass.
     */
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView icInapp;

    @NonNull
    public final ImageView icRipple;

    @NonNull
    public final ImageView icStar;

    /**
     * Held as a ConstraintLayout, matching the cast in bind, so callers get container methods on
     * it, not ImageView ones.
     */
    @NonNull
    public final ConstraintLayout ivCrown;

    @NonNull
    public final ImageView ivDrawer;

    /**
     * A MaterialToolbar, so a plain platform Toolbar under this id would fail the cast in bind.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout toolbarNew;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the ten checked children and the root; reachable only through bind, so no argument is
     * ever null here.
     */
    private AppBarHomeDrawerBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adslayout,
                                    @NonNull FloatingActionButton fab, @NonNull ImageView icInapp, @NonNull ImageView icRipple,
                                    @NonNull ImageView icStar, @NonNull ConstraintLayout ivCrown, @NonNull ImageView ivDrawer,
                                    @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarNew, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adslayout = adslayout;
        this.fab = fab;
        this.icInapp = icInapp;
        this.icRipple = icRipple;
        this.icStar = icStar;
        this.ivCrown = ivCrown;
        this.ivDrawer = ivDrawer;
        this.toolbar = toolbar;
        this.toolbarNew = toolbarNew;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller decides where the root goes.
     */
    @NonNull
    public static AppBarHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarHomeDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps the returned view the layout root, which bind needs, while a non-null parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.app_bar_home_drawer, parent, false);
        // addView is called on the parent here, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast requires rootView to be a CoordinatorLayout, and the lookups only search
     * below it, so the root's own id plays no part.
     */
    @NonNull
    public static AppBarHomeDrawerBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw below, with id still holding the failed lookup. For
        // example, if iv_crown is missing, five lookups succeed, the remaining four are skipped,
        // and the message names iv_crown.
        missingId:
        {
            id = R.id.adslayout;
            FrameLayout adslayout = ViewBindings.findChildViewById(rootView, id);
            if (adslayout == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.ic_inapp;
            ImageView icInapp = ViewBindings.findChildViewById(rootView, id);
            if (icInapp == null) {
                break missingId;
            }

            id = R.id.ic_ripple;
            ImageView icRipple = ViewBindings.findChildViewById(rootView, id);
            if (icRipple == null) {
                break missingId;
            }

            id = R.id.ic_star;
            ImageView icStar = ViewBindings.findChildViewById(rootView, id);
            if (icStar == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            ConstraintLayout ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.ivDrawer;
            ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_new;
            LinearLayout toolbarNew = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNew == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new AppBarHomeDrawerBinding((CoordinatorLayout) rootView, adslayout, fab, icInapp, icRipple,
                    icStar, ivCrown, ivDrawer, toolbar, toolbarNew, tvTitle);
        }
        // getResourceName maps the numeric id back to its full resource name so the failure
        // identifies the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
