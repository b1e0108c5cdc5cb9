/*
 * Runs a QR-code payment. It requests a payment code for the amount, transactionSeq and parameter
 * from the intent, draws the code as a QR image, and lets the user confirm so the order status can
 * be checked. setData dispatches on what it receives: a Bean carries the code URL, a
 * ScanResultBean the order status, and a String triggers a fresh code request. Leaving goes
 * through a confirmation popup guarded by isExist. The activity stays registered with EventBus
 * from onCreate until onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetQrOrderStatusPre;
import com.torvidor.tanchengbox.presenter.GetWechatQrCodePre;
import com.torvidor.tanchengbox.presenter.imp.GetQrOrderStatusPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetWechatQrCodePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ScanResultBean;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.ZXingUtils;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class WechatScanActivity extends BaseActivity implements BaseView {

    private static final String FILE_NAME = "scan_pic";
    ImageView imgQrCode;
    Toolbar toolbar;
    LinearLayout llContent;
    TextView toolbarTitle;
    private String amount;
    private GetWechatQrCodePre getWechatQrCodePre;
    private Bitmap bitPic;
    private String transactionSeq;
    //是否存在 false 不不存在 true存在
    private boolean  isExist = false;
    private GetQrOrderStatusPre getQrOrderStatusPre;
    private String parameter;
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_scan);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        toolbarTitle.setText("微信扫码支付");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showLeavePopup();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("截图保存");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Saving is allowed only after a QR bitmap exists. It captures the whole llContent
                // container, not just the image, and then disables the item so each screen saves
                // at most one picture.
                if(bitPic != null) {
                    BitmapUtils.saveBmp2Gallery(WechatScanActivity.this,BitmapUtils.getViewBitmap(llContent),System.currentTimeMillis()+"");
                    showToast("保存成功");
                    toolbar.getMenu().findItem(R.id.menu_back_right).setEnabled(false);
                }
                return false;
            }
        });
        // amount, transactionSeq and parameter go to the code request; type is read only when the
        // success popup is confirmed.
        if (getIntent() !=null){
            amount=getIntent().getStringExtra("amount");
            transactionSeq=getIntent().getStringExtra("transactionSeq");
            parameter=getIntent().getStringExtra("parameter");
            type=getIntent().getStringExtra("type");
        }
        initView();
    }

    private void initView() {
        // The presenter is created once and reused, including for the repeat request made when
        // setData receives a String.
        if (getWechatQrCodePre == null){
            getWechatQrCodePre = new GetWechatQrCodePreImp(this);
        }
        getWechatQrCodePre.getWechatQrCode(amount,transactionSeq,parameter);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            Bean temp = (Bean) data;
            // info is used as a Map, and its code_url entry is encoded as a 1000x1000 QR image;
            // bitPic also tells the save menu that a code exists.
            String url = (String) ((Map) temp.getInfo()).get("code_url");
            bitPic = ZXingUtils.createQRImage(url, 1000, 1000);
            imgQrCode.setImageBitmap(bitPic);
        } else if (data instanceof ScanResultBean){
            ScanResultBean temp = (ScanResultBean) data;
            // Only the exact status 支付成功 counts as success; any other status asks the user to scan
            // again.
            if (temp.getInfo().getStatus().equals("支付成功")){
                showSuccessPopup();
            } else {
                showToast("支付失败，请扫码重试");
            }
        } else if (data instanceof String){
            getWechatQrCodePre.getWechatQrCode(amount,transactionSeq,parameter);
        }
    }

    private void showSuccessPopup(){
        View view = LayoutInflater.from(this).inflate(R.layout.scan_success_popup_layout,null);
        // MATCH_PARENT on both axes makes the popup fill the screen; it is shown anchored below
        // imgQrCode.
        final PopupWindow mPopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        mPopup.setContentView(view);
        view.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null && mPopup.isShowing()){
                    mPopup.dismiss();
                }

                // type 1 or 10 continues to GivePointsActivity with the amount, the fixed value 8
                // and parameter. Any other type posts successCloseApply instead. finish runs in
                // both cases.
                if (type.equals("1") || type.equals("10")){
                    GivePointsActivity.start(WechatScanActivity.this,amount,"8",parameter);
                } else {
                    EventBus.getDefault().post(new MainEvent("successCloseApply"));
                }
                finish();
            }
        });
        mPopup.showAsDropDown(imgQrCode);
    }

    /**
     * Back does not close the screen directly; it goes through the same confirmation popup as the
     * toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        showLeavePopup();
    }

    private void showLeavePopup(){
        if (isExist){
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout,null);
        final PopupWindow leavePopup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        leavePopup.setContentView(view);
        view.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leavePopup!=null && leavePopup.isShowing()){
                    leavePopup.dismiss();
                    isExist = false;
                }
            }
        });

        view.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leavePopup!=null && leavePopup.isShowing()){
                    leavePopup.dismiss();
                    isExist = false;
                }
                finish();
            }
        });
        leavePopup.showAsDropDown(imgQrCode);
        isExist = true;
    }


    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                if (getQrOrderStatusPre == null){
                    getQrOrderStatusPre = new GetQrOrderStatusPreImp(this);
                }
                // The status query uses the transactionSeq from the intent; a ScanResultBean given
                // to setData then chooses between the success popup and the retry toast.
                getQrOrderStatusPre.getQrOrderStatus(transactionSeq);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
