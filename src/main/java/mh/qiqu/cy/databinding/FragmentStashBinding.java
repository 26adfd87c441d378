/*
 * Holds the views of the fragment_stash layout as public final fields that a subclass constructor
 * fills once, and offers static factories to get a binding. The fields include a search box, two
 * price fields and several time-range labels, all exposed as plain platform widgets. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_stash, and each bind overload casts what
 * the base class's bind returns for that layout; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of fragment_stash, fixed once in the constructor.
 */
public abstract class FragmentStashBinding extends ViewDataBinding {
  /**
   * An EditText, so callers can read typed input from it as well as set text.
   */
  @NonNull
  public final EditText bottomPrice;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAll;

  /**
   * Typed as TextView in spite of its name, so ImageView methods cannot be called on it.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchStash;

  /**
   * Also a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivSure;

  @NonNull
  public final ImageView ivType;

  /**
   * Kept as spelled, with the capital L, and separate from linearLayout below.
   */
  @NonNull
  public final LinearLayout linearALl;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView nearlyMonth;

  @NonNull
  public final EditText peakPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvTake;

  /**
   * Twenty-eight views follow in alphabetical order of field name; many share a type, so a
   * subclass that swaps two of them still compiles but fills the wrong fields, which makes this
   * order the one to check when the layout changes.
   */
  protected FragmentStashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bottomPrice, TextView endTime, EditText etSearch, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView ivAll, TextView ivCancel, ImageView ivHistory, ImageView ivSearch,
      ImageView ivSearchStash, TextView ivSure, ImageView ivType, LinearLayout linearALl,
      LinearLayout linearLayout, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout llSearch, TextView nearlyMonth, EditText peakPrice, RecyclerView recyclerView,
      TextView sixMonth, TextView startTime, TextView threeMonth, TextView tvCancel,
      TextView tvConversion, TextView tvTake) {
    // The base class tracks as many observable fields as this count; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPrice = bottomPrice;
    this.endTime = endTime;
    this.etSearch = etSearch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAll = ivAll;
    this.ivCancel = ivCancel;
    this.ivHistory = ivHistory;
    this.ivSearch = ivSearch;
    this.ivSearchStash = ivSearchStash;
    this.ivSure = ivSure;
    this.ivType = ivType;
    this.linearALl = linearALl;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llSearch = llSearch;
    this.nearlyMonth = nearlyMonth;
    this.peakPrice = peakPrice;
    this.recyclerView = recyclerView;
    this.sixMonth = sixMonth;
    this.startTime = startTime;
    this.threeMonth = threeMonth;
    this.tvCancel = tvCancel;
    this.tvConversion = tvConversion;
    this.tvTake = tvTake;
  }

  @NonNull
  public static FragmentStashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed fragment_stash layout id, so the result is always a FragmentStashBinding.
    return ViewDataBinding.<FragmentStashBinding>inflateInternal(inflater, R.layout.fragment_stash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentStashBinding>inflateInternal(inflater, R.layout.fragment_stash, null, false, component);
  }

  public static FragmentStashBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_stash instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_stash.
    return (FragmentStashBinding)bind(component, view, R.layout.fragment_stash);
  }
}
