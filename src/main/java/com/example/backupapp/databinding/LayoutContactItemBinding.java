/*
 * Inflates or wraps the contact-row layout and returns an object that holds its RelativeLayout
 * root and seven child views, two of them from outside the platform: a SmoothCheckBox and a
 * CircleImageView. The inflate methods produce the view tree and pass it to bind. bind looks up
 * the ids in order and builds the binding through the private constructor, or throws with the name
 * of the first id that has no matching view. All references are final once set.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as this SmoothCheckBox class, so the layout must use it under this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox contactCheckbox;

  /**
   * Must be this CircleImageView class for the same reason; the lookup result is cast to it.
   */
  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final TextView drawableTextView;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout relaContactName;

  @NonNull
  public final TextView tvContactFileName;

  @NonNull
  public final TextView tvContactFileSize;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private LayoutContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox contactCheckbox, @NonNull CircleImageView contactPhoto,
      @NonNull TextView drawableTextView, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout relaContactName, @NonNull TextView tvContactFileName,
      @NonNull TextView tvContactFileSize) {
    this.rootView = rootView;
    this.contactCheckbox = contactCheckbox;
    this.contactPhoto = contactPhoto;
    this.drawableTextView = drawableTextView;
    this.linearLayout = linearLayout;
    this.relaContactName = relaContactName;
    this.tvContactFileName = tvContactFileName;
    this.tvContactFileSize = tvContactFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only shapes the layout params; attaching
    // happens in the next step when asked.
    View root = inflater.inflate(R.layout.layout_contact_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Reaching the code after this block is possible only through a break, because the block's
    // last statement returns.
    missingId: {
      id = R.id.contactCheckbox;
      // findChildViewById searches beneath rootView, never rootView itself, and returns null when
      // the id is absent.
      SmoothCheckBox contactCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckbox == null) {
        break missingId;
      }

      id = R.id.contact_photo;
      // The id is contact_photo while the field is contactPhoto; a missing view is reported under
      // the resource name, not the field name.
      CircleImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.drawableTextView;
      TextView drawableTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawableTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relaContactName;
      RelativeLayout relaContactName = ViewBindings.findChildViewById(rootView, id);
      if (relaContactName == null) {
        break missingId;
      }

      id = R.id.tvContactFileName;
      TextView tvContactFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFileName == null) {
        break missingId;
      }

      id = R.id.tvContactFileSize;
      TextView tvContactFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFileSize == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so another top-level class throws ClassCastException
      // here.
      return new LayoutContactItemBinding((RelativeLayout) rootView, contactCheckbox, contactPhoto,
          drawableTextView, linearLayout, relaContactName, tvContactFileName, tvContactFileSize);
    }
    // Example: if only tvContactFileSize is missing, the six earlier lookups pass, id holds
    // R.id.tvContactFileSize, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
