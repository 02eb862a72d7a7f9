/*
 * Binds the allow_all_files_access layout: eight required children under a ConstraintLayout root
 * are found by id and kept in public final fields. Control runs from either inflate overload into
 * bind, which checks each id in turn and calls the private constructor only when every child
 * exists. A missing child raises a NullPointerException carrying its resource name. Instances
 * share nothing and are not modified after construction.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class AllowAllFilesAccessBinding implements ViewBinding {
    /**
     * The root the layout was inflated into, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allowAccess;

    @NonNull
    public final LinearLayout btnLay;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView deleteCancelBtn;

    /**
     * The view under deny must be an AppCompatButton or a subclass; a plain Button under this id
     * makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatButton deny;

    /**
     * A descendant of the root, not the root itself, because findChildViewById does not match
     * rootView.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final Button permissionBtn;

    @NonNull
    public final ImageView tvDelete;

    private AllowAllFilesAccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowAccess,
                                       @NonNull LinearLayout btnLay, @NonNull TextView content, @NonNull ImageView deleteCancelBtn,
                                       @NonNull AppCompatButton deny, @NonNull ConstraintLayout mainLayout,
                                       @NonNull Button permissionBtn, @NonNull ImageView tvDelete) {
        this.rootView = rootView;
        this.allowAccess = allowAccess;
        this.btnLay = btnLay;
        this.content = content;
        this.deleteCancelBtn = deleteCancelBtn;
        this.deny = deny;
        this.mainLayout = mainLayout;
        this.permissionBtn = permissionBtn;
        this.tvDelete = tvDelete;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static AllowAllFilesAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllowAllFilesAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout root instead of the parent;
        // the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.allow_all_files_access, parent, false);
        // Attaching is done manually, so setting attachToParent requires a non-null parent, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a ConstraintLayout; lookups search only below
     * it, and the final cast rejects other root types.
     */
    @NonNull
    public static AllowAllFilesAccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip straight past the return to the throw,
        // with id left at the failing value. For example, if permission_btn is absent, six lookups
        // succeed, tv_delete is never searched, and the message names permission_btn.
        missingId:
        {
            id = R.id.allow_access;
            TextView allowAccess = ViewBindings.findChildViewById(rootView, id);
            if (allowAccess == null) {
                break missingId;
            }

            id = R.id.btn_lay;
            LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
            if (btnLay == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.delete_cancel_btn;
            ImageView deleteCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteCancelBtn == null) {
                break missingId;
            }

            id = R.id.deny;
            AppCompatButton deny = ViewBindings.findChildViewById(rootView, id);
            if (deny == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.permission_btn;
            Button permissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (permissionBtn == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // Every argument here is non-null because each lookup above would have broken out
            // otherwise.
            return new AllowAllFilesAccessBinding((ConstraintLayout) rootView, allowAccess, btnLay, content,
                    deleteCancelBtn, deny, mainLayout, permissionBtn, tvDelete);
        }
        // Full resource name of the first missing id, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
