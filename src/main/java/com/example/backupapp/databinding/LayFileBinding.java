/*
 * Binds the lay_file layout, a CardView root holding a single image, fileImg1. inflate builds the
 * tree and passes it to bind. bind throws a NullPointerException naming file_img1 if that image is
 * absent.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fileImg1;

  /**
   * Private; instances come only from bind, once fileImg1 has been found.
   */
  private LayFileBinding(@NonNull CardView rootView, @NonNull ImageView fileImg1) {
    this.rootView = rootView;
    this.fileImg1 = fileImg1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.lay_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a failure here always reports file_img1.
      id = R.id.file_img1;
      ImageView fileImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fileImg1 == null) {
        break missingId;
      }

      // rootView must be a CardView or this cast throws ClassCastException.
      return new LayFileBinding((CardView) rootView, fileImg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
