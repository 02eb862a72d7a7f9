/*
 * Wraps the item_contact resource in an object that holds its views by type. The inflate overloads
 * build the view tree and pass its root to bind. bind checks seven child ids in order and takes an
 * eighth view, llMusicLayout, by casting the root itself. A missing child stops the process with a
 * NullPointerException that carries that view's resource name. Otherwise all views go into final
 * fields through the private constructor, and getRoot returns the top LinearLayout.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Holds the same object as llMusicLayout; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the view found under
   * R.id.contact_photo must be of that class.
   */
  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final TextView drawableTextView;

  /**
   * Declared as RelativeLayout, so the view under R.id.linearLayout must be one. Otherwise its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llMusicLayout;

  @NonNull
  public final SmoothCheckBox musicCheckBox;

  @NonNull
  public final RelativeLayout relaContactName;

  /**
   * Private, so instances come only from bind after all seven lookups have returned non-null
   * views.
   */
  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull CircleImageView contactPhoto,
      @NonNull TextView drawableTextView, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llMusicLayout, @NonNull SmoothCheckBox musicCheckBox,
      @NonNull RelativeLayout relaContactName) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactPhoto = contactPhoto;
    this.drawableTextView = drawableTextView;
    this.linearLayout = linearLayout;
    this.llMusicLayout = llMusicLayout;
    this.musicCheckBox = musicCheckBox;
    this.relaContactName = relaContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent supplies layout parameters only. Adding to
    // the parent happens below, and only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first lookup that returns null breaks here. id was set just before that lookup, so it
    // identifies the absent view.
    missingId: {
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_photo;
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

      // This cast is not a lookup and leaves id unchanged. The root must be a LinearLayout or this
      // line throws ClassCastException.
      LinearLayout llMusicLayout = (LinearLayout) rootView;

      id = R.id.musicCheckBox;
      SmoothCheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (musicCheckBox == null) {
        break missingId;
      }

      id = R.id.relaContactName;
      RelativeLayout relaContactName = ViewBindings.findChildViewById(rootView, id);
      if (relaContactName == null) {
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, contactName, contactNumber,
          contactPhoto, drawableTextView, linearLayout, llMusicLayout, musicCheckBox,
          relaContactName);
    }
    // Example: with contact_name and contact_number found but contact_photo missing, id holds
    // R.id.contact_photo. The message then ends with a resource name of the form
    // package:id/contact_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
