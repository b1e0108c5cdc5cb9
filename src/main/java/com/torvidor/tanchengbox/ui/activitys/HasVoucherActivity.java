/*
 * Shows one exchange voucher. onCreate sets the layout and binds the views, then initEvent sets
 * the toolbar and asks a presenter to load the voucher whose id came in the launching intent's
 * "gv_Id" extra. The presenter receives this activity as its BaseView, and setData draws the
 * loaded result into the bound views: the barcode and check-code images, face value, usage note
 * and expiry date.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.ViewExchangeProductPre;
import com.torvidor.tanchengbox.presenter.imp.ViewExchangeProductPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.HasVoucherBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;

public class HasVoucherActivity extends BaseActivity implements BaseView {
    /**
     * Package-private so the binder class in the same package can assign them.
     */
    TextView tvPrice;
    TextView tvPrice1;
    TextView tvDate;
    ImageView ivCode;
    ImageView ivXiaoyanCode;
    TextView tvInfo;
    private ViewExchangeProductPre productPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuanjuan_new);
        ButterKnife.bind(this);

        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "兑换券", R.mipmap.back);

        // Created only once, so a repeated initEvent reuses the same presenter.
        if (productPre == null) {
            productPre = new ViewExchangeProductPresenterImp(this);
        }

        String Id = getIntent().getStringExtra("gv_Id");
        productPre.viewExchangeProduct(Id);

    }

    @Override
    public void setData(Object data) {
        // Data of any other type is ignored, and the views keep their layout defaults.
        if (data instanceof HasVoucherBean) {
            Glide.with(HasVoucherActivity.this).load(((HasVoucherBean) data).getInfo().getGoodsVoucher().getGv_BarcodeImageAddr()).into(ivCode);
            Glide.with(HasVoucherActivity.this).load(((HasVoucherBean) data).getInfo().getGoodsVoucher().getGv_CheckcodeImageAddr()).into(ivXiaoyanCode);
            // Appending an empty string passes text to setText, so a numeric value is never taken
            // as a resource id.
            tvPrice.setText(((HasVoucherBean) data).getInfo().getGoodsVoucherValue().getFacevalue_Type() + "");
            tvInfo.setText(((HasVoucherBean) data).getInfo().getGoodsVoucherValue().getGvv_Use_Explain());
            tvPrice1.setText(((HasVoucherBean) data).getInfo().getGoodsVoucherValue().getFacevalue_Type() + "");
            // The end-use time is parsed with yyyy-MM-dd into a timestamp, turned into a string,
            // then reformatted with year, month and day markers after the "valid until" prefix.
            tvDate.setText("有效期至" + DateUtil.changeTime(DateUtil.date2TimeStamp(((HasVoucherBean) data).getInfo().getGoodsVoucher().getGv_EndUseTime(), "yyyy-MM-dd") + "", "yyyy年MM月dd日"));
        }
    }
}
