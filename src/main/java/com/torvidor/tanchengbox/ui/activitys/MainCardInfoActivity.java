/*
 * Shows one card's details and lets the user edit them, with the layout and request parameters
 * switched by the isMain extra (1 for a main card, otherwise a sub card). onCreate reads the
 * intent extras, initView creates the presenters, and initToolbar picks which views are visible;
 * for a sub card it also starts a balance request. Every presenter reports back through setData,
 * which branches on the runtime type of the result. Editing works in steps: the menu item unlocks
 * the fields, save opens a code popup, and confirm checks the typed code against the one received
 * earlier before sending the update. Deleting a sub card posts a refresh event and closes the
 * screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.CardInfoSendCodePre;
import com.torvidor.tanchengbox.presenter.DeleteSubCardPre;
import com.torvidor.tanchengbox.presenter.GetOneCardInfoPre;
import com.torvidor.tanchengbox.presenter.GetSubCardBalancePre;
import com.torvidor.tanchengbox.presenter.OilCardUploadImagePre;
import com.torvidor.tanchengbox.presenter.UpdateOilCardPre;
import com.torvidor.tanchengbox.presenter.imp.CardInfoSendCodePreImp;
import com.torvidor.tanchengbox.presenter.imp.DeleteSubCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetOneCardInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetSubCardBalancePreImp;
import com.torvidor.tanchengbox.presenter.imp.UpdateOilCardPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CardInfo2;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.RemainBalanceInfo;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * The activity is passed to each presenter as the view, so it receives their results through
 * setData.
 */
public class MainCardInfoActivity extends BaseActivity implements BaseView {

    /**
     * These package-visible fields are filled by the generated binder in onCreate and cleared by
     * its unbind.
     */
    TextView txtCardNo;
    LinearLayout llAccount;
    EditText edtAccount;
    EditText edtOwner;
    EditText edtPhone;
    LinearLayout llCar;
    EditText edtCar;
    RadioGroup rgForUse;
    RadioButton rbSelfUse;
    RadioButton rbOtherUse;
    TextView txtCardStatus;
    TextView txtCardTime;
    TextView txtSubCardNum;
    RelativeLayout rlyOperation;
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    LinearLayout llSubCardNum;
    View lineAccount;
    View lineCar;
    LinearLayout layoutRemainMoney;
    TextView txtRemainMoney;
    TextView txtCreditLoad;
    TextView txtDelete;

    private GetOneCardInfoPre getOneCardInfoPre;
    private CardInfoSendCodePre cardInfoSendCodePre;
    /**
     * Holds the code taken from the last verification-code response. It is set in onCreate so the
     * comparison made on confirm never runs on null.
     */
    private String smsCode;
    private PopupWindow infoPopup;
    private CountDownTimer timer;
    private UpdateOilCardPre updateOilCardPre;
    private GetSubCardBalancePre getSubCardBalancePre;
    private DeleteSubCardPre deleteSubCardPre;
    private String cardNo;
    private Bean bean;
    private String companyName;
    /**
     * The number of sub cards passed in the intent, shown as text in the card details.
     */
    private int subCard;
    private boolean notResume;
    private OilCardUploadImagePre oilCardUploadImagePre;
    private static final int FILE_CHOOSER_RESULT_CODE = 128;
    private static final int FILE_CAMERA_RESULT_CODE = 129;
    private String cameraFielPath;
    private int pictureType;
    //主卡为1，副卡为0
    private int isMain = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because the binder looks up views in the
        // layout that has been inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_card_info);
        ButterKnife.bind(this);
        // Registers with the default event bus, paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // If an extra is missing, its default is used. A missing isMain gives 0, so the screen
        // takes the sub-card branch.
        if (getIntent() != null) {
            isMain = getIntent().getIntExtra("isMain", 0);
            cardNo = getIntent().getStringExtra("cardNo");
            subCard = getIntent().getIntExtra("subCard", 0);
            companyName = getIntent().getStringExtra("companyName");
        }
        smsCode = "";
        // initView must run before initToolbar, because the sub-card branch of initToolbar calls
        // getSubCardBalancePre, which initView creates. Reversing the two calls would fail with a
        // null reference.
        initView();
        initToolbar();
    }

    /**
     * Starts the screen read-only, with only the edit menu item available. A main card hides the
     * balance and delete views. A sub card hides the account row and the sub-card count, shows the
     * vehicle row and asks for its balance.
     */
    private void initToolbar() {
        if (isMain == 1) {
            toolbarTitle.setText("主卡信息");
            txtCardNo.setText("主卡卡号：" + cardNo);
            layoutRemainMoney.setVisibility(View.GONE);//隐藏余额
            txtDelete.setVisibility(View.GONE);
        } else {
            txtCardNo.setText("副卡卡号：" + cardNo);
            toolbarTitle.setText("副卡信息");
            llAccount.setVisibility(View.GONE);
            lineAccount.setVisibility(View.GONE);
            llCar.setVisibility(View.VISIBLE);
            lineCar.setVisibility(View.VISIBLE);
            llSubCardNum.setVisibility(View.GONE);
            // The balance result arrives later in setData as a RemainBalanceInfo.
            getSubCardBalancePre.getSubCardBalance(cardNo);//获取余额
            // The delete presenter exists only for sub cards. txtDelete is hidden for a main card,
            // so showDeletePupop can only be reached when this presenter has been created.
            if (deleteSubCardPre == null) {
                deleteSubCardPre = new DeleteSubCardPreImp(this);
            }
            txtDelete.setVisibility(View.VISIBLE);
        }
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        MenuItem item = toolbar.getMenu().findItem(R.id.menu_back_right);
        item.setTitle("编辑");
        // The edit item switches the screen into edit mode: it enables the text fields, shows both
        // purpose options and shows the save/cancel bar.
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                edtOwner.setEnabled(true);
                if (!TextUtils.isEmpty(edtOwner.getText().toString())) {
                    // Moves the cursor to the end of the existing owner name so that typing adds
                    // to it.
                    edtOwner.setSelection(edtOwner.getText().toString().length());
                }
                // Only a sub card has an editable vehicle field. The delete option is hidden while
                // editing so that it cannot be used with unsaved changes.
                if (isMain != 1) {
                    edtCar.setEnabled(true);
                    txtDelete.setVisibility(View.GONE);
                }
                edtPhone.setEnabled(true);
                rbOtherUse.setVisibility(View.VISIBLE);
                rbSelfUse.setVisibility(View.VISIBLE);
                rlyOperation.setVisibility(View.VISIBLE);
                // Returning false marks the menu click as not consumed by this listener.
                return false;
            }
        });
    }

    /**
     * Each presenter is created only if it is null, and each gets this activity as the view that
     * will receive its results.
     */
    private void initView() {
        if (getOneCardInfoPre == null) {
            getOneCardInfoPre = new GetOneCardInfoPreImp(this);
        }
        if (cardInfoSendCodePre == null) {
            cardInfoSendCodePre = new CardInfoSendCodePreImp(this);
        }
        if (getSubCardBalancePre == null) {
            getSubCardBalancePre = new GetSubCardBalancePreImp(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!notResume) {
            // Reloads the card details on every resume, including the first one just after
            // onCreate. A return from another screen therefore shows fresh data.
            getOneCardInfoPre.getCardInfo(cardNo, companyName);
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof CardInfo2) {//加油卡详细信息
            CardInfo2.InfoBean.CardDetail info = ((CardInfo2) data).getInfo().getCardinfo();
            edtAccount.setText(info.getCard_match_name());
            edtOwner.setText(info.getHolder());
            edtPhone.setText(info.getHolder_phone());
            edtCar.setText(info.getMatch_lpn());
            // In read-only mode only the checked purpose option is visible. The edit item later
            // shows both options.
            if (info.getPurpose().equals("他用")) {
                rbOtherUse.setChecked(true);
                rbOtherUse.setVisibility(View.VISIBLE);
                rbSelfUse.setVisibility(View.GONE);
            } else {
                rbSelfUse.setChecked(true);
                rbOtherUse.setVisibility(View.GONE);
                rbSelfUse.setVisibility(View.VISIBLE);
            }
            // Maps status codes 52 to 55 to display labels. Any other code leaves the label as it
            // was.
            switch (info.getStatus()) {
                case 52:
                    txtCardStatus.setText("未开通");
                    break;
                case 53:
                    txtCardStatus.setText("正常使用");
                    break;
                case 54:
                    txtCardStatus.setText("挂失");
                    break;
                case 55:
                    txtCardStatus.setText("报废");
                    break;
            }
            txtCardTime.setText(info.getCard_addTime());
            txtSubCardNum.setText(subCard + "张");
        } else if (data instanceof GetResetPayPwdCodeBean) {//加油卡详细信息修改时验证码
            // The info payload is read as a raw Map. If the "smsCode" key is missing,
            // String.valueOf turns the null into the text "null", which becomes the expected code.
            Map map = (Map) ((GetResetPayPwdCodeBean) data).getInfo();
            smsCode = String.valueOf(map.get("smsCode"));
        } else if (data instanceof InfoBean) {//成功的提示
            showToast(((InfoBean) data).getInfo());
            edtOwner.setEnabled(false);
            edtPhone.setEnabled(false);
            edtCar.setEnabled(false);
            rlyOperation.setVisibility(View.GONE);
            if (isMain != 1) {
                txtDelete.setVisibility(View.VISIBLE);
            }
            if (rbSelfUse.isChecked()) {
                rbSelfUse.setVisibility(View.VISIBLE);
                rbOtherUse.setVisibility(View.GONE);
            } else {
                rbSelfUse.setVisibility(View.GONE);
                rbOtherUse.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof RemainBalanceInfo) {//余额
            RemainBalanceInfo info = (RemainBalanceInfo) data;
            txtRemainMoney.setText("¥ " + info.getInfo().getRemainAmount());
            txtCreditLoad.setText("¥ " + info.getInfo().getPreBalance());
        } else if (data instanceof String) {
            // Only this exact success message is acted on. Any other string result is ignored.
            if (String.valueOf(data).equals("副卡删除成功")) {
                showToast(String.valueOf(data));
                // Posts a refresh event so that other screens can reload their card list, then
                // closes this screen.
                EventBus.getDefault().post(new MainEvent("refreshOilCard"));
                finish();
            }
        }
    }

    /**
     * Builds a new full-screen popup on each call and anchors it below the toolbar. The code
     * request and the code check both happen inside this popup.
     */
    private void showInfoCodePopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.card_info_popup_layout, null);
        infoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final EditText edtCode = (EditText) popupView.findViewById(R.id.edt_code);
        final TextView txtCode = (TextView) popupView.findViewById(R.id.txt_code);
        txtCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardInfoSendCodePre.getSendCode();
                // The timer runs 60 seconds with a tick each second. The label shows the whole
                // seconds left by integer division (for example, 42500 ms shows 42), and the
                // button stays disabled until onFinish turns it back on.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txtCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                        txtCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        txtCode.setText("获取验证码");
                        txtCode.setEnabled(true);
                    }
                };
                timer.start();
            }
        });
        View txtCancel = popupView.findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoPopup != null && infoPopup.isShowing()) {
                    infoPopup.dismiss();
                }
            }
        });
        View txtConfirm = popupView.findViewById(R.id.txt_confirm);
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                // Only the typed code is trimmed before the comparison; the stored smsCode is
                // compared as received.
                if (!smsCode.equals(edtCode.getText().toString().trim())) {
                    showToast("验证码错误");
                    return;
                }
                updateOilCardPre = new UpdateOilCardPreImp(MainCardInfoActivity.this);
                String purpose;
                if (rbOtherUse.isChecked()) {
                    purpose = "他用";
                } else {
                    purpose = "自用";
                }
                // The first argument selects the card kind, 1 for main and 2 for sub. The
                // arguments are positional: a main card sends the account name with an empty
                // vehicle field, and a sub card sends the vehicle with an empty account.
                if (isMain == 1) {
                    updateOilCardPre.updateOilCard(1, cardNo, edtOwner.getText().toString(), edtPhone.getText().toString(), purpose, "", edtAccount.getText().toString());
                } else {
                    updateOilCardPre.updateOilCard(2, cardNo, edtOwner.getText().toString(), edtPhone.getText().toString(), purpose, edtCar.getText().toString(), "");
                }
                if (infoPopup != null && infoPopup.isShowing()) {
                    infoPopup.dismiss();
                }
            }
        });
        infoPopup.setFocusable(true);
        infoPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so that a touch outside
        // the popup can dismiss it.
        infoPopup.setBackgroundDrawable(new BitmapDrawable());
        infoPopup.showAsDropDown(toolbar);
    }

    /**
     * Called by the generated binder for the cancel, delete and save views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                edtOwner.setEnabled(false);
                edtPhone.setEnabled(false);
                edtCar.setEnabled(false);
                rlyOperation.setVisibility(View.GONE);
                // Cancel throws away unsaved edits by fetching the card details again. The result
                // then resets the fields through setData.
                getOneCardInfoPre.getCardInfo(cardNo, companyName);
                if (isMain != 1) {
                    txtDelete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.txt_delete:
                showDeletePupop();
                break;
            case R.id.txt_save:
                showInfoCodePopup();
                break;
        }
    }

    /**
     * Asks for confirmation before deleting. The confirm button sends the delete request, and the
     * success result reaches setData as a string.
     */
    private void showDeletePupop() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout, null);
        // This popup is built without a content view, so the content is set on the next line
        // before it is shown.
        final PopupWindow deletePop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        deletePop.setContentView(popupView);
        TextView txtTitle = (TextView) popupView.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) popupView.findViewById(R.id.txt_content);
        txtTitle.setText("提示");
        txtContent.setText("是否删除副卡");
        popupView.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSubCardPre.deleteSubCard(cardNo);
                deletePop.dismiss();
            }
        });
        popupView.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePop.dismiss();
            }
        });
        deletePop.showAsDropDown(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
