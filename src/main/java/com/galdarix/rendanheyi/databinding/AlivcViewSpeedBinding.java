/*
 * Binds the alivc_view_speed layout's seven views: four RadioButtons, a RadioGroup, a TextView and
 * a LinearLayout. inflate attaches the layout into the given parent and binds from that parent, so
 * getRoot returns the parent rather than speedView. bind fetches the views in a fixed order and
 * reports the first missing one by resource name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcViewSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind does not check that these four buttons sit inside speedGroup, only that each ID exists
   * under the root.
   */
  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton oneHalf;

  @NonNull
  public final RadioButton oneQuartern;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTip;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final RadioButton two;

  private AlivcViewSpeedBinding(@NonNull View rootView, @NonNull RadioButton normal,
      @NonNull RadioButton oneHalf, @NonNull RadioButton oneQuartern,
      @NonNull RadioGroup speedGroup, @NonNull TextView speedTip, @NonNull LinearLayout speedView,
      @NonNull RadioButton two) {
    this.rootView = rootView;
    this.normal = normal;
    this.oneHalf = oneHalf;
    this.oneQuartern = oneQuartern;
    this.speedGroup = speedGroup;
    this.speedTip = speedTip;
    this.speedView = speedView;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.alivc_view_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewSpeedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.one_half;
      RadioButton oneHalf = rootView.findViewById(id);
      if (oneHalf == null) {
        break missingId;
      }

      id = R.id.one_quartern;
      RadioButton oneQuartern = rootView.findViewById(id);
      if (oneQuartern == null) {
        break missingId;
      }

      id = R.id.speed_group;
      RadioGroup speedGroup = rootView.findViewById(id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speed_tip;
      TextView speedTip = rootView.findViewById(id);
      if (speedTip == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      // For example, if the layout lacks only this view, the first six lookups pass, the break
      // happens here, and the message ends with the resource name for R.id.two.
      id = R.id.two;
      RadioButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      return new AlivcViewSpeedBinding(rootView, normal, oneHalf, oneQuartern, speedGroup, speedTip,
          speedView, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
