/*
 * Abstract binding base for the merchant list layout. It holds the MerchantListViewModel in a
 * @Bindable field and keeps public references to the merchant-name input and the merchant-status
 * text, the two views the concrete binding reads and writes.
 */
package com.elrazo.merc_manage.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.elrazo.merc_manage.merchant.MerchantListViewModel;

public abstract class FragmentMerchantListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until the concrete binding's setViewModel runs.
   */
  @Bindable
  protected MerchantListViewModel mViewModel;

  @NonNull
  public final android.widget.EditText editMerchantName;
  @NonNull
  public final android.widget.TextView textMerchantStatus;
  protected FragmentMerchantListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.EditText editMerchantName, android.widget.ImageView imageSelectMerchantStatus
      , android.widget.ImageView ivSearch, android.widget.LinearLayout lvHead
      , androidx.recyclerview.widget.RecyclerView rvMerchantList
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMerchantList
      , android.widget.TextView textMerchantStatus, com.elrazo.views.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMerchantName = editMerchantName;
    this.textMerchantStatus = textMerchantStatus;
  }
}
