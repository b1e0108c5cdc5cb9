/*
 * Receives a list of violation entries from the previous screen, shows the lpn value, the entry
 * count and a fee breakdown, and uploads document photos. onCreate reads the list, lpn and orderId
 * extras. It then asks the fee presenter for a quote using the comma-joined city ids from
 * getParameter, and fills the list and header views. Presenter results come back through setData,
 * which only handles the fee bean. Tapping one of the four document rows opens a one-photo picker
 * once a driver name is entered, and onActivityResult compresses the chosen image and passes it to
 * the upload presenter.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CalculateViolateFeePre;
import com.torvidor.tanchengbox.presenter.UploadCertImagePre;
import com.torvidor.tanchengbox.presenter.imp.CalculateViolateFeePreImp;
import com.torvidor.tanchengbox.presenter.imp.UploadCertImagePreImp;
import com.torvidor.tanchengbox.ui.adapters.BreakRulesOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CalculateViolateFeeBean;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class CommitOrderActivity extends BaseActivity implements BaseView {
    TextView mToolbarTitle;
    ImageView mToolbarMenu;
    ImageView mToolbarMenu2;
    Toolbar mToolbar;
    TextView mTvCarNum;
    TextView mTvNum;
    TextView mTvFine;
    TextView mTvServiceFee;
    LinearLayout mLlUploadTravel;
    LinearLayout mLlUploadDriver;
    TextView mTvMoney;
    Button mTvCommit;
    ScrollView mSvContent;
    MyListView lvNoScroll;
    EditText etOwnerName;
    TextView tvXingshi;
    TextView tvJiashi;
    TextView tvIdentityCardFront;
    LinearLayout llIdentityCardFront;
    TextView tvIdentityCardBack;
    LinearLayout llIdentityCardBack;

    private BreakRulesOrderAdapter mAdapter;
    /**
     * Violation entries from the list extra; when the extra is absent this stays null, the list
     * gets no adapter and the fee parameter is blank.
     */
    private ArrayList<SearchViolationsBean.InfoEntity> mArrayList;
    private String mlpn;
    private CalculateViolateFeePre mCalculateViolateFeePre;
    private String mOrderId;

    /**
     * These request codes tag which document row opened the picker; onActivityResult receives them
     * but does not branch on them, so every successful pick goes through the same upload call.
     */
    private final int TRAVEL_RE_CODE = 1;
    private final int DRIVER_RE_CODE = 2;
    private final int BACK_RE_CODE = 3;
    private final int FRONT_RE_CODE = 4;
    private UploadCertImagePre mUploadCertImagePre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "提交订单", R.mipmap.back);
        mCalculateViolateFeePre = new CalculateViolateFeePreImp(this);
        mUploadCertImagePre = new UploadCertImagePreImp(this);
        Intent intent = getIntent();
        // Without an intent, all three fields stay null.
        if (intent != null) {
            mArrayList = intent.getParcelableArrayListExtra("list");
            mlpn = intent.getStringExtra("lpn");
            mOrderId = intent.getStringExtra("orderId");
        }


        // getParameter reads only mArrayList, so it can run as soon as the extras are read; it is
        // built a second time just for the log line.
        mCalculateViolateFeePre.calculateViolateFee(getParameter());
        L.e("tag", "-----" + getParameter());
        initView();
        initEvent();
    }

    private void initView() {
        // The adapter and header texts are set only when the list exists and lpn is non-empty;
        // otherwise these views keep their layout contents.
        if (mArrayList != null && !TextUtils.isEmpty(mlpn)) {
            L.e("list", mArrayList.size() + "");
            mAdapter = new BreakRulesOrderAdapter(this, mArrayList);
            lvNoScroll.setAdapter(mAdapter);
            mTvCarNum.setText(mlpn);
            // The count is the number of entries passed in, so three entries show "3".
            mTvNum.setText(mArrayList.size() + "");
        }
    }

    /**
     * This is reached through the debouncing listeners set in the view binder; ids not matched
     * here fall through with no action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_travel:
                //行驶证
                choosePhoto(TRAVEL_RE_CODE);
                break;
            case R.id.ll_upload_driver:
                //驾驶证
                choosePhoto(DRIVER_RE_CODE);
                break;
            case R.id.ll_identity_card_back:
                choosePhoto(BACK_RE_CODE);
                break;
            case R.id.ll_identity_card_front:
                choosePhoto(FRONT_RE_CODE);
                break;
        }
    }

    private void choosePhoto(int requestCode) {
        // A driver name must be entered before a picker opens; the text is not trimmed, so a
        // single space counts as filled.
        if (!TextUtils.isEmpty(etOwnerName.getText().toString())) {
            PhotoPickerIntent intent = new PhotoPickerIntent(CommitOrderActivity.this);
            // The picker is limited to one photo, which is why onActivityResult reads index 0.
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        } else {
            showToast(this, "请先填写驾驶员姓名", 3000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The compressed file's path, not the original, is what gets logged and uploaded.
                String compress = BitmapUtils.compress(photos.get(0), this);
                L.e("path", compress);
                mUploadCertImagePre.uploadCertImage(compress);
            }
        }
    }

    @Override
    public void setData(Object o) {
        // Any other result object is ignored.
        if (o instanceof CalculateViolateFeeBean) {
            CalculateViolateFeeBean bean = (CalculateViolateFeeBean) o;
            // Each amount is turned into a string, passed through StringUtils.m2, and then
            // prefixed with "¥ ".
            mTvFine.setText("¥ " + StringUtils.m2("" + bean.getInfo().getFines()));
            mTvServiceFee.setText("¥ " + StringUtils.m2("" + bean.getInfo().getServiceCharge()));
            mTvMoney.setText("¥ " + StringUtils.m2("" + bean.getInfo().getTotalAmount()));
        }

    }

    public String getParameter() {
        StringBuffer buffer = new StringBuffer();
        // A null or empty list returns an empty string.
        if (mArrayList != null && mArrayList.size() != 0) {
            for (int i = 0; i < mArrayList.size(); i++) {
                // The last id is written without a trailing comma: ids 10, 20 and 30 give
                // "10,20,30", and a single id 10 gives "10".
                if (i == mArrayList.size() - 1) {
                    buffer.append(mArrayList.get(i).getCity_id() + "");
                } else {
                    buffer.append(mArrayList.get(i).getCity_id() + ",");
                }
            }
        }
        return buffer.toString();
    }
}
