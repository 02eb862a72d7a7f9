/*
 * Inflates or wraps the country-picker layout and returns an object that holds a RecyclerView, a
 * SearchView and the RelativeLayout root. The root is exposed twice: privately through getRoot and
 * publicly as rootView. bind looks up the two child views by id, takes the root itself for the
 * rootView field, and either builds the binding or throws with the name of the first id it cannot
 * find.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayoutCountrypickerBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerviewCountries;

  /**
   * Filled by casting the root rather than by an id lookup, because findChildViewById never
   * matches the root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchView searchviewCountry;

  private LayoutCountrypickerBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerviewCountries, @NonNull RelativeLayout rootView,
      @NonNull SearchView searchviewCountry) {
    this.root = root;
    this.recyclerviewCountries = recyclerviewCountries;
    this.rootView = rootView;
    this.searchviewCountry = searchviewCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCountrypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountrypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_countrypicker, parent, false);
    // Requires parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountrypickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_countries;
      RecyclerView recyclerviewCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCountries == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, after the RecyclerView lookup
      // has already succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.searchview_country;
      SearchView searchviewCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchviewCountry == null) {
        break missingId;
      }

      // Passes the same root object twice, once as the private root and once as the public
      // rootView field.
      return new LayoutCountrypickerBinding((RelativeLayout) rootView, recyclerviewCountries,
          rootView2, searchviewCountry);
    }
    // Example: with the RecyclerView present but no searchview_country, id holds
    // R.id.searchview_country and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
