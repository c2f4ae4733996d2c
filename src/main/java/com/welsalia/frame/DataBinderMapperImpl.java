/*
 * Routes data-binding lookups for this module. collectDependencies hands the binding runtime the
 * mappers of seven other modules, and this class answers only for its own tables. The layout table
 * and the tag-id table hold no entries, so getLayoutId returns 0 and both getDataBinder overloads
 * return null, leaving layout lookups to the collected mappers. Only convertBrIdToString finds
 * real data, in the fixed id-to-name table.
 */
package com.welsalia.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag. get
   * returns 0 for any id without an entry, which skips the tag check.
   */
  private static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> collectedMappers = new ArrayList<DataBinderMapper>(7);
    collectedMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    collectedMappers.add(new com.welsalia.advertising.DataBinderMapperImpl());
    collectedMappers.add(new com.welsalia.base.DataBinderMapperImpl());
    collectedMappers.add(new com.welsalia.common.DataBinderMapperImpl());
    collectedMappers.add(new com.welsalia.statistics.DataBinderMapperImpl());
    collectedMappers.add(new com.welsalia.topon.DataBinderMapperImpl());
    collectedMappers.add(new com.rainy.dialog.DataBinderMapperImpl());
    return collectedMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = requiredTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty views array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = requiredTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives "page". An id outside 0 to 6 has no entry, so SparseArray.get returns null.
    String tmpVal = BindingIds.ID_TO_BR.get(localId);
    return tmpVal;
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> TO_ID = new HashMap<String, Integer>(0);
  }

  private static class BindingIds {
    static final SparseArray<String> ID_TO_BR = new SparseArray<String>(7);
    static {
      ID_TO_BR.put(0, "_all");
      ID_TO_BR.put(1, "loadMoreState");
      ID_TO_BR.put(2, "onClickBack");
      ID_TO_BR.put(3, "onClickJump");
      ID_TO_BR.put(4, "page");
      ID_TO_BR.put(5, "url");
      ID_TO_BR.put(6, "viewModel");
    }
  }
}
