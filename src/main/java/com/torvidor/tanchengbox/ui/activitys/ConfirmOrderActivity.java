/*
 * Collects the install address and install date for an order before moving on to payment.
 * `onCreate` reads the order details from the launching intent and fills the summary views. The
 * address row opens an address picker and takes the chosen address back through
 * `onActivityResult`. The time row opens a three-wheel year/month/day popup whose lists are
 * rebuilt as the year or month changes. Confirming requires both values and hands them, with the
 * order number and amount, to `OrderPayActivity`. The activity stays registered on EventBus from
 * `onCreate` to `onDestroy` and closes itself when a "paySuccess" event arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    TextView txtAddress;
    TextView txtInstallTime;
    TextView txtCarNum;
    TextView txtContent;
    TextView txtMoney;
    TextView txtTotalMoney;
    ImageView imgOrderTag;
    TextView txtCustomerName;
    TextView txtCustomerTel;
    TextView toolbarTitle;

    /**
     * These values are read once from the intent in `onCreate` and are not changed afterwards.
     * `addressBean` stays null until an address comes back from the picker.
     */
    private int installType;
    private String orderNo;
    private String carNo;
    private String packageContent;
    private double totalMoney;
    private AddressInfo.AddressBean addressBean;

    private List<String> years;
    private List<String> months;
    /**
     * Mirrors whichever month list the month wheel currently shows, either the current-year
     * `months` or `entireMonths`. This lets the confirm button turn the selected index back into a
     * month label.
     */
    private List<String> nowMonths;
    private List<String> entireMonths;
    private List<String> days;
    private String nowYear;
    private String nowMonth;
    private String nowDay;
    private PopupWindow timePopup;
    /**
     * Set only by the popup's confirm button, in the form "yyyy-MM-dd 00:00:00". It stays null
     * until then.
     */
    private String agree_time;
    /**
     * A value of 1 makes back navigation close the screen straight away instead of asking for
     * confirmation.
     */
    private int isFromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // Registration is needed for `onEventMainThread` to receive the "paySuccess" event. It is
        // paired with the unregister in `onDestroy`.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");
            carNo = intent.getStringExtra("carNo");
            packageContent = intent.getStringExtra("packageContent");
            // If an extra is missing, the defaults are an amount of 0.0, install type 1 (new
            // install) and `isFromOrder` 0, which shows the leave dialog on back.
            totalMoney = intent.getDoubleExtra("totalMoney", 0.00);
            installType = intent.getIntExtra("installType", 1);
            isFromOrder = intent.getIntExtra("isFromOrder", 0);
        }
        initView();
        initData();

    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("确认订单");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        txtCarNum.setText(carNo);
        // Only types 1 and 2 set the content text and tag image. Any other value leaves both as
        // they are in the layout.
        switch (installType) {
            case 1:
                txtContent.setText("新装套餐: " + packageContent);
                imgOrderTag.setImageResource(R.mipmap.tags);
                break;
            case 2:
                txtContent.setText("续费套餐: " + packageContent);
                imgOrderTag.setImageResource(R.mipmap.tags2);
                break;
        }
        // The double is appended with its default string form, so an amount of 99 is shown as "¥
        // 99.0".
        txtMoney.setText("小计: ¥ " + totalMoney);
        txtTotalMoney.setText("共计: ¥ " + totalMoney);
    }

    private void initData() {
        // Fills `entireMonths` with "1" through "12", the month list used for any year after the
        // current one.
        entireMonths = new ArrayList<>();
        nowMonths = new ArrayList<>();
        entireMonths.add(1 + "");
        for (int i = 1; i < 12; i++) {
            entireMonths.add(i + 1 + "");
        }


    }

    @Override
    public void setData(Object obj) {

    }


    /**
     * The popup's own confirm button shares the id `txt_confirm`, but it has its own listener and
     * never reaches this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_install_time:
                showTimePopup();
                break;
            case R.id.layout_address:
                // The address picker is started with request code 274. `onActivityResult` matches
                // on this code.
                startActivityForResult(new Intent(this, AddressManageActivity.class), 274);
                break;
            case R.id.txt_confirm:
                // The address is checked before the date, so only the first missing value is
                // reported. The date check reads the displayed text, which is set only by the
                // popup's confirm button.
                if (addressBean == null) {
                    showToast("请选择上门安装地址");
                    return;
                }
                if (TextUtils.isEmpty(txtInstallTime.getText().toString().trim())) {
                    showToast("请选择上门安装时间");
                    return;
                }
                startActivity(new Intent(this, OrderPayActivity.class)
                        .putExtra("orderNo", orderNo)
                        .putExtra("address_id", addressBean.getAddressId())
                        .putExtra("pay_amount", totalMoney)
                        .putExtra("agree_time", agree_time)
                        .putExtra("isFromOrder", 1));
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 275 for request 274 is read. A cancelled or different result leaves any
        // earlier address in place.
        if (requestCode == 274 && resultCode == 275) {
            addressBean = (AddressInfo.AddressBean) data.getSerializableExtra("AddressBean");
            txtAddress.setText(addressBean.getAddress());
            txtCustomerName.setText(addressBean.getCustomerName());
            txtCustomerTel.setText(addressBean.getCustomerTel());
        }
    }


    /**
     * Each call inflates a new popup and rebuilds the year, month and day lists from today's date.
     * A previous choice is not restored, and all three wheels start at index 0.
     */
    private void showTimePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.choose_year_month_day_popup_layout, null);
        timePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        final LoopView loopYear = (LoopView) view.findViewById(R.id.loop_year);
        final LoopView loopMonth = (LoopView) view.findViewById(R.id.loop_month);
        final LoopView loopDay = (LoopView) view.findViewById(R.id.loop_day);
        loopYear.setCenterTextColor(Color.parseColor("#333333"));
        loopYear.setOuterTextColor(Color.parseColor("#767777"));
        loopYear.setTextSize(16);
        loopYear.setNotLoop();
        loopYear.setCurrentPosition(0);
        loopMonth.setCenterTextColor(Color.parseColor("#333333"));
        loopMonth.setOuterTextColor(Color.parseColor("#767777"));
        loopMonth.setTextSize(16);
        loopMonth.setNotLoop();
        loopMonth.setCurrentPosition(0);
        loopDay.setCenterTextColor(Color.parseColor("#333333"));
        loopDay.setOuterTextColor(Color.parseColor("#767777"));
        loopDay.setTextSize(16);
        loopDay.setNotLoop();
        loopDay.setCurrentPosition(0);
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        years.clear();
        months.clear();
        days.clear();
        int nowYearDate = DateUtil.getYear();
        nowYear = DateUtil.getYear() + "";
        years.add(nowYearDate + "");
        // Adds the current year and every following year up to 2050 inclusive. For a current year
        // of 2025 that gives 26 entries.
        while (nowYearDate < 2050) {
            nowYearDate++;
            years.add(nowYearDate + "");
        }
        int nowMonthDate = DateUtil.getMonth();
        nowMonth = DateUtil.getMonth() + "";
        months.add(nowMonthDate + "");
        // Adds the month `DateUtil.getMonth` returns and each later month up to 12. A current
        // month of 10 gives "10", "11", "12".
        while (nowMonthDate < 12) {
            nowMonthDate++;
            months.add(nowMonthDate + "");
        }
        nowMonths.clear();
        nowMonths.addAll(months);
        nowDay = DateUtil.getDay() + "";
        days.addAll(getDays(DateUtil.getYear(), DateUtil.getMonth(), true));
        loopYear.setItems(years);
        loopMonth.setItems(months);
        loopDay.setItems(getDays(DateUtil.getYear(), DateUtil.getMonth(), true));
        // Choosing a later year switches the month wheel to all twelve months and recomputes every
        // day of the selected month. Choosing the current year restores the remaining months,
        // resets the wheel to the first one and lists days from today.
        loopYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(years.get(index))) {
                    nowYear = years.get(index);
                    if (!nowYear.equals(DateUtil.getYear() + "")) {
                        loopMonth.setItems(entireMonths);
                        nowMonths.clear();
                        nowMonths.addAll(entireMonths);
                        days.clear();
                        days.addAll(getDays(Integer.parseInt(nowYear), Integer.parseInt(entireMonths.get(loopMonth.getSelectedItem())), false));
                        loopDay.setItems(days);
                        Log.e("selectedItem", loopMonth.getSelectedItem() + "");
                    } else {
                        loopMonth.setItems(months);
                        loopMonth.setCurrentPosition(0);
                        nowMonths.clear();
                        nowMonths.addAll(months);
                        days.clear();
                        days.addAll(getDays(DateUtil.getYear(), Integer.parseInt(nowMonth), true));
                        loopDay.setItems(days);
                    }
                }
            }
        });
        // The month label comes from `months` when the current year is selected and from
        // `entireMonths` otherwise, matching the list the wheel shows. Only the current month of
        // the current year starts its days at today.
        loopMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (nowYear.equals(DateUtil.getYear() + "")) {
                    nowMonth = months.get(index);
                    if (nowMonth.equals(DateUtil.getMonth() + "")) {
                        days.clear();
                        days.addAll(getDays(DateUtil.getYear(), DateUtil.getMonth(), true));
                        loopDay.setItems(days);
                    } else {
                        days.clear();
                        days.addAll(getDays(DateUtil.getYear(), Integer.parseInt(nowMonth), false));
                        loopDay.setItems(days);
                    }
                } else {
                    nowMonth = entireMonths.get(index);
                    days.clear();
                    days.addAll(getDays(Integer.parseInt(nowYear), Integer.parseInt(nowMonth), false));
                    loopDay.setItems(days);
                }

            }
        });
        loopDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // `days` is the same list object that was last given to the day wheel, so this
                // index maps back to the shown label.
                nowDay = days.get(index);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePopup != null) {
                    timePopup.dismiss();
                }
            }
        });
        // Reads all three wheels again instead of relying on the listeners, so a date left at the
        // initial positions is still captured. The displayed text keeps unpadded numbers.
        // `agree_time` pads to two digits: 2025, 3, 7 shows "2025年3月7日" and stores "2025-03-07
        // 00:00:00".
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowYear = years.get(loopYear.getSelectedItem());
                nowMonth = nowMonths.get(loopMonth.getSelectedItem());
                nowDay = days.get(loopDay.getSelectedItem());
                txtInstallTime.setText(nowYear + "年" + nowMonth + "月" + nowDay + "日");
                if (Integer.parseInt(nowMonth) < 10) {
                    nowMonth = "0" + nowMonth;
                }
                if (Integer.parseInt(nowDay) < 10) {
                    nowDay = "0" + nowDay;
                }
                agree_time = nowYear + "-" + nowMonth + "-" + nowDay + " 00:00:00";
                if (timePopup != null) {
                    timePopup.dismiss();
                }
            }
        });
        timePopup.showAsDropDown(toolbar);

    }


    // Day numbers of the given month, starting from today when isNow is set
    private List<String> getDays(int year, int month, boolean isNow) {
        // The upper bound is the month's length: 30 for April, June, September and November, 31
        // for other months, and 28 or 29 for February. For example, `getDays(2024, 2, false)`
        // gives "1" to "29", and with `isNow` and today being the 15th, a 31-day month gives "15"
        // to "31".
        List<String> days = new ArrayList<>();
        int day = 1;
        if (isNow) {
            day = DateUtil.getDay();
        }
        int days31;
        int days28;
        boolean months30 = month == 4 || month == 6 || month == 9 || month == 11;
        if (months30) days31 = 30;
        else days31 = 31;
        if (month == 2) {
            // Gregorian leap-year rule, so 2024 and 2000 have 29 February days but 2100 has 28.
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                days28 = 29;
            } else days28 = 28;
        } else {
            days28 = days31;
        }
        // If `isNow` starts the count above the month's length, the loop does not run and the list
        // is empty.
        for (int i = day; i < days28 + 1; i++) {
            days.add(i + "");
        }
        return days;
    }

    /**
     * Any "paySuccess" event closes this screen, whether it comes from the payment flow or from
     * this activity's own leave dialog.
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if (event.msg.equals("paySuccess")) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Both the toolbar arrow and the system back key come here. Screens opened from an existing
     * order close directly. Otherwise a full-screen popup asks the user to confirm leaving.
     */
    private void onBack() {
        if (isFromOrder == 1) {
            finish();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        final TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        final TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
        txtTitle.setText("是否离开");
        txtContent.setText("离开后，可至未支付页查看该笔订单");
        view.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcasts the same "paySuccess" message that payment completion uses, so other
                // subscribers react as if the flow had finished. This activity also receives it.
                EventBus.getDefault().post(new MainEvent("paySuccess"));
                popupWindow.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(toolbar);

    }
}
