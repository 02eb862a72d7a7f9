/*
 * Binds the exit_dialog layout and exposes its two AppCompatButtons, two ImageViews, two
 * TextViews, a LinearLayout and an inner ConstraintLayout as public fields. inflate creates the
 * tree from the layout and passes it to bind. bind looks up the eight children in a fixed order,
 * tracking the current ID for its error message, and calls the private constructor only when all
 * eight are found. getRoot returns the same view bind was given.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ExitDialogBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so any other root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allowAccess;

    /**
     * Declared as a LinearLayout, matching the type of the view found under R.id.btn.
     */
    @NonNull
    public final LinearLayout btn;

    @NonNull
    public final AppCompatButton cancelBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView deleteCancelBtn;

    @NonNull
    public final AppCompatButton exitBtn;

    /**
     * This is a separate view from rootView: a child with ID main_layout found inside the root,
     * although it has the same ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView tvDelete;

    /**
     * Argument order must match the parameter list. Several parameters share a type (two
     * AppCompatButtons, two ImageViews, two TextViews), so swapping them would still compile but
     * wire the wrong views.
     */
    private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowAccess, @NonNull LinearLayout btn, @NonNull AppCompatButton cancelBtn, @NonNull TextView content, @NonNull ImageView deleteCancelBtn, @NonNull AppCompatButton exitBtn, @NonNull ConstraintLayout mainLayout, @NonNull ImageView tvDelete) {
        this.rootView = rootView;
        this.allowAccess = allowAccess;
        this.btn = btn;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.deleteCancelBtn = deleteCancelBtn;
        this.exitBtn = exitBtn;
        this.mainLayout = mainLayout;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached binding, with no parent layout parameters applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog root rather than viewGroup.
        // When attachToParent is set, the root is added afterwards instead.
        View view = layoutInflater.inflate(R.layout.exit_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in i, so a null result at any depth leaves i naming the
        // view that was not found.
        int i = R.id.allow_access;
        TextView allowAccess = ViewBindings.findChildViewById(view, R.id.allow_access);
        if (allowAccess != null) {
            i = R.id.btn;
            LinearLayout btn = ViewBindings.findChildViewById(view, R.id.btn);
            if (btn != null) {
                i = R.id.cancel_btn;
                AppCompatButton cancelBtn = ViewBindings.findChildViewById(view, R.id.cancel_btn);
                if (cancelBtn != null) {
                    i = R.id.content;
                    TextView content = ViewBindings.findChildViewById(view, R.id.content);
                    if (content != null) {
                        i = R.id.delete_cancel_btn;
                        ImageView deleteCancelBtn = ViewBindings.findChildViewById(view, R.id.delete_cancel_btn);
                        if (deleteCancelBtn != null) {
                            i = R.id.exit_btn;
                            AppCompatButton exitBtn = ViewBindings.findChildViewById(view, R.id.exit_btn);
                            if (exitBtn != null) {
                                i = R.id.main_layout;
                                ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                                if (mainLayout != null) {
                                    i = R.id.tv_delete;
                                    ImageView tvDelete = ViewBindings.findChildViewById(view, R.id.tv_delete);
                                    if (tvDelete != null) {
                                        return new ExitDialogBinding((ConstraintLayout) view, allowAccess, btn, cancelBtn, content, deleteCancelBtn, exitBtn, mainLayout, tvDelete);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_delete is missing, the first seven lookups succeed, i is
        // R.id.tv_delete, and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
