/*
 * Groups the four parts of a merchant reply on top of BaseResponse. Each getter returns its part
 * as stored, and shops holds one MerchantManagerNetworkBean per shop.
 */
package com.elrazo.quicksign.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

/**
 * One merchant as the merchant-management query returns it: basic data, rates, settlement card
 * and shops.
 */
public class MerchantManagerResponse extends BaseResponse {

    private MerchantManagerBasicBean merchant;
    private MerchantManagerFeeBean rateInfo;
    private MerchantManagerBalanceCardBean stlCard;
    private List<MerchantManagerNetworkBean> shops;

    public MerchantManagerBasicBean getMerchant() {
        return merchant;
    }

    public MerchantManagerFeeBean getRateInfo() {
        return rateInfo;
    }

    public MerchantManagerBalanceCardBean getStlCard() {
        return stlCard;
    }

    public List<MerchantManagerNetworkBean> getShops() {
        return shops;
    }
}
