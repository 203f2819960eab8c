package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemGiftChooseUserAddressListBindingImpl extends ItemGiftChooseUserAddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_friend_container, 6);
    sViewsWithIds.put(R.id.img_check, 7);
    sViewsWithIds.put(R.id.ll_top_container, 8);
    sViewsWithIds.put(R.id.vv_div_bg, 9);
    sViewsWithIds.put(R.id.vv_line, 10);
  }

  // views
  @NonNull
  private final com.daltelor.widget.CircleImageView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView5;

  // current binding status
  private long mDirtyFlags = -1L;

  public ItemGiftChooseUserAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemGiftChooseUserAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.layoutBase.setTag(null);
    this.mboundView1 = (com.daltelor.widget.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvName.setTag(null);
    this.tvTopName.setTag(null);
    this.tvTopNameCount.setTag(null);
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
  public void setItem(@Nullable com.daltelor.entity.AddressBookBean Item) {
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
    int itemUnReadCount = 0;
    java.lang.String itemRemarks = null;
    int unReadCountVisibility = 0;
    boolean itemUnReadCountGt0 = false;
    com.daltelor.entity.AddressBookBean item = mItem;
    java.lang.String itemImageurlShow = null;
    java.lang.String itemNickname = null;
    java.lang.String displayName = null;
    boolean itemRemarksEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.unReadCount
        itemUnReadCount = item.getUnReadCount();
        // read item.remarks
        itemRemarks = item.getRemarks();
        // read item.imageurlShow
        itemImageurlShow = item.getImageurlShow();
      }

      // read item.unReadCount > 0
      itemUnReadCountGt0 = (itemUnReadCount) > (0);
      // read TextUtils.isEmpty(item.remarks)
      itemRemarksEmpty = android.text.TextUtils.isEmpty(itemRemarks);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemUnReadCountGt0) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemRemarksEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // read item.unReadCount > 0 ? View.VISIBLE : View.GONE
      unReadCountVisibility = ((itemUnReadCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read TextUtils.isEmpty(item.remarks) ? item.nickname : item.remarks
      displayName = ((itemRemarksEmpty) ? (itemNickname) : (itemRemarks));
    }
    if ((dirtyFlags & 0x20L) != 0) {

        if (item != null) {
          // read item.nickname
          itemNickname = item.getNickname();
        }
      // read TextUtils.isEmpty(item.remarks) ? item.nickname : item.remarks
      displayName = ((itemRemarksEmpty) ? (itemNickname) : (itemRemarks));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView1, itemImageurlShow, null);
      this.mboundView5.setVisibility(unReadCountVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopName, displayName);
      this.tvTopNameCount.setVisibility(unReadCountVisibility);
    }
  }
}
