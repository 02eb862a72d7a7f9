/*
 * Gives typed access to the lay_contactdatashow layout: a RelativeLayout root with text views for
 * a contact's name and number and an image used for selection. inflate builds the tree from
 * R.layout.lay_contactdatashow and passes it to bind. bind resolves the three children in order,
 * returns a binding only when all are present, and otherwise throws a NullPointerException naming
 * the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayContactdatashowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView imgSelectContactdata;

  /**
   * Only reached from bind, so contactName, contactNumber and imgSelectContactdata are never null
   * on an instance.
   */
  private LayContactdatashowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull ImageView imgSelectContactdata) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.imgSelectContactdata = imgSelectContactdata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayContactdatashowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayContactdatashowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.lay_contactdatashow, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayContactdatashowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup. If contactNumber is missing, id is R.id.contactNumber when
      // the break fires, and the message names it.
      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.img_select_contactdata;
      ImageView imgSelectContactdata = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectContactdata == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayContactdatashowBinding((RelativeLayout) rootView, contactName, contactNumber,
          imgSelectContactdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
