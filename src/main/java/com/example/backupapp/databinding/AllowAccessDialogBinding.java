/*
 * Binds the allow_access_dialog layout, whose ConstraintLayout root must hold eight children with
 * fixed ids and types. inflate creates the tree and hands it to bind. bind looks the children up
 * one by one and either builds an immutable instance holding them or throws naming the first
 * missing id. AllowAllFilesAccessBinding in this document uses the same ids and field types and
 * differs only in the layout resource it inflates.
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

public final class AllowAccessDialogBinding implements ViewBinding {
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
     * deny is an AppCompatButton, while permissionBtn is a plain Button, so each must match its
     * own declared class in the layout.
     */
    @NonNull
    public final AppCompatButton deny;

    /**
     * A nested ConstraintLayout separate from the root: findChildViewById skips rootView itself,
     * so main_layout must be a descendant, and giving the root this id would make the lookup fail.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final Button permissionBtn;

    @NonNull
    public final ImageView tvDelete;

    private AllowAccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowAccess,
                                     @NonNull LinearLayout btnLay, @NonNull TextView content, @NonNull ImageView deleteCancelBtn,
                                     @NonNull AppCompatButton deny, @NonNull ConstraintLayout mainLayout, @NonNull Button permissionBtn,
                                     @NonNull ImageView tvDelete) {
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
     * Same as the three-argument form with no parent and no attaching; the returned root has no
     * container layout params.
     */
    @NonNull
    public static AllowAccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllowAccessDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; with a parent,
        // it still gets that parent's layout params.
        View root = inflater.inflate(R.layout.allow_access_dialog, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root from this layout; the cast at the end throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static AllowAccessDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block to the throw below. id keeps the value of the
        // failed lookup, so if content is missing, the message names content and the later five
        // ids are never searched.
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

            // Reached only after all eight lookups returned non-null views.
            return new AllowAccessDialogBinding((ConstraintLayout) rootView, allowAccess, btnLay, content,
                    deleteCancelBtn, deny, mainLayout, permissionBtn, tvDelete);
        }
        // Converts the id into its full resource name so the NullPointerException text identifies
        // which entry the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
