/*
 * Binds the row_country layout, a RelativeLayout root, to typed references for an image view, two
 * text views and the root itself. inflate builds the tree and hands the root to bind. bind checks
 * three child ids and throws at the first one missing, otherwise it builds the instance.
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

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewFlag;

  /**
   * Same object as rootView. It is set from the root in bind rather than looked up, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout relativelayoutRowcountry;

  @NonNull
  public final TextView textviewCode;

  @NonNull
  public final TextView textviewName;

  private RowCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewFlag,
      @NonNull RelativeLayout relativelayoutRowcountry, @NonNull TextView textviewCode,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewFlag = imageviewFlag;
    this.relativelayoutRowcountry = relativelayoutRowcountry;
    this.textviewCode = textviewCode;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row's root. A parent, when given, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.imageview_flag;
      ImageView imageviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlag == null) {
        break missingId;
      }

      // Not searched for: findChildViewById looks only below the root, so this field is the root
      // cast directly. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativelayoutRowcountry = (RelativeLayout) rootView;

      id = R.id.textview_code;
      TextView textviewCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewCode == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new RowCountryBinding((RelativeLayout) rootView, imageviewFlag,
          relativelayoutRowcountry, textviewCode, textviewName);
    }
    // Example: if textview_code is missing, id holds R.id.textview_code here, and the lookup for
    // textview_name never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
