/*
 * Binds the activity_vaultlock layout. Each inflate overload builds the tree and passes it to
 * bind, which finds eight required children by id in a fixed order and stores them, together with
 * the LinearLayout root, in the final fields of a new instance. A missing child stops the lookups
 * and throws with the resource name of the first absent id. An instance has no other state and
 * does not change after construction.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVaultlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView applockBackBtn;

    @NonNull
    public final ImageView editContact;

    /**
     * Typed as the platform android.widget.Switch, so the view under this id must be that class or
     * a subclass, or the cast in bind fails.
     */
    @NonNull
    public final Switch swApplock;

    @NonNull
    public final AppBarLayout toolbarUp;

    @NonNull
    public final TextView tvAutoBackup;

    /**
     * Held as a ConstraintLayout, since that is the type bind casts to, so callers get container
     * methods on it.
     */
    @NonNull
    public final ConstraintLayout tvChangepw;

    /**
     * view1 and view2 are plain View, so any view class under these ids is accepted, and callers
     * get only View methods.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private ActivityVaultlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView applockBackBtn,
                                     @NonNull ImageView editContact, @NonNull Switch swApplock, @NonNull AppBarLayout toolbarUp,
                                     @NonNull TextView tvAutoBackup, @NonNull ConstraintLayout tvChangepw, @NonNull View view1,
                                     @NonNull View view2) {
        this.rootView = rootView;
        this.applockBackBtn = applockBackBtn;
        this.editContact = editContact;
        this.swApplock = swApplock;
        this.toolbarUp = toolbarUp;
        this.tvAutoBackup = tvAutoBackup;
        this.tvChangepw = tvChangepw;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; addView is called on it when attachToParent is true,
     * so a null parent is allowed only with false.
     */
    @NonNull
    public static ActivityVaultlockBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_vaultlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, as the final cast shows; any other root type throws
     * ClassCastException after all eight lookups succeed.
     */
    @NonNull
    public static ActivityVaultlockBinding bind(@NonNull View rootView) {
        int id;
        // break missingId jumps to the throw below with id still set to the failed lookup. For
        // example, if only tv_changepw is absent, the first five lookups succeed, and the message
        // names tv_changepw.
        missingId:
        {
            id = R.id.applock_back_btn;
            ImageView applockBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (applockBackBtn == null) {
                break missingId;
            }

            id = R.id.edit_contact;
            ImageView editContact = ViewBindings.findChildViewById(rootView, id);
            if (editContact == null) {
                break missingId;
            }

            id = R.id.sw_applock;
            Switch swApplock = ViewBindings.findChildViewById(rootView, id);
            if (swApplock == null) {
                break missingId;
            }

            id = R.id.toolbar_up;
            AppBarLayout toolbarUp = ViewBindings.findChildViewById(rootView, id);
            if (toolbarUp == null) {
                break missingId;
            }

            id = R.id.tv_auto_backup;
            TextView tvAutoBackup = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoBackup == null) {
                break missingId;
            }

            id = R.id.tv_changepw;
            ConstraintLayout tvChangepw = ViewBindings.findChildViewById(rootView, id);
            if (tvChangepw == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new ActivityVaultlockBinding((LinearLayout) rootView, applockBackBtn, editContact, swApplock,
                    toolbarUp, tvAutoBackup, tvChangepw, view1, view2);
        }
        // getResourceName yields the full package, type and entry name of the id, making the
        // message point to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
