package com.elrazo.common;

/**
 * DataBinding使用变量ID
 */
public class BindingVariableIds {
    /**
     * Must match InnerBrLookup in DataBinderMapperImpl; 0 refers to all variables.
     */
    public static final int ALL = 0;
    /**
     * 省份VM
     */
    public static final int PROVINCE_VM = 1;
    /**
     * MCC
     */
    public static final int MCC_LIST_VM = 2;
    /**
     * 营业时间
     */
    public static final int MERCHANT_OPEN_TS_VM = 3;

}
