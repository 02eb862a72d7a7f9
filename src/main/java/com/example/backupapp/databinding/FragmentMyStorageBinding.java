/*
 * Wraps the fragment_my_storage layout by inflating it, finding its seven ImageView children by id
 * and holding them in final fields beside the FrameLayout root. An instance comes only from
 * inflate or bind, because the constructor is private. Both inflate overloads end in bind, which
 * either returns a binding with every field filled or throws, so a caller never sees a null view.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentMyStorageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionApps;

  @NonNull
  public final ImageView actionAudio;

  @NonNull
  public final ImageView actionContacts;

  @NonNull
  public final ImageView actionDocument;

  @NonNull
  public final ImageView actionImages;

  @NonNull
  public final ImageView actionVideo;

  @NonNull
  public final ImageView actionWhatsapp;

  /**
   * Only bind calls this. Every parameter after the root is an ImageView, so two swapped arguments
   * in bind's call would still compile and quietly cross the fields.
   */
  private FragmentMyStorageBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionApps,
      @NonNull ImageView actionAudio, @NonNull ImageView actionContacts,
      @NonNull ImageView actionDocument, @NonNull ImageView actionImages,
      @NonNull ImageView actionVideo, @NonNull ImageView actionWhatsapp) {
    this.rootView = rootView;
    this.actionApps = actionApps;
    this.actionAudio = actionAudio;
    this.actionContacts = actionContacts;
    this.actionDocument = actionDocument;
    this.actionImages = actionImages;
    this.actionVideo = actionVideo;
    this.actionWhatsapp = actionWhatsapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies the
    // root's layout params, and attaching is done by hand below. If attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStorageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding the first view
    // found missing in this fixed order, and the views after it are not checked.
    missingId: {
      id = R.id.actionApps;
      ImageView actionApps = ViewBindings.findChildViewById(rootView, id);
      if (actionApps == null) {
        break missingId;
      }

      id = R.id.actionAudio;
      ImageView actionAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionAudio == null) {
        break missingId;
      }

      id = R.id.actionContacts;
      ImageView actionContacts = ViewBindings.findChildViewById(rootView, id);
      if (actionContacts == null) {
        break missingId;
      }

      id = R.id.actionDocument;
      ImageView actionDocument = ViewBindings.findChildViewById(rootView, id);
      if (actionDocument == null) {
        break missingId;
      }

      id = R.id.actionImages;
      ImageView actionImages = ViewBindings.findChildViewById(rootView, id);
      if (actionImages == null) {
        break missingId;
      }

      id = R.id.actionVideo;
      ImageView actionVideo = ViewBindings.findChildViewById(rootView, id);
      if (actionVideo == null) {
        break missingId;
      }

      id = R.id.actionWhatsapp;
      ImageView actionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (actionWhatsapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentMyStorageBinding((FrameLayout) rootView, actionApps, actionAudio,
          actionContacts, actionDocument, actionImages, actionVideo, actionWhatsapp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
