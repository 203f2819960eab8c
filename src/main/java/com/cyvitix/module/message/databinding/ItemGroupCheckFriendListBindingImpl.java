package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.daltelor.entity.AddressBookBean;

public class ItemGroupCheckFriendListBindingImpl extends ItemGroupCheckFriendListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_base, 3);
    sViewsWithIds.put(R.id.ll_friend_container, 4);
    sViewsWithIds.put(R.id.iv_check, 5);
    sViewsWithIds.put(R.id.vv_line, 6);
    sViewsWithIds.put(R.id.vv_selected_bg, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.daltelor.widget.CircleImageView mboundView1;

  // current binding status
  private long mDirtyFlags = -1L;

  public ItemGroupCheckFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemGroupCheckFriendListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.daltelor.widget.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.daltelor.entity.AddressBookBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AddressBookBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String displayName = null;
    java.lang.String itemImageurlShow = null;
    java.lang.String itemNickname = null;
    AddressBookBean item = mItem;
    java.lang.String fallbackName = null;
    boolean itemRemarksEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        displayName = item.getRemarks();
        itemImageurlShow = item.getImageurlShow();
      }
      itemRemarksEmpty = android.text.TextUtils.isEmpty(displayName);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemRemarksEmpty) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        if (item != null) {
          itemNickname = item.getNickname();
        }
      fallbackName = itemNickname;
    }
    // show the nickname when no remark is set
    if ((dirtyFlags & 0x3L) != 0) {
      if(itemRemarksEmpty) {
        displayName = fallbackName;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView1, itemImageurlShow, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
    }
  }
}
