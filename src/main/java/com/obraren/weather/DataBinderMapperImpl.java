/*
 * Connects the data-binding framework to this module's layout and binding-id tables, and hands off
 * to two dependency mappers. Both lookup tables start empty apart from one binding-id name, so
 * getLayoutId yields 0 and both getDataBinder overloads return null, after a tag check that only a
 * positive viewTagRequired entry triggers. Actual bindings therefore come from the mappers
 * returned by collectDependencies.
 */
package com.obraren.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag;
   * SparseIntArray.get returns 0 for absent keys, so with the empty table built below no layout
   * triggers the check.
   */
  public static final SparseIntArray viewTagRequired;
  public static class LayoutIds {

    /**
     * Tag-to-layout-id table read by getLayoutId; created with capacity 0 and filled nowhere in
     * this class.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  public static class BrIdNames {

    /**
     * Binding-id names read by convertBrIdToString; only key 0 is filled, in the static block
     * below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, StringDecoder.decode(""));
    }
  }

  static {
    viewTagRequired = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A positive entry makes the view's tag mandatory; a missing tag raises an exception instead
    // of returning null.
    if (viewTagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Guards the view[0] access below; a null or empty array returns null without any tag check.
    if (view == null || view.length == 0) {
      return null;
    }
    if (viewTagRequired.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the table both give 0, e.g. getLayoutId("x") returns 0 while
    // the table is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than the stored key 0 give null, since SparseArray.get returns null for missing
    // keys.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
