/*
 * Gives typed access to the location popup: a LinearLayout root with a RadioGroup, province and
 * city RadioButtons, and a RecyclerView for each. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the children by id and hands them, with the root, to the
 * private constructor. A missing child makes bind throw a NullPointerException naming its
 * resource.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutPopLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cityRd;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final RadioGroup locationRg;

  /**
   * The same object as rootView: bind takes it from the root itself, so it stands for the whole
   * popup rather than a child.
   */
  @NonNull
  public final LinearLayout popupView;

  @NonNull
  public final RadioButton provinceRd;

  @NonNull
  public final RecyclerView provinceRv;

  private LayoutPopLocationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cityRd,
      @NonNull RecyclerView cityRv, @NonNull RadioGroup locationRg,
      @NonNull LinearLayout popupView, @NonNull RadioButton provinceRd,
      @NonNull RecyclerView provinceRv) {
    this.rootView = rootView;
    this.cityRd = cityRd;
    this.cityRv = cityRv;
    this.locationRg = locationRg;
    this.popupView = popupView;
    this.provinceRd = provinceRd;
    this.provinceRv = provinceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent. Attaching is done
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.city_rd;
      RadioButton cityRd = rootView.findViewById(id);
      if (cityRd == null) {
        break missingId;
      }

      id = R.id.city_rv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.location_rg;
      RadioGroup locationRg = rootView.findViewById(id);
      if (locationRg == null) {
        break missingId;
      }

      // popupView is the root, not a child, so it needs no lookup or null check and cannot fail.
      // Because id is left unchanged here, a later missing view still reports its own id.
      LinearLayout popupView = (LinearLayout) rootView;

      id = R.id.province_rd;
      RadioButton provinceRd = rootView.findViewById(id);
      if (provinceRd == null) {
        break missingId;
      }

      id = R.id.province_rv;
      RecyclerView provinceRv = rootView.findViewById(id);
      if (provinceRv == null) {
        break missingId;
      }

      return new LayoutPopLocationBinding((LinearLayout) rootView, cityRd, cityRv, locationRg,
          popupView, provinceRd, provinceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
