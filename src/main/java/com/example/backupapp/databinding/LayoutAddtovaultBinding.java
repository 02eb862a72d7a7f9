/*
 * Binds the layout_addtovault layout, a LinearLayout root holding one text view, txtVaultadd.
 * inflate builds the tree and passes it to bind. bind throws a NullPointerException naming
 * txt_vaultadd if that view is absent.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayoutAddtovaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtVaultadd;

  /**
   * Private; bind creates the instance only once txtVaultadd has been found.
   */
  private LayoutAddtovaultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtVaultadd) {
    this.rootView = rootView;
    this.txtVaultadd = txtVaultadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddtovaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddtovaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout parameters and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.layout_addtovault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddtovaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports txt_vaultadd.
      id = R.id.txt_vaultadd;
      TextView txtVaultadd = ViewBindings.findChildViewById(rootView, id);
      if (txtVaultadd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutAddtovaultBinding((LinearLayout) rootView, txtVaultadd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
