/*
 * Adapts a list of bank cards into rows for a list view, each row showing a bank logo, the bank
 * name with the card's last four digits, and a chosen or unchosen marker. The caller passes two
 * parallel lists, cards and selection flags, indexed by the same position. The adapter keeps the
 * references it was given, so changes made through the caller's lists show up on the next redraw.
 * getView recycles rows through a holder stored as the view's tag, maps the card's bank code to an
 * index, then uses that index to pick the label and logo.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

public class BankPayAda extends BaseAdapter {

    private List<BankListBean.InfoBean> bankListBean = new ArrayList<>();
    /**
     * Selection flags, one per card at the same index; getView reads the entry for each shown
     * position, so this list must be at least as long as the card list.
     */
    private List<Boolean> isbankChoose = new ArrayList<>();

    private Context context;

    /**
     * Keeps the given lists without copying them, so the adapter and its caller share them; the
     * context is used only to get a layout inflater.
     */
    public BankPayAda(Context context, List<BankListBean.InfoBean> bankListBean, List<Boolean> isbankChoose) {

        this.context = context;
        this.bankListBean = bankListBean;
        this.isbankChoose = isbankChoose;
    }

    @Override
    public int getCount() {
        // The row count follows the card list alone; the selection list is not consulted.
        return bankListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return bankListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one, bind its views once
        // through the holder and keep the holder as the tag so later calls skip the lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_pay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // The marker is set on both branches because a recycled row still carries the image of the
        // row it showed before.
        if (isbankChoose.get(position)) {

            holder.ivChoose.setImageResource(R.mipmap.ic_bank_choose);
        } else {

            holder.ivChoose.setImageResource(R.mipmap.ic_bank_unchoose);
        }

        // 卡号后四位
        String cardNo = bankListBean.get(position).getCard_no().substring(bankListBean.get(position).getCard_no().length() - 4, bankListBean.get(position).getCard_no().length());

        // 银行代码转换为银行类型
        int bankType;
        // The label built below uses the last four characters of the card number, e.g.
        // "1234567890" has length 10 and substring(6, 10) gives "7890", so the number needs at
        // least four characters. This switch turns the bank code into an index from 0 to 18,
        // matching exactly and case-sensitively; any other code gives -1, and a null code throws
        // NullPointerException, as any string switch does.
        switch (bankListBean.get(position).getBank_code()) {

            case "ICBC":
                bankType = 0;
                break;
            case "ABC":
                bankType = 1;
                break;
            case "BOC":
                bankType = 2;
                break;
            case "CCB":
                bankType = 3;
                break;
            case "CMB":
                bankType = 4;
                break;
            case "SPDB":
                bankType = 5;
                break;
            case "GDB":
                bankType = 6;
                break;
            case "COMM":
                bankType = 7;
                break;
            case "PSBC":
                bankType = 8;
                break;
            case "CITIC":
                bankType = 9;
                break;
            case "CMBC":
                bankType = 10;
                break;
            case "CEB":
                bankType = 11;
                break;
            case "HXB":
                bankType = 12;
                break;
            case "CIB":
                bankType = 13;
                break;
            case "BOS":
                bankType = 14;
                break;
            case "SHRCB":
                bankType = 15;
                break;
            case "SZPAB":
                bankType = 16;
                break;
            case "BCCB":
                bankType = 17;
                break;
            case "BJRCB":
                bankType = 18;
                break;
            default:
                // -1 matches no case in the next switch, so neither the name text nor the logo is
                // set for this row.
                bankType = -1;
                break;
        }

        // Each index selects one bank name, shown with the four digits in parentheses, and the
        // matching logo; for code ICBC and card "1234567890" the text becomes 工商银行(7890) and the
        // logo bank_gongshang.
        switch (bankType) {

            case 0:

                holder.tvBankName.setText("工商银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_gongshang);
                break;

            case 1:

                holder.tvBankName.setText("农业银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_nongye);
                break;

            case 2:

                holder.tvBankName.setText("中国银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhongguo);
                break;

            case 3:

                holder.tvBankName.setText("建设银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_jianshe);
                break;

            case 4:

                holder.tvBankName.setText("招商银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhaoshang);
                break;

            case 5:

                holder.tvBankName.setText("浦发银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_pufa);
                break;

            case 6:

                holder.tvBankName.setText("广发银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_guangfa);
                break;

            case 7:

                holder.tvBankName.setText("交通银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_jiaotong);
                break;

            case 8:

                holder.tvBankName.setText("邮政储蓄银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_youzheng);
                break;

            case 9:

                holder.tvBankName.setText("中信银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhongxin);
                break;

            case 10:

                holder.tvBankName.setText("民生银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_minsheng);
                break;

            case 11:

                holder.tvBankName.setText("光大银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_guangda);
                break;

            case 12:

                holder.tvBankName.setText("华夏银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_huaxia);
                break;

            case 13:

                holder.tvBankName.setText("兴业银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_xingye);
                break;

            case 14:

                holder.tvBankName.setText("上海银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_shanghai);
                break;

            case 15:

                holder.tvBankName.setText("上海农商银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_shns);
                break;

            case 16:

                holder.tvBankName.setText("平安银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_pingan);
                break;

            case 17:

                holder.tvBankName.setText("北京银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_beijing);
                break;

            case 18:

                holder.tvBankName.setText("北京农商银行(" + cardNo + ")");
                holder.ivPhoto.setImageResource(R.mipmap.bank_bjns);
                break;

        }

        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.tv_bank_name)
        TextView tvBankName;
        @Bind(R.id.iv_choose)
        ImageView ivChoose;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
