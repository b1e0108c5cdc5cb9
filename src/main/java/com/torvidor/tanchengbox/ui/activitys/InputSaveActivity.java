/*
 * Shows a one-value input screen whose labels, hints, input rules and save action are picked by
 * the integer "type" extra. For types 10, 11, 12 and 100, saving sends all four alarm thresholds
 * through SetAlarmValuePresenter, filling the edited one from the input and the others from values
 * kept in SP, and setData stores the new value once the presenter passes back a Bean. Types 13 to
 * 18 and 20 to 24 check the text and return it to the caller as an activity result, while type 19
 * stores a map refresh interval directly. onCreate must bind the views first, and initData must
 * set type before initView and save read it.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.SetAlarmValuePresenter;
import com.torvidor.tanchengbox.presenter.imp.SetAlarmValuePresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.InputFilterMinMax;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

public class InputSaveActivity extends BaseActivity implements View.OnClickListener, BaseView {
    TextView toolbarCancel;
    TextView toolbarCompelet;
    Toolbar toolbar;
    TextView txtInputKind;
    EditText etextInput;
    TextView txtInputTips;
    TextView txtInputElement;
    TextView toolbarTitle;
    /**
     * Picks which branch applies in initData, initView and save; set once in initData.
     */
    private int type;
    /**
     * Name of the SP entry that setData overwrites on success; save assigns it only for the four
     * alarm types, so it stays null for the others.
     */
    private String key;
    private final int RESULT_CODE = 2;
    /**
     * Created on the first alarm save and reused for later ones.
     */
    private SetAlarmValuePresenter mSetAlarmValuePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_save);
        // Binding comes first because initToolBar and the later init methods use the bound fields;
        // initData then sets type, which initView depends on.
        ButterKnife.bind(this);
        initToolBar();
        initData();
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        toolbarCancel.setOnClickListener(this);
        toolbarCompelet.setOnClickListener(this);
    }

    /**
     * Cancel leaves without setting a result; complete runs save, which decides for itself whether
     * to close the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_cancel:
                onBackPressed();
                break;
            case R.id.toolbar_compelet:
                save();
                break;
        }
    }

    /**
     * 保存
     */
    public void save() {
        //输入框内容
        String input = etextInput.getText().toString();
        //如果输入框为空
        if (TextUtils.isEmpty(input)) {
            // An empty field stops every type here, before any type-specific check.
            T.showShort(this, "请将信息填写完整");
            return;
        }
        // The alarm request always carries the full set of thresholds: the edited position gets
        // the input and the rest are read back from SP. For example, type 11 with input 20 sends
        // the stored OilCardMoney, 20, the stored TouOil and the stored passCardRemain. The screen
        // stays open until setData reports success.
        if (type == 10) {
            setAlarmValueRequest(input, SP.getWarm(this, "OilNum"), SP.getWarm(this, "TouOil"), SP.getWarm(this, "passCardRemain"));
            // Recorded so setData knows which SP entry to overwrite with the input.
            key = "OilCardMoney";
        } else if (type == 11) {
            setAlarmValueRequest(SP.getWarm(this, "OilCardMoney"), input, SP.getWarm(this, "TouOil"), SP.getWarm(this, "passCardRemain"));
            key = "OilNum";
        } else if (type == 12) {
            setAlarmValueRequest(SP.getWarm(this, "OilCardMoney"), SP.getWarm(this, "OilNum"), input, SP.getWarm(this, "passCardRemain"));
            key = "TouOil";
        } else if (type == 100) {
            setAlarmValueRequest(SP.getWarm(this, "OilCardMoney"), SP.getWarm(this, "OilNum"), SP.getWarm(this, "TouOil"), input);
            key = "passCardRemain";
        } else if (type == 13) {//开票金额
            // Both strings are parsed as doubles. With a money extra of 500, input 600 is refused,
            // while input 300 returns result 10 carrying the double 300.0 under money.
            double maxBill = Double.valueOf(getIntent().getStringExtra("money"));
            double m = Double.valueOf(input);
            if (maxBill < m) {
                T.showShort(this, "开票金额不能大于可开金额");
                return;
            }
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("money", m);
            // The caller matches on the result code and reads the extra; the class named in the
            // Intent does not route the result.
            setResult(10, intent);
            onBackPressed();
        } else if (type == 14) {//密码
            // initView caps this field at six characters, so passing this check means exactly six.
            if (input.length() < 6) {
                T.showShort(this, "请输入六位密码");
                return;
            }
            Intent intent = new Intent(this, YoukaApplyActivity.class);
            intent.putExtra("pwd", input);
            setResult(12, intent);
            onBackPressed();
        } else if (type == 15) {//电话号码
            // With the eleven-character cap from initView, passing this check means exactly eleven
            // characters.
            if (input.length() < 11) {
                T.showShort(this, "手机号码错误");
                return;
            }
            Intent intent = new Intent(this, YoukaApplyActivity.class);
            intent.putExtra("phone", input);
            setResult(13, intent);
            onBackPressed();
        } else if (type == 16) {//每次加油量
            // Types 16 to 18 return the text with no check beyond non-empty, each under its own
            // extra and result code.
            Intent intent = new Intent(this, YoukaApplyActivity.class);
            intent.putExtra("oil", input);
            setResult(14, intent);
            onBackPressed();
        } else if (type == 17) {//每天加油金额
            Intent intent = new Intent(this, YoukaApplyActivity.class);
            intent.putExtra("money", input);
            setResult(15, intent);
            onBackPressed();
        } else if (type == 18) {//每天加油次数
            Intent intent = new Intent(this, YoukaApplyActivity.class);
            intent.putExtra("second", input);
            setResult(16, intent);
            onBackPressed();
        } else if (type == 19) {//地图刷新
            String toString = etextInput.getText().toString();
            // 0 is accepted as is; any other value below 60 shows a toast and keeps the screen
            // open. For example, 45 is refused while 0 and 75 are stored under Refresh.
            if (!"0".equals(toString) && Integer.parseInt(toString) < 60) {
                showToast(getApplicationContext(), "刷新时间需要大于60s", 3000);
            } else {
                // Stored directly with SP, with no presenter call and no result code.
                SP.warm(this, "Refresh", input);
                onBackPressed();
            }
        } else if (type == 20) {//邮政编码
            // Types 20 to 24 all return the text under the extra value and differ only by result
            // codes 12 to 16.
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("value", input);
            setResult(12, intent);
            onBackPressed();
        } else if (type == 21) {//手机号码
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("value", input);
            setResult(13, intent);
            onBackPressed();
        } else if (type == 22) {//电话号码
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("value", input);
            setResult(14, intent);
            onBackPressed();
        } else if (type == 23) {//地址
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("value", input);
            setResult(15, intent);
            onBackPressed();
        } else if (type == 24) {//联系人
            Intent intent = new Intent(this, AddApplyActivity.class);
            intent.putExtra("value", input);
            setResult(16, intent);
            onBackPressed();
        }
    }

    public void initData() {
        // A missing type extra falls back to 10. Only types 10, 11, 12, 19 and 100 get a title
        // here; the others leave toolbarTitle unchanged.
        type = getIntent().getIntExtra("type", 10);
        switch (type) {
            case 10:
                toolbarTitle.setText("油卡余额");
                break;
            case 11:
                toolbarTitle.setText("油箱余量");
                break;
            case 12:
                toolbarTitle.setText("偷油报警");
                break;
            case 19:
                toolbarTitle.setText("地图刷新");
                break;
            case 100:
                toolbarTitle.setText("通行卡余额");
                break;
        }
    }

    private void initToolBar() {
        // Clears the toolbar's own title before it becomes the support action bar; the screen name
        // is written to toolbarTitle in initData.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    /**
     * 设置报警阀值
     *
     * @param oilCardMoney    油卡余额
     * @param oilNum          油箱余量
     * @param touOil          偷油报警
     * @param roadCardBalance 通行卡余额
     */
    private void setAlarmValueRequest(String oilCardMoney, String oilNum, String touOil, String roadCardBalance) {
        // The presenter is given this activity as its view.
        if (mSetAlarmValuePresenter == null) {
            mSetAlarmValuePresenter = new SetAlarmValuePresenterImp(this);
        }
        mSetAlarmValuePresenter.setAlarmValue(oilCardMoney, oilNum, touOil, roadCardBalance);
    }

    private void initView() {
        // The alarm types prefill the field with their stored threshold so the user edits the
        // current value; the other types set no text here, and type 13 shows the available amount
        // as a hint instead.
        if (type == 10) {
            txtInputKind.setText("油卡余额");
            txtInputTips.setText("低于");
            txtInputElement.setText("元");
            etextInput.setText(SP.getWarm(this, "OilCardMoney"));
        } else if (type == 11) {
            txtInputKind.setText("油箱余量");
            txtInputTips.setText("低于");
            etextInput.setHint("请输入百分比");
            txtInputElement.setText("%");
            etextInput.setText(SP.getWarm(this, "OilNum"));
        } else if (type == 12) {
            txtInputKind.setText("偷油警报");
            txtInputTips.setText("高于");
            txtInputElement.setText("L");
            etextInput.setText(SP.getWarm(this, "TouOil"));
        } else if (type == 13) {
            txtInputKind.setText("开票金额");
            txtInputTips.setText("低于");
            txtInputElement.setText("元");
            etextInput.setHint(getIntent().getStringExtra("money"));
        } else if (type == 14) {
            txtInputKind.setText("密码设置");
            txtInputTips.setVisibility(View.GONE);
            etextInput.setHint("请输入六位密码");
            txtInputElement.setVisibility(View.GONE);
            // Masking plus the six-character length filter pairs with the six-character check in
            // save.
            etextInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etextInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if (type == 15) {
            txtInputKind.setText("接收电话");
            txtInputTips.setVisibility(View.GONE);
            etextInput.setHint("请输入电话号码");
            txtInputElement.setVisibility(View.GONE);
            etextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (type == 16) {
            txtInputKind.setText("每次加油量");
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setText("L");
        } else if (type == 17) {
            txtInputKind.setText("每天加油金额");
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setText("元");
        } else if (type == 18) {
            txtInputKind.setText("每天加油次数");
            etextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setText("次");
        } else if (type == 19) {
            txtInputKind.setText("地图刷新时间");
            etextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            txtInputTips.setVisibility(View.GONE);
            etextInput.setHint("0代表不刷新");
            txtInputElement.setText("s");
            // The refresh field gets an InputFilterMinMax built from "0" and "90", next to the
            // rule in save that non-zero values be at least 60.
            etextInput.setFilters(new InputFilter[]{new InputFilterMinMax("0", "90")});
        } else if (type == 24) {//联系人
            txtInputKind.setText("联系人");
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setVisibility(View.GONE);
        } else if (type == 20) {//邮政编码
            txtInputKind.setText("邮政编码");
            etextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setVisibility(View.GONE);
        } else if (type == 21) {//手机
            txtInputKind.setText("手机");
            etextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setVisibility(View.GONE);
        } else if (type == 22) {//电话
            txtInputKind.setText("电话");
            etextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setVisibility(View.GONE);
        } else if (type == 23) {//地址
            txtInputKind.setText("地址");
            txtInputTips.setVisibility(View.GONE);
            txtInputElement.setVisibility(View.GONE);
        } else if (type == 100) {//通行卡余额
            txtInputKind.setText("通行卡余额");
            txtInputTips.setText("低于");
            txtInputElement.setText("元");
            etextInput.setText(SP.getWarm(this, "passCardRemain"));
        }
    }

    @Override
    public void setData(Object data) {
        // Only a Bean counts as success: it returns RESULT_CODE, writes the input under key so the
        // next visit prefills it, and closes the screen. Any other data is ignored and the screen
        // stays open.
        if (data instanceof Bean) {
            //修改限制参数
            setResult(RESULT_CODE);
            SP.warm(this, key, etextInput.getText().toString());
            showToast(getApplicationContext(), "设置成功", 3000);
            onBackPressed();
        }
    }
}
