/*
 * Screen for exchanging points: the user picks a card number from a paged popup list, picks a
 * preset amount or types one, then confirms. Tapping the card button starts a page-0 request
 * through GetAllOilCardInfoPresenter. Its results come back through setData, which fills mData and
 * opens the popup on the first non-empty response. mCurrent, mRechargePage and rechargeFlag
 * together decide whether a response replaces or extends the list and whether more pages remain.
 * The confirm button checks cardNo and the amount against canAuction, then calls
 * ConfirmConversionPre; a Bean reply whose info is "00" shows a dialog that closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.presenter.ConfirmConversionPre;
import com.torvidor.tanchengbox.presenter.GetAllOilCardInfoPresenter;
import com.torvidor.tanchengbox.presenter.imp.ConfirmConversionPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetAllOilCardInfoPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.CardNoChooseAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 */
public class AuctionToWalletActivty extends BaseActivity implements BaseView {


    /**
     * View fields are set by the generated ViewBinder during ButterKnife.bind; they are null
     * before that call.
     */
    Button btnSelectCardNo;
    TextView tvScoreCanUse;
    TextView tvHintFirst;
    TextView tvHintSecond;
    Button btnConfirmAuction;
    TextView tvMoney;
    RadioGroup rgroupSelectScore;
    EditText etInputScore;
    RelativeLayout ralativeOtherScore;
    TextView tvInputWarning;
    /**
     * Stays empty until the popup's confirm button copies the adapter's choice here; the confirm
     * handler refuses to submit while it is empty.
     */
    String cardNo = "";
    /**
     * Available points, read from the launching Intent's "canAuction" extra. Every limit check
     * parses it with Integer.parseInt, so it must hold a decimal integer string or those checks
     * throw NumberFormatException.
     */
    String canAuction = "";
    /**
     * Last accepted value of the custom-amount field. The watcher uses it to revert over-limit
     * input and to skip recomputing when the text has not changed.
     */
    String exInputScore = "";
    String nowInputScore = "";
    InputMethodManager imm = null;
    Activity activity;
    private CardNoChooseAdapter cardNoChooseAdapter;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    private PopupWindow mPopup;
    private ConfirmConversionPre confirmConversionPre;
    private GetAllOilCardInfoPresenter getAllOilCardInfoPresenter;
    private SwipeRefresh srl;
    /**
     * Values for mCurrent; setData reads mCurrent to choose between replacing and appending the
     * card list.
     */
    private static final int REFRESH = 0, LOAD = 1;
    /**
     * Static, so the value is shared by every instance of this activity, not held per screen.
     */
    private static int mCurrent = 0;
    /**
     * Points amount shown in tvMoney. The confirm handler recomputes its own value from the radio
     * group rather than reading this field.
     */
    private int duihuanJiFen = 0;
    /**
     * Page index for the card list: refreshList resets it to 0 and load increments it before each
     * further request.
     */
    private int mRechargePage = 0;
    private boolean rechargeFlag = true;//是否还有更多数据可加载
    private boolean isFirst = true;//是否首次点击（请求成功后直接弹窗）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initEvent reads the bound view fields, so ButterKnife.bind must run before it. The
        // EventBus registration is matched by the unregister call in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_to_wallet2);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initEvent();
    }

    /**
     * Asynchronous; the presenter hands its result back through setData, which uses mCurrent to
     * interpret it.
     */
    private void request(int page) {
        getAllOilCardInfoPresenter.getAllOilCardInfo(page);
    }

    /**
     * Resets paging and marks the request as REFRESH, so the next setData replaces mData instead
     * of appending to it.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    /**
     * Marks the request as LOAD so setData appends. Once a response has come back empty,
     * rechargeFlag is false and no further page is requested.
     */
    private void load(SwipeRefresh swipeRefresh) {
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            // No request is made in this branch, so the spinner has to be stopped here instead of
            // in setData.
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }

    }

    @Override
    protected void initEvent() {
        activity = this;
        ActivityHelp.getInstance().setToolbar(this, "积分兑换", R.mipmap.back);
        canAuction = getIntent().getStringExtra("canAuction");
        if (getAllOilCardInfoPresenter == null) {
            getAllOilCardInfoPresenter = new GetAllOilCardInfoPresenterImp(this);
        }
        // The adapter is built on this same list object. setData mutates mData in place and then
        // notifies the adapter, which is why the list must not be reassigned.
        mData = new ArrayList<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity>();
        cardNoChooseAdapter = new CardNoChooseAdapter(this, mData);
        // Colour spans by character index: index 0 in red, 14 to 23 and 27 to 31 in blue.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("*如有其它疑问请拨打客服电话4000000000或点击在线客服进行咨询");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        tvHintFirst.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // ACTION_DIAL only opens the dialer with the number filled in. The resolveActivity
                // check skips startActivity when no app can handle the intent, which would
                // otherwise throw ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        };
        // The dial span covers indices 14 to 24, one character past the blue span set above.
        spannableStringBuilder.setSpan(clickableSpan1, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                activity.startActivity(new Intent(activity, OnlineAnswerActivity.class));
            }
        };
        // The second clickable range, 27 to 31, opens the in-app OnlineAnswerActivity.
        spannableStringBuilder.setSpan(clickableSpan2, 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHintFirst.setText(spannableStringBuilder);
        tvHintSecond.setText(Html.fromHtml(getString(R.string.tv_hint_second)));
        tvScoreCanUse.setText("可使用积分:" + this.canAuction);

        rgroupSelectScore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Each preset case hides the custom-amount row, sets duihuanJiFen to a fixed
                // amount, shows it in tvMoney and hides the keyboard; for example, rbutton_wubai
                // sets 550.
                switch (checkedId) {

                    case R.id.rbutton_wuqian:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 11000;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_wubai:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 550;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_yiqian:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 1100;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_liangqian:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 2750;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_wuwan:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 55000;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_yiwan:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 16500;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    case R.id.rbutton_liangwan:
                        if (ralativeOtherScore.getVisibility() == View.VISIBLE) {
                            ralativeOtherScore.setVisibility(View.GONE);
                        }
                        duihuanJiFen = 27500;
                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                        break;
                    // The custom-amount case clears the field, resets the grey hint, shows the
                    // input row and attaches a TextWatcher to etInputScore.
                    case R.id.rbutton_other:
                        etInputScore.setText("");
                        tvInputWarning.setText("(以100为单位输入)");
                        tvInputWarning.setTextColor(Color.GRAY);
                        ralativeOtherScore.setVisibility(View.VISIBLE);
                        etInputScore.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // start 0 with after 0 matches a change from the first character
                                // that inserts nothing, such as clearing the field; the shown
                                // amount then resets to 0.
                                if (start == 0 && after == 0) {
                                    tvMoney.setText("兑换积分为：0积分");

                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                                nowInputScore = etInputScore.getText().toString().trim();
                                boolean isZero = false;
                                boolean beyond = false;
                                // A lone "0" is rejected only while nothing has been accepted yet.
                                // The setText("") re-enters the watcher with empty text, which
                                // skips every branch below.
                                if (exInputScore.equals("") && nowInputScore.equals("0")) {
                                    etInputScore.setText("");
                                    tvInputWarning.setText("首次不能输入0");
                                    tvInputWarning.setTextColor(Color.RED);
                                    isZero = true;
                                }

                                // Compares the raw typed number with canAuction; for example, with
                                // canAuction "500", typing "600" restores the last accepted text
                                // and moves the cursor to its end. That setText re-enters the
                                // watcher, but the text then equals exInputScore, so nothing is
                                // recomputed.
                                if (!TextUtils.isEmpty(nowInputScore) && (Integer.parseInt(nowInputScore) > Integer.parseInt(canAuction))) {
                                    etInputScore.setText(exInputScore);
                                    etInputScore.setSelection(exInputScore.length());
                                    tvInputWarning.setText("不能大于可用积分");
                                    tvInputWarning.setTextColor(Color.RED);
                                    beyond = true;
                                }
                                // Accepted input is multiplied by 55 for display; for example,
                                // "20" shows 1100, and the value becomes the new exInputScore.
                                if ((!TextUtils.isEmpty(nowInputScore)) && (!isZero) && (!beyond)) {
                                    if (!exInputScore.equals(nowInputScore)) {
                                        int score = Integer.parseInt(nowInputScore);
                                        duihuanJiFen = score * 55;
                                        tvMoney.setText("兑换积分为：" + duihuanJiFen + "积分");
                                        exInputScore = nowInputScore;
                                        tvInputWarning.setText("(以100为单位输入)");
                                        tvInputWarning.setTextColor(Color.GRAY);
                                    }
                                }
                            }
                        });
                        break;
                }

            }
        });
    }

    /**
     * Checks in order: below 100, above canAuction, not a multiple of 100. The first failing rule
     * writes its message to tvHintSecond; otherwise the default hint is restored. For example,
     * "250" gets the multiple-of-100 message. Blank input returns without touching the hint.
     */
    private void judgeScore(String target) {
        if (target.trim().equals("")) {
            return;
        }
        if (Integer.parseInt(target) < 100) {
            tvHintSecond.setText("最低兑换积分为100");
        } else if (Integer.parseInt(target) > Integer.parseInt(canAuction)) {
            tvHintSecond.setText("最高兑换积分不能超过" + canAuction);

        } else if (Integer.parseInt(target) % 100 != 0) {
            tvHintSecond.setText("积分要是100的整数倍");
        } else {
            tvHintSecond.setText(Html.fromHtml(getString(R.string.tv_hint_second)));
        }

    }


    /**
     * Reached through the click listeners installed by the ViewBinder for both buttons.
     */
    @OnClick({R.id.btn_confirm_auction, R.id.btn_select_cardNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_auction:
                // The conversion presenter is created on the first confirm tap, not in initEvent.
                if (confirmConversionPre == null) {
                    confirmConversionPre = new ConfirmConversionPresenterImp(this);
                }
                if (cardNo.trim().equals("")) {
                    showToast(getApplicationContext(), "请选择卡号", 3000);
                    return;
                }
                String score_convertion = "";
                int id = rgroupSelectScore.getCheckedRadioButtonId();

                // Maps the checked preset button to the same amounts that initEvent displays for
                // it.
                switch (id) {
                    case R.id.rbutton_wuqian:
                        score_convertion = "11000";
                        break;
                    case R.id.rbutton_wubai:
                        score_convertion = "550";
                        break;
                    case R.id.rbutton_yiqian:
                        score_convertion = "1100";
                        break;
                    case R.id.rbutton_liangqian:
                        score_convertion = "2750";
                        break;
                    case R.id.rbutton_wuwan:
                        score_convertion = "55000";
                        break;
                    case R.id.rbutton_yiwan:
                        score_convertion = "16500";
                        break;
                    case R.id.rbutton_liangwan:
                        score_convertion = "27500";
                        break;
                    // Custom input is multiplied by 55 before the limit check; for example, "20"
                    // becomes "1100", which is refused with a toast if canAuction is "1000". Empty
                    // input is refused before parseInt runs.
                    case R.id.rbutton_other:
                        String inputScore = etInputScore.getText().toString().trim();
                        if (TextUtils.isEmpty(inputScore)) {
                            showToast(getApplicationContext(), "积分必须填写", 3000);
                            return;
                        }
                        int temp_jifen = Integer.parseInt(inputScore) * 55;
                        if (temp_jifen > Integer.parseInt(canAuction)) {
                            showToast(getApplicationContext(), "最高兑换积分不能超过" + canAuction, 3000);
                            return;

                        }
                        score_convertion = String.valueOf(temp_jifen);
                        break;
                    // getCheckedRadioButtonId returns -1 when no button is checked, which lands
                    // here.
                    default:
                        showToast(getApplicationContext(), "积分必须填写", 3000);
                        return;


                }
                // The third argument divides by 55 with integer division; for example, "11000"
                // sends "200" and "550" sends "10".
                if (Integer.parseInt(score_convertion) <= Integer.parseInt(canAuction)) {
                    confirmConversionPre.confirmConversionPre(cardNo, score_convertion, "" + Integer.parseInt(score_convertion) / 55, "1");
                } else {
                    showToast(getApplicationContext(), "积分余额不足，请重新选择", 3000);
                }

                break;
            case R.id.btn_select_cardNo:
                // Setting isFirst means the next non-empty first page opens the popup; later
                // refreshes only update its list.
                isFirst = true;
                refreshList();
                break;

        }
    }

    /**
     * Results from both presenters arrive here and are told apart by runtime type.
     */
    @Override
    public void setData(Object object) {
        if (object instanceof GetAllMainOilCardBean) {
            GetAllMainOilCardBean getAllMainOilCardBean = (GetAllMainOilCardBean) object;
            switch (mCurrent) {
                //刷新
                case REFRESH:
                    // A non-empty first page replaces mData. An empty one marks the list as ended
                    // and leaves the existing entries in place.
                    if (getAllMainOilCardBean.getInfo().getMainOilCardList().size() != 0) {
                        mData.clear();
                        mData.addAll(getAllMainOilCardBean.getInfo().getMainOilCardList());
                        if (isFirst) {
                            showSelectCarBrandDialog(mData);
                            isFirst = false;
                        }
                        // Hands the adapter the card number currently shown on the button before
                        // the list redraws.
                        cardNoChooseAdapter.setChoose(btnSelectCardNo.getText().toString());

                        cardNoChooseAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast("请先绑定油卡");
                    }
                    break;
                //加载
                case LOAD:
                    // A non-empty page is appended; an empty page means no more pages, so later
                    // load calls stop requesting.
                    if (getAllMainOilCardBean.getInfo().getMainOilCardList().size() != 0) {
                        mData.addAll(getAllMainOilCardBean.getInfo().getMainOilCardList());

                        cardNoChooseAdapter.setChoose(btnSelectCardNo.getText().toString());
                        cardNoChooseAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
            // srl is assigned only in showSelectCarBrandDialog, where the popup's swipe layout is
            // found.
            setRefreshing(srl, false);
        } else if (object instanceof Bean) {
            Bean bean = (Bean) object;
            // Only an info value of "00" gets a response; any other value leaves the screen
            // unchanged.
            if (bean.getInfo().equals("00")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog cannot be dismissed by back or an outside tap; its button finishes
                // the activity.
                builder.setMessage("兑换成功").setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                });
                builder.create().show();
            }
        }


    }

    /**
     * Builds a full-size popup anchored below btnSelectCardNo, around the shared adapter. The
     * parameter shadows the field but callers pass the same list. srl is stored here so setData
     * and load can stop its spinner.
     */
    private void showSelectCarBrandDialog(final List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_carbrand, null);
        mPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setContentView(view);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        MyListView lvBrand = (MyListView) view.findViewById(R.id.lv_brand);
        srl = (SwipeRefresh) view.findViewById(R.id.srl);
        ScrollView sView = (ScrollView) view.findViewById(R.id.sview);
        ImageView img_no_data=(ImageView)view.findViewById(R.id.img_no_data);
        mPopup.showAsDropDown(btnSelectCardNo);

        // Pulling down reloads from page 0 with replacement; pulling up requests the next page to
        // append.
        SvSwipeRefreshHelper.get(this).create(srl,sView,new SvSwipeRefreshHelper.OnSwipeRefreshListener() {

            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoad() {
                load(srl);

            }
        }, R.color.main_blue);


        // Cancel closes the popup without changing cardNo or the button text.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
                mPopup = null;
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardNo and the button text change only when the adapter reports a non-empty
                // choice; otherwise the popup stays open with a toast.
                String chooseBrand = cardNoChooseAdapter.getChooseBrand();
                if (TextUtils.isEmpty(chooseBrand)) {
                    showToast("请选择卡号");
                } else {

                    cardNo = chooseBrand;
                    btnSelectCardNo.setText(chooseBrand);

                    mPopup.dismiss();
                    mPopup = null;
                }
            }
        });
        lvBrand.setAdapter(cardNoChooseAdapter);
        cardNoChooseAdapter.notifyDataSetChanged();
        lvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the adapter's previous choice before marking the tapped position, then
                // redraws the list.
                cardNoChooseAdapter.restoreChoose();
                cardNoChooseAdapter.setChooseTrue(position);
                cardNoChooseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static helper: makes editText focusable in touch mode, focuses it, moves the cursor to the
     * end of its text and asks the input method to show the keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
