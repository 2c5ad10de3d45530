/*
 * Collects the shop details for onboarding (business scope, shop name and licence number) plus the
 * settlement choices, and submits them along with values that earlier screens left in SPUtil. The
 * flag fields t0, d0, d1 and ts each hold "TRUE" or "FALSE". Radio listeners set up in
 * getRadioStatu update them, and they are copied to BaseApp.userCommon on entry and again after a
 * successful submit. The scope box autocompletes from the local mccinfo table through TrainAdpter.
 * Clicking next runs checkBlank, then the signBasicInfo call; the returned workflowId is stored
 * and FeeInfoActivity opens.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.BindCardResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.widget.DBManager;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MerchantAddBasicActivity extends BaseActivity implements View.OnClickListener {
    private Button btnNext;
    private TitleBar titleBar;
    private RadioGroup rgT0;
    private RadioGroup rgD0;
    private RadioGroup rgD1;
    private RadioGroup rgBalance;
    /**
     * These are sent as t0StlFlag, d0StlFlag, d1StlFlag and tsStlFlag. onCreate pushes these
     * starting values to BaseApp.userCommon before any radio group can change them.
     */
    private String t0 = "FALSE";
    private String d0 = "FALSE";
    private String d1 = "FALSE";
    private String ts = "TRUE";
    private SQLiteDatabase sqlite;
    /**
     * Set both by TrainAdpter.convertToString and by mccNameIsRight. The latter runs again on
     * submit, so the mcc that is sent matches the typed name.
     */
    private String mccID;
    private String mccName;
    private AutoCompleteTextView tvScope;
    /**
     * mcc_code is aliased to _id because CursorAdapter needs an _id column. That leaves name at
     * index 0 and the code at index 1.
     */
    private String[] trainColumns;
    private EditText etMerchantName;
    private EditText etLicense;
    private String type;
    private String accountType;
    private String accountName;
    private LinearLayout llAddBasic;
    private RadioButton rbT0Open;
    private RadioButton rbD0Open;
    private RadioButton rbD1Open;
    private RadioButton rbTs;
    private RadioButton rbDay;
    private String merchantName;
    private String license;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add_basic);
        ButterKnife.bind(this);
        BaseApp.userCommon.setPERSONALCYCLE(this.ts);
        BaseApp.userCommon.setPERSONALT0(this.t0);
        BaseApp.userCommon.setPERSONALD0(this.d0);
        BaseApp.userCommon.setPERSONALD1(this.d1);
        this.type = getIntent().getStringExtra("type");
        this.accountType = getIntent().getStringExtra("accountType");
        // Unlike the two reads above, this goes through getExtras(), so the intent must carry a
        // bundle of extras or this line throws.
        this.accountName = getIntent().getExtras().getString("accountName");
        initView();
        initData();
    }

    void initData() {
        // One database handle serves both the suggestion queries and the exact-name check.
        this.sqlite = new DBManager(this).getDatabase();
        this.trainColumns = new String[]{"name", "mcc_code as _id"};
        // Starts with no cursor; rows arrive only from runQueryOnBackgroundThread as the user
        // types. Column 0 selects the name to display.
        TrainAdpter trainadpter = new TrainAdpter(this, null, 0);
        this.tvScope.setAdapter(trainadpter);
    }

    void initView() {
        this.titleBar = (TitleBar) findViewById(R.id.titlebar);
        this.titleBar.initTitleBar(this, "店铺信息", true);
        this.btnNext = (Button) findViewById(R.id.btn_next);
        this.btnNext.setOnClickListener(this);
        this.etMerchantName = (EditText) findViewById(R.id.et_merchant_name);
        this.etLicense = (EditText) findViewById(R.id.et_license);
        this.tvScope = (AutoCompleteTextView) findViewById(R.id.tv_scope);
        // A single typed character is enough to start a suggestion query.
        this.tvScope.setThreshold(1);
        this.rgT0 = (RadioGroup) findViewById(R.id.rg_t0);
        this.rgD0 = (RadioGroup) findViewById(R.id.rg_d0);
        this.rgD1 = (RadioGroup) findViewById(R.id.rg_d1);
        this.rgBalance = (RadioGroup) findViewById(R.id.rg_balance);
        // The radio groups must be looked up before this call. The listeners also use rbT0Open and
        // llAddBasic, which are assigned below, but that is fine because the listeners run only
        // later, when a selection changes.
        getRadioStatu();
        this.rbT0Open = (RadioButton) findViewById(R.id.rb_t0_open);
        this.rbD0Open = (RadioButton) findViewById(R.id.rb_d0_open);
        this.rbD1Open = (RadioButton) findViewById(R.id.rb_d1_open);
        this.rbTs = (RadioButton) findViewById(R.id.rb_ts);
        this.rbDay = (RadioButton) findViewById(R.id.rb_day);
        // The "open" options start unclickable. They become clickable only when the balance group
        // moves off rb_ts for a MERCHANT type.
        this.rbT0Open.setClickable(false);
        this.rbD0Open.setClickable(false);
        this.rbD1Open.setClickable(false);
        this.llAddBasic = (LinearLayout) findViewById(R.id.ll_add_basic);
        this.llAddBasic.setVisibility(View.GONE);
        // The listeners are already attached, so checking rb_day here fires the balance listener
        // and sets ts to "FALSE". Because the type is not MERCHANT, llAddBasic stays hidden.
        if ("REALMERC".equals(this.type)) {
            this.rbTs.setVisibility(View.INVISIBLE);
            this.rbDay.setChecked(true);
        }
    }

    void getRadioStatu() {
        // Any checked id other than the close button counts as open.
        this.rgT0.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_t0_close) {
                this.t0 = "FALSE";
            } else {
                this.t0 = "TRUE";
            }
        });
        this.rgD0.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_d0_close) {
                this.d0 = "FALSE";
            } else {
                this.d0 = "TRUE";
            }
        });
        this.rgD1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_d1_close) {
                this.d1 = "FALSE";
            } else {
                this.d1 = "TRUE";
            }
        });
        this.rgBalance.setOnCheckedChangeListener((group, checkedId) -> {
            // Checking the close buttons fires the three group listeners above, which resets t0,
            // d0 and d1 to "FALSE" whenever rb_ts is chosen.
            if (checkedId == R.id.rb_ts) {
                this.ts = "TRUE";
                this.llAddBasic.setVisibility(View.GONE);
                this.rgT0.check(R.id.rb_t0_close);
                this.rgD0.check(R.id.rb_d0_close);
                this.rgD1.check(R.id.rb_d1_close);
                this.rbT0Open.setClickable(false);
                this.rbD0Open.setClickable(false);
                this.rbD1Open.setClickable(false);
            } else {
                this.ts = "FALSE";
                // For PERSONAL and REALMERC the extra options stay hidden and unclickable, so
                // their flags keep whatever value they already had.
                if ("MERCHANT".equals(this.type)) {
                    this.llAddBasic.setVisibility(View.VISIBLE);
                    this.rbT0Open.setClickable(true);
                    this.rbD0Open.setClickable(true);
                    this.rbD1Open.setClickable(true);
                }
            }
        });
    }

    public void onClick(View v) {
        // Submits only when Utils.isFastClick() returns true; otherwise the click does nothing.
        if (Utils.isFastClick()) {
            addBasicInfo();
        }
    }

    void addBasicInfo() {
        this.merchantName = this.etMerchantName.getText().toString().trim();
        this.license = this.etLicense.getText().toString().trim();
        // Both addressDetail and the stored MERCHANADDRESS get this fixed literal; no view
        // supplies an address.
        String address = "ADDRESSDETAILS";
        // checkBlank also sets mccName and mccID, so it must run before the params below read
        // them.
        if (!checkBlank(this.merchantName, this.license, address)) {
            return;
        }
        showProgressDialog(this, "请稍候...");
        String phone = SPUtil.get(this, "phoneInNet", "").toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        // Both phone numbers go through NewUtils.encryptPhone; every other stored value is sent as
        // read.
        params.put("phone", NewUtils.encryptPhone(phone));
        params.put("t0StlFlag", this.t0);
        params.put("d0StlFlag", this.d0);
        params.put("d1StlFlag", this.d1);
        params.put("tsStlFlag", this.ts);
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());
        params.put("mercType", this.type);
        // Only the request gets the TOPRIVATE fallback. onSignBasicInfo forwards the raw
        // accountType extra, which may be null.
        if (!TextUtils.isEmpty(this.accountType)) {
            params.put("accountType", this.accountType);
        } else {
            params.put("accountType", "TOPRIVATE");
        }
        // accName is left out entirely, rather than sent empty, when no account name came in.
        if (!TextUtils.isEmpty(this.accountName)) {
            params.put("accName", this.accountName);
        }
        params.put("settleName", SPUtil.get(this, "IDCARDNAME_PRIVATE", "").toString());
        params.put("settleIdCardNum", SPUtil.get(this, "IDCARDNO_PRIVATE", "").toString());
        params.put("mercName", this.merchantName);
        params.put("mcc", this.mccID);
        params.put("busScope", this.mccName);
        params.put("busLicNum", this.license);
        params.put("gpsAddress", SPUtil.get(this, "LOCATION", "").toString());
        params.put("addressDetail", address);
        params.put("legalPerson", SPUtil.get(this, "IDCARDNAME", "").toString());
        params.put("legalPersonIdCard", SPUtil.get(this, "IDCARDNO", "").toString());
        params.put("faceStatusSimilar", SPUtil.get(this, "FACESIMILAR", "").toString());
        params.put("signOffice", SPUtil.get(this, "SIGNOFFICE", "").toString());
        params.put("invalidDate", SPUtil.get(this, "LIMITDAY", "").toString());
        params.put("accNum", SPUtil.get(this, "BANKCARDNO", "").toString());
        params.put("bankName", SPUtil.get(this, "BANKNAME", "").toString());
        params.put("bankNameDet", "");
        params.put("bankCityCode", SPUtil.get(this, "BANKADDRESSCODE", "").toString());
        params.put("reserveBankCardTel", NewUtils.encryptPhone(SPUtil.get(this, "BANKPHONE", "").toString()));
        // map runs on the main thread. It closes the dialog and turns any non-success code into an
        // ApiException, which goes to the error consumer.
        HttpMethods.getInstance().signBasicInfo(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(bindCardResponse -> {
            dismissProgressDialog();
            if (Convention.SUCCESS.equals(bindCardResponse.getCode())) {
                return bindCardResponse;
            }
            throw new ApiException(bindCardResponse.getMsg());
        }).subscribe(this::onSignBasicInfo, throwable -> {
            throwable.printStackTrace();
            dismissProgressDialog();
            dealError(throwable);
        });
    }

    /**
     * The dialog was already closed in map, so closing it here repeats that step.
     */
    private void onSignBasicInfo(BindCardResponse bindCardResponse) {
        dismissProgressDialog();
        // The submitted flags are copied again so that later screens see the final choices instead
        // of the defaults set in onCreate.
        BaseApp.userCommon.setPERSONALCYCLE(this.ts);
        BaseApp.userCommon.setPERSONALT0(this.t0);
        BaseApp.userCommon.setPERSONALD0(this.d0);
        BaseApp.userCommon.setPERSONALD1(this.d1);
        BindCardResponse response = bindCardResponse;
        // Replaces the stored workflow id with the server's, so later steps send it back in their
        // own requests.
        SPUtil.put(this, "WORKFLOWID", response.getWorkflowId());
        Intent intent = new Intent(this, FeeInfoActivity.class);
        intent.putExtra("type", this.type);
        intent.putExtra("balanceType", this.ts);
        intent.putExtra("accountType", this.accountType);
        startActivity(intent);
    }

    /**
     * Looks up the first row whose name equals the argument and sets mccID from it as a side
     * effect. The result is true only when that row's trimmed name equals the trimmed box text.
     * When no row matches, it returns false and mccID keeps its earlier value.
     */
    boolean mccNameIsRight(String code) {
        boolean isRight = false;
        Cursor cur = this.sqlite.rawQuery("SELECT name,mcc_code FROM mccinfo where name = ?", new String[]{code});
        if (cur != null) {
            if (cur.moveToFirst()) {
                String name = cur.getString(cur.getColumnIndex("name"));
                this.mccID = cur.getString(cur.getColumnIndex("mcc_code"));
                isRight = name.trim().equals(this.tvScope.getText().toString().trim());
            }
        } else {
            Tips.tipLong(this, "没有找到数据库");
        }
        return isRight;
    }

    /**
     * Checks in order: scope, then shop name, then licence. Only the first failure shows a tip.
     * merchantAddress is not checked. When all checks pass, the five values are saved to SPUtil
     * and true is returned.
     */
    boolean checkBlank(String merchantName, String license, String merchantAddress) {
        boolean canNext = false;
        if (!mccNameIsRight(this.tvScope.getText().toString().trim())) {
            Tips.tipLong(this, "请填写正确经营范围");
        } else {
            this.mccName = this.tvScope.getText().toString().trim();
            if (TextUtils.isEmpty(merchantName)) {
                Tips.tipLong(this, "请输入店铺名称");
            } else if (TextUtils.isEmpty(license)) {
                Tips.tipLong(this, "请输入营业执照号");
            } else {
                canNext = true;
                SPUtil.put(this, "MERCHANTNAME", merchantName);
                SPUtil.put(this, "LICENSE", license);
                SPUtil.put(this, "BIZSCOPE", this.mccName);
                SPUtil.put(this, "BIZSCOPEID", this.mccID);
                SPUtil.put(this, "MERCHANADDRESS", merchantAddress);
            }
        }
        return canNext;
    }

    /**
     * Suggestion adapter for the scope box. columnIndex picks the cursor column to display and
     * return.
     */
    class TrainAdpter extends CursorAdapter {
        private int columnIndex;

        public TrainAdpter(Context context, Cursor c, int col) {
            super(context, c);
            this.columnIndex = col;
        }

        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view).setText(cursor.getString(this.columnIndex));
        }

        /**
         * Called when a suggestion becomes text for the box. It records that row's mcc code from
         * column 1 and returns the name.
         */
        public String convertToString(Cursor cursor) {
            MerchantAddBasicActivity.this.mccID = cursor.getString(1);
            return cursor.getString(this.columnIndex);
        }

        /**
         * A null constraint returns a null cursor, which leaves the list empty. Otherwise the
         * typed text is wrapped for a substring match, so "ab" becomes "%ab%" against name.
         */
        public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
            Cursor cursor = null;
            if (constraint != null) {
                String selection = "name like ?";
                String[] selectionArgs = new String[]{"%" + constraint.toString() + "%"};
                cursor = MerchantAddBasicActivity.this.sqlite.query("mccinfo", MerchantAddBasicActivity.this.trainColumns, selection, selectionArgs, null, null, null);
            }
            return cursor;
        }
    }
}
