/*
 * Exposes the EditText, ImageView, three TextViews and two RecyclerViews of activity_take_cargo as
 * final typed fields, filled once by the subclass through the protected constructor from mapped
 * views. Factories without a component argument add DataBindingUtil.getDefaultComponent() and call
 * the deprecated variants, which inflate R.layout.activity_take_cargo through
 * ViewDataBinding.inflateInternal. bind wraps an existing root of that layout through
 * ViewDataBinding.bind.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_take_cargo, fixed once in the constructor.
 */
public abstract class ActivityTakeCargoBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the subclass's mapped array, which holds the view with id etNote.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTake;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 3, a separate list from recyclerView at slot 4.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTicket;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Parameter order is alphabetical by field, so the subclass passes slot 7 (etNote) first and
   * slot 2 (tvSelectAddress) last. Swapping two arguments of the same type, such as the two
   * RecyclerViews, would compile but bind the wrong views.
   */
  protected ActivityTakeCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNote, ImageView ivBack, TextView ivTake, RecyclerView recyclerView,
      RecyclerView rvAddress, TextView tvFreight, TextView tvFreightTicket,
      TextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.ivTake = ivTake;
    this.recyclerView = recyclerView;
    this.rvAddress = rvAddress;
    this.tvFreight = tvFreight;
    this.tvFreightTicket = tvFreightTicket;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static ActivityTakeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeCargoBinding>inflateInternal(inflater, R.layout.activity_take_cargo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityTakeCargoBinding>inflateInternal(inflater, R.layout.activity_take_cargo, null, false, component);
  }

  public static ActivityTakeCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeCargoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeCargoBinding)bind(component, view, R.layout.activity_take_cargo);
  }
}
