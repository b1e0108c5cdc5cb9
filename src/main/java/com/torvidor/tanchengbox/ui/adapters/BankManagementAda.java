/*
 * Lists the bound bank cards, showing a name and icon picked by bank code, and deletes a card when
 * its delete control is clicked. The adapter also acts as the BaseView for a
 * DelJintouBindBankcardPresenter. A click stores the row in clickPosition and asks the presenter
 * to delete that card's id. When the presenter passes a Bean to setData, the adapter removes the
 * stored row and refreshes. clickPosition is the only state shared between the click and the
 * response, so a second click before the first response arrives changes which row is removed.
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
import com.torvidor.tanchengbox.presenter.DelJintouBindBankcardPresenter;
import com.torvidor.tanchengbox.presenter.imp.DelJintouBindBankcardPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankListBean;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.T;

import java.util.ArrayList;
import java.util.List;

public class BankManagementAda extends BaseAdapter implements BaseView {
    private Context context;
    /**
     * The empty initial list is replaced in the constructor by the caller's list, so removals here
     * also change the caller's list.
     */
    private List<BankListBean.InfoBean>  datas=new ArrayList<>();
    private DelJintouBindBankcardPresenter  delJintouBindBankcardPresenter;
    /**
     * Written in MyonClick and read in setData; it holds the row of the most recent delete click.
     */
    private int    clickPosition;

    public BankManagementAda(Context context, List<BankListBean.InfoBean> l) {
        this.context = context;
        this.datas = l;
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // A new listener is created on each call so a recycled row deletes its current entry.
        holder.tvDelete.setOnClickListener(new MyonClick(position));
        // Each of the 19 listed codes sets both a display name and a mipmap icon. With a code not
        // listed, nothing is set, so a recycled row keeps the previous row's name and icon.
        switch (datas.get(position).getBank_code()){
            case "ICBC":
                holder.tvName.setText("工商银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_gongshang);
                break;
            case    "ABC":
                holder.tvName.setText("农业银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_nongye);
                break;
            case    "BOC":
                holder.tvName.setText("中国银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhongguo);
                break;
            case    "CCB":
                holder.tvName.setText("建设银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_jianshe);
                break;
            case    "CMB":
                holder.tvName.setText("招商银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhaoshang);
                break;
            case    "SPDB":
                holder.tvName.setText("浦发银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_pufa);
                break;
            case    "GDB":
                holder.tvName.setText("广发银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_guangfa);
                break;
            case    "COMM":
                holder.tvName.setText("交通银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_jiaotong);
                break;
            case    "PSBC":
                holder.tvName.setText("邮政储蓄银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_youzheng);
                break;
            case    "CITIC":
                holder.tvName.setText("中信银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_zhongxin);
                break;
            case    "CMBC":
                holder.tvName.setText("民生银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_minsheng);
                break;
            case    "CEB":
                holder.tvName.setText("光大银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_guangda);
                break;
            case    "HXB":
                holder.tvName.setText("华夏银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_huaxia);
                break;
            case    "CIB":
                holder.tvName.setText("兴业银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_xingye);
                break;
            case    "BOS":
                holder.tvName.setText("上海银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_shanghai);
                break;
            case    "SHRCB":
                holder.tvName.setText("上海农商银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_shns);
                break;
            case    "SZPAB":
                holder.tvName.setText("平安银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_pingan);
                break;
            case    "BCCB":
                holder.tvName.setText("北京银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_beijing);
                break;
            case    "BJRCB":
                holder.tvName.setText("北京农商银行");
                holder.ivPhoto.setImageResource(R.mipmap.bank_bjns);
                break;

        }
        return convertView;
    }

    @Override
    public void showError(String msg) {
        // Message display goes through T.showShort with this adapter's context.
        T.showShort(context, msg);
    }

    @Override
    public void showReturnError() {
        T.showShort(context, context.getResources().getString(R.string.string_return_error));
    }

    @Override
    public void setData(Object data) {
         // Only a Bean counts as a successful delete; any other data is ignored.
         if(data instanceof  Bean){
             showError("删除银行卡成功");
             // List.remove(Object) removes the first element equal to the item at clickPosition,
             // and notifyDataSetChanged then redraws the rows.
             datas.remove(datas.get(clickPosition));
             notifyDataSetChanged();
         }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    class ViewHolder{
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_delete)
        TextView  tvDelete;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the row position captured in getView so the click can report which card to delete.
     */
    class  MyonClick  implements View.OnClickListener{
        private int position;

        public MyonClick(int position) {
             this.position=position;
        }

        @Override
        public void onClick(View view) {
            // remember the clicked row so setData removes the right item
            clickPosition=position;
            delete(clickPosition);
        }
    }
      /**
       * The presenter is created on first use with this adapter as its view, so its result comes
       * back through setData and the show methods.
       */
      private void delete(int position){
          if(delJintouBindBankcardPresenter==null){
              delJintouBindBankcardPresenter=new DelJintouBindBankcardPresenterImp(this);
          }
          // The card's id is sent as a string built by string concatenation.
          delJintouBindBankcardPresenter.delJintouBindBankcard(datas.get(position).getId()+"");
      }
}
