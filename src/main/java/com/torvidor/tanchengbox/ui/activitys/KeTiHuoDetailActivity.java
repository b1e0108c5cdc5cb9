/*
 * Shows the pickup code for a goods order passed in the "OrderBean" extra, as text, a
 * one-dimensional barcode and a QR image. On creation it asks the SingleOrderPre presenter for the
 * order by order number. setData accepts either a Bean whose info map holds fresh status and code,
 * or the string "返回错误", in which case it falls back to the status and code already in the passed
 * order. Status decides whether the code block or the ready notice is shown. Taps can dial a phone
 * number or open the store's location.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.SingleOrderPre;
import com.torvidor.tanchengbox.presenter.imp.SingleOrderPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ZXingUtils;

import java.util.Map;

public class KeTiHuoDetailActivity extends BaseActivity implements BaseView {


    TextView txt_code;
    ImageView img_code;
    ImageView img_qr_code;
    TextView txt_address;
    LinearLayout ll_ketihuo;
    TextView txt_ready;

    private SingleOrderPre singleOrderPre;


    /**
     * Required: initView, setData and the location tap all dereference it without a null check.
     */
    private GoodsOrderBean.InfoBean.OrderBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_ti_huo_detail);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "提货码", R.mipmap.back);
        if (getIntent() != null) {
            order = (GoodsOrderBean.InfoBean.OrderBean) getIntent().getSerializableExtra("OrderBean");
        }
        initView();
    }


    private void initView() {
        if (singleOrderPre == null) {
            singleOrderPre = new SingleOrderPreImp(this);
        }
        // Requests the current state of this order by its number; the passed order serves as the
        // fallback copy.
        singleOrderPre.getSingleOrder(order.getOrder_num());
    }

    @Override
    public void setData(Object obj) {
        // The address always comes from the passed order, before the result type is checked.
        txt_address.setText("提货地址：" + order.getPick_goods_add());
        if (obj instanceof Bean) {
            Bean bean = (Bean) obj;
            Map<String, Object> map = (Map<String, Object>) bean.getInfo();

            // The status goes through Double because the map value may be a decimal, e.g. 1.0
            // becomes "1.0" and then 1. A missing key gives "null", which makes parseDouble throw
            // NumberFormatException.
            int orderStatus = (int) Double.parseDouble(String.valueOf(map.get("order_status")));
            String code = String.valueOf(map.get("pick_goods_code"));
            String address = String.valueOf(map.get("pick_goods_add"));
            // With status 1, the code block is hidden, the ready notice is shown and the address
            // text turns grey; any other status shows the code.
            if (orderStatus == 1) {
                ll_ketihuo.setVisibility(View.GONE);
                txt_ready.setVisibility(View.VISIBLE);
                txt_address.setTextColor(Color.parseColor("#767777"));
            } else {
                txt_ready.setVisibility(View.GONE);
                txt_code.setText("提货码：" + code);
                // Image failures are caught so the code text stays shown even without the barcode
                // images.
                try {
                    img_code.setImageBitmap(ZXingUtils.CreateOneDCode(code));
                    img_qr_code.setImageBitmap(ZXingUtils.createQRImage(code, 140, 140));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (String.valueOf(obj).equals("返回错误")) {
            // In the fallback only status 2 shows the code, so any other status, not just 1, shows
            // the ready notice.
            if (order.getOrder_status() == 2) {
                txt_ready.setVisibility(View.GONE);
                txt_code.setText("提货码：" + order.getPick_goods_code());
                try {
                    img_code.setImageBitmap(ZXingUtils.CreateOneDCode(order.getPick_goods_code()));
                    img_qr_code.setImageBitmap(ZXingUtils.createQRImage(order.getPick_goods_code(), 140, 140));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ll_ketihuo.setVisibility(View.GONE);
                txt_ready.setVisibility(View.VISIBLE);
                txt_address.setTextColor(Color.parseColor("#767777"));
            }
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_call:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.img_location:
                // Both coordinates are parsed as doubles before starting, so a null or non-numeric
                // store longitude or latitude throws and the map screen does not open.
                startActivity(new Intent(KeTiHuoDetailActivity.this, StoreLocationActivity.class)
                        .putExtra("longitude", Double.parseDouble(order.getStore_lon()))
                        .putExtra("latitude", Double.parseDouble(order.getStore_lat()))
                        .putExtra("store_name", order.getStore_name())
                        .putExtra("store_address", order.getPick_goods_add()));
                break;
        }


    }
}
