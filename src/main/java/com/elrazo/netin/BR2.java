package com.elrazo.netin;

/**
 * The same binding variable ids as BR, under the second name that this module's binding classes use.
 */
public class BR2 {
  public static final int _all = 0;
  public static final int all = 0;
  public static final int provinceVM = 1;
  public static final int mccListVm = 2;
  public static final int merchantOpenTsVm = 3;
  public static final int netinInquiryResultVm = 4;
  public static final int settleInquiryStep1Vm = 5;
  public static final int vm = 6;
  public static final int settleInquiryResultVm = 7;
  public static final int tradeInquiryStep1vm = 8;
  public static final int settleDetailVm = 9;
  public static final int netinInquiryStep1tVm = 10;
  public static final int tradeDetailVm = 11;
  public static final int loginVm = 12;
  public static final int homeVM = 13;
  public static final int userVM = 14;
  public static final int merchantChangeSettleInfoVm = 15;
  public static final int realMercChangeFeeInfoVm = 16;
  public static final int merchantChangeQueryVm = 17;
  public static final int merchantChangeBasicInfoVm = 18;
  public static final int merchantChangeFeeInfoVm = 19;
  public static final int merchantChangeFeeInfoStep2Vm = 20;
  public static final int merchantChangeSettleVm = 21;
  public static final int merchantDetailDataVm = 22;
  public static final int merchatnBindTerminalVm = 23;
  public static final int busMerchantBindTerminalVm = 24;
  public static final int merchantListVm = 25;
  public static final int userViewModel = 26;
  public static final int imageUrl = 27;
  public static final int step2VM = 28;
  public static final int completeVM = 29;
  public static final int step1VM = 30;
  public static final int phoneCheckVM = 31;
  public static final int step3VM = 32;
  public static final int appViewModel = 33;
  public static final int busViewModel = 34;
  public static final int cachedViews = 35;
  public static final int click = 36;
  public static final int feeInfoViewModel = 37;
  public static final int imageUri = 38;
  public static final int mccListVM = 39;
  public static final int netinResultViewModel = 40;
  public static final int netinStep1ViewModel = 41;
  public static final int params = 42;
  public static final int provinceViewModel = 43;
  public static final int psdLength = 44;
  public static final int psdListener = 45;
  public static final int psdlength = 46;
  public static final int queryViewModel = 47;
  public static final int resultViewModel = 48;
  public static final int settleResultViewModel = 49;
  public static final int step1ViewModel = 50;
  public static final int step2RealViewModel = 51;
  public static final int step3ViewModel = 52;
  public static final int stringValue = 53;
  public static final int tradeViewModel = 54;
  public static final int typeVm = 55;
  public static final int verify = 56;
  public static final int viewModel = 57;
  public static final int viewModelBrId = 58;
  public static final int vmSettle = 59;
}
