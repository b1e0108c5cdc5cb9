/*
 * Serves as the shared base activity. It implements ActionView with a lazily built loading dialog
 * and toast-based errors, and applies slide transitions to startActivity(Intent),
 * startActivityForResult and the back press. It also offers full-screen popups: a payment-limit
 * note, a payment-success panel, a recharge-success panel and a tap-to-close image viewer. The
 * first three popups are built once and cached in fields, so later calls reuse the same views and
 * listeners and only toggle between shown and dismissed. Success popups leave the screen through
 * onBackPressed and post a MainEvent on EventBus, and subclasses pick up bus events through the
 * empty onEvent hooks.
 */
package com.torvidor.tanchengbox.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.AsyncEvent;
import com.torvidor.tanchengbox.event.BackgroundEvent;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.event.PostEvent;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardDetailActivity;
import com.torvidor.tanchengbox.utils.CustomToast;
import com.torvidor.tanchengbox.utils.DialogUtils;
import com.torvidor.tanchengbox.utils.WindowUtils;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BaseActivity extends AppCompatActivity implements ActionView {
    private Toast mToast = null;
    private Dialog loadingDialog;

    /**
     * One builder is reused across showBaseDialog calls, so a button set by an earlier call stays
     * on it when a later call passes null for that text.
     */
    private AlertDialog.Builder mMyDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so every subclass gets a transparent status bar without doing
        // anything itself.
        WindowUtils.setStatusBarFullTransparent(this);
    }

    public void showBaseDialog(String message,
                               String positiveText, DialogInterface.OnClickListener positiveLis,
                               String negtiveText, DialogInterface.OnClickListener negtiveLis) {
        if (mMyDialog == null)
            mMyDialog = new AlertDialog.Builder(this);
        mMyDialog.setTitle("提示");
        mMyDialog.setMessage(message);
        // A null text leaves that button off, or keeps whatever an earlier call set on the shared
        // builder.
        if (positiveText != null) {
            mMyDialog.setPositiveButton(positiveText,
                    positiveLis);
        }
        if (negtiveText != null)
            mMyDialog.setNegativeButton(negtiveText,
                    negtiveLis);
        // With cancel disabled, the dialog closes only through its buttons, not the back key or an
        // outside touch.
        mMyDialog.setCancelable(false);
        // Builder.show creates and shows a fresh dialog each time it is called.
        mMyDialog.show();
    }

    /**
     * 重写该方法达到,新建的Activity从右滑进,旧的Activity滑出的效果
     *
     * @param intent    意图
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Must follow startActivity directly so the slide-in replaces the default transition for
        // the new screen, while the old one stays in place.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    /**
     * 重写返回键功能
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which finishes the activity by default, so the leaving
        // screen slides out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.base_slide_right_in,R.anim.base_slide_remain);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading));
        }
        // Skips showing while the activity is finishing, when its window may already be going
        // away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run once, so calling hide first is a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToast(this, message, 3000);
    }

    public void showReturnError() {
        // Shows the shared resource text for an empty or failed return.
        showToast(this, getResources().getString(R.string.string_return_error), 3000);
    }

    public void showToast(final Context context, String message, int length) {
        CustomToast.showToast(this, message);
    }

    /**
     * 公共toast提示
     */
    public void showToast(String message) {
        CustomToast.showToast(this, message);
    }

    private void setToastBackgroundColor() {
        View view = mToast.getView();
        if (view != null) {
            view.setBackgroundResource(android.R.color.black);
            mToast.setView(view);

            TextView message = view.findViewById(android.R.id.message);
            message.setBackgroundColor(Color.BLACK);
            message.setTextColor(Color.WHITE);
        }
    }

    /**
     * 设置SwipeRefresh的刷新状态
     */
    public void setRefreshing(SwipeRefresh swipeRefreshLayout, boolean isSuccess) {
        // A null layout is ignored, so callers can pass an unbound view.
        if (swipeRefreshLayout == null) {
            return;
        }
        // True starts the refresh spinner and false stops it.
        if (!isSuccess) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    private PopupWindow popupWindow1;
    private ImageView closeBtn;

    /**
     * Builds the limit popup on first call; each later call flips it between shown and dismissed.
     */
    protected void showLimitPopup() {
        if (popupWindow1 == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View contentView = layoutInflater.inflate(R.layout.pop_limit_explain, null);
            /**
             * 宽高设置为 MATCH_PARENT
             * 即与屏幕大小相同
             */
            popupWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable, so back-key and outside touches go to the popup first.
            popupWindow1.setFocusable(true);
            /**
             *点击空白处时隐藏掉pop窗口 
             */
            popupWindow1.setOutsideTouchable(true);

            // A background drawable is what lets outside touches dismiss a PopupWindow on older
            // Android releases.
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            closeBtn = contentView.findViewById(R.id.img_close);
            TextView textView = contentView.findViewById(R.id.txt_content);
            // The HTML font tag renders one phrase red and bold inside the plain text.
            textView.setText(Html.fromHtml("银行卡的支付限额由银行设定，购物支付转账，还款缴费等场景限额共享，<font color='#ff0000'><b>无法提升</b></font>，若提示超额，建议更换其他支付方式"));
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow1.dismiss();
                }
            });
        }
        // The close image is used only as an anchor for the window token, since the popup sits at
        // the top edge with zero offsets.
        setLimitPopup(closeBtn);
    }

    private void setLimitPopup(View view) {
        if (popupWindow1.isShowing()) {
            popupWindow1.dismiss();
        } else {
            popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        }
    }

    private PopupWindow sucPopup;
    private Button apply;

    /**
     * isB 根据不同情况判断是否回退
     *
     * @param isB
     */
    protected void showSucPopup(boolean isB, boolean isShowing, String button) {//参数：是否需要后退?,回退前需要传值给主页面,则在这里调用
        // isB, isShowing and button take effect only on the first call, when the popup is built.
        // For example, if the first call passes isB=false, a later call with true still reuses the
        // listener holding false.
        if (sucPopup == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View contentView = layoutInflater.inflate(R.layout.popwindow_apply, null);
            /**
             * 宽高设置为 MATCH_PARENT
             * 即与屏幕大小相同
             */
            sucPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            sucPopup.setFocusable(true);
            /**
             *点击空白处时不隐藏pop窗口
             */
            sucPopup.setOutsideTouchable(false);

            sucPopup.setBackgroundDrawable(new BitmapDrawable());
            apply = contentView.findViewById(R.id.applys);
            ImageView closeBtn2 = contentView.findViewById(R.id.img_pop_close);
            TextView txt = contentView.findViewById(R.id.waitCheck);
            // INVISIBLE hides the notice but keeps its space, so the layout does not shift.
            if (isShowing) {
                txt.setVisibility(View.VISIBLE);
            } else {
                txt.setVisibility(View.INVISIBLE);
            }
            apply.setText(button);
            closeBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before onBackPressed leaves the screen, and only then
                    // is the success event posted.
                    sucPopup.dismiss();
                    onBackPressed();
                    EventBus.getDefault().post(new MainEvent("paySuccess"));//支付成功的时候发送事件
                }
            });
            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sucPopup.dismiss();
                    // With isB false, the button only closes the popup and the user stays on this
                    // screen.
                    if (isB) {
                        onBackPressed();
                        EventBus.getDefault().post(new MainEvent("paySuccess"));//支付成功的时候发送事件
                    }
                }
            });
        }
        setSucPopup(apply);
    }

    /**
     * Toggles: a second call while it is visible dismisses it.
     */
    private void setSucPopup(View view) {
        if (sucPopup.isShowing()) {
            sucPopup.dismiss();
        } else {
            sucPopup.showAtLocation(view, Gravity.TOP, 0, 0);
        }
    }

    ///////充值成功提示信息
    private PopupWindow sucPopup2;
    private Button btnSuc;

    /**
     * The card number is captured only when the popup is first built; later calls reuse that
     * value.
     */
    protected void showSucPopup(String oilCardNumber) {
        if (sucPopup2 == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View contentView = layoutInflater.inflate(R.layout.popwindow_pay_suc, null);
            sucPopup2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            sucPopup2.setFocusable(true);
            /**
             *点击空白处时不隐藏pop窗口
             */
            sucPopup2.setOutsideTouchable(false);

            sucPopup2.setBackgroundDrawable(new BitmapDrawable());
            btnSuc = contentView.findViewById(R.id.btn_recharge_record);
            ImageView closeBtn2 = contentView.findViewById(R.id.img_pop_close);
            LinearLayout serviceTel = contentView.findViewById(R.id.ll_service_tel);//客服电话
            TextView customService = contentView.findViewById(R.id.tv_custom_service);
            // Only the record button gets the card number; the other three use the no-argument
            // constructor, where the field stays null.
            btnSuc.setOnClickListener(new SucPopupClick(oilCardNumber));//充值记录
            closeBtn2.setOnClickListener(new SucPopupClick());//关闭当前页
            serviceTel.setOnClickListener(new SucPopupClick());//客服电话
            customService.setOnClickListener(new SucPopupClick());//在线客服
        }
        setSucPopup2(btnSuc);
    }

    /**
     * One listener type serves all four buttons and picks its action from the clicked view's id.
     */
    class SucPopupClick implements View.OnClickListener {

        private String oilCardNumber;

        SucPopupClick(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        SucPopupClick() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_recharge_record:
                    // Goes through the overridden startActivity, so the detail screen also slides
                    // in; the card number travels under the "oilCardNumber" key.
                    startActivity(new Intent(BaseActivity.this, MainCardDetailActivity.class).putExtra("oilCardNumber", oilCardNumber));
                    break;
                case R.id.img_pop_close:
                    onBackPressed();
                    EventBus.getDefault().post(new MainEvent("paySuccess"));//支付成功的时候发送事件
                    break;
                case R.id.ll_service_tel:
                    // ACTION_DIAL opens the dialer with the number filled in but places no call,
                    // so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:4000000000"));
                    // resolveActivity returns null when no app can dial, which avoids an
                    // ActivityNotFoundException on devices without a dialer.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_custom_service:
                    startActivity(new Intent(BaseActivity.this, OnlineAnswerActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same toggle as the other popups, anchored on the record button.
     */
    private void setSucPopup2(View view) {
        if (sucPopup2.isShowing()) {
            sucPopup2.dismiss();
        } else {
            sucPopup2.showAtLocation(view, Gravity.TOP, 0, 0);
        }
    }

    /**
     * 初始化事件
     */
    protected void initEvent(){

    }


    //EvntBus事件响应
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default bus so no event reaches it after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Under greenrobot EventBus naming, onEvent runs on the posting thread; subclasses override
     * these empty hooks to react.
     */
    public void onEvent(PostEvent event) {
    }

    /**
     * Runs on the UI thread, so subclasses can update views here, for example on the "paySuccess"
     * event.
     */
    public void onEventMainThread(MainEvent event) {

    }

    /**
     * Runs on a separate worker thread for each event.
     */
    public void onEventAsync(AsyncEvent event) {
    }

    /**
     * Runs on the bus's background thread when posted from the UI thread, and otherwise on the
     * posting thread.
     */
    public void onEventBackgroundThread(BackgroundEvent event) {
    }

    private PopupWindow imgPopup;
    private PhotoView imgDriving;

    /**
     * Unlike the other popups, this one is rebuilt on every call and replaces imgPopup, so the new
     * window is never showing and each call shows it.
     */
    protected void showImgPopup() {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.popupwindow_driving_licence, null);
        /**
         * 宽高设置为 MATCH_PARENT
         * 即与屏幕大小相同
         */
        imgPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imgPopup.setFocusable(true);
        /**
         *点击空白处时隐藏掉pop窗口
         */
        imgPopup.setOutsideTouchable(true);

        imgPopup.setBackgroundDrawable(new BitmapDrawable());
        imgDriving = contentView.findViewById(R.id.pv);
        // A tap anywhere on the photo closes the viewer, while pinch zoom stays with PhotoView.
        imgDriving.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                imgPopup.dismiss();
            }
        });

        if (imgDriving != null) {
            setImgPopup(imgDriving);
        }

    }

    private void setImgPopup(View view) {
        if (imgPopup != null) {
            if (imgPopup.isShowing()) {
                imgPopup.dismiss();
            } else {
                imgPopup.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }

    }
}
