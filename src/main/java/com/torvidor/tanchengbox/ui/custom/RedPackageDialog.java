/*
 * Shows a red-packet dialog whose open button asks a presenter for a lucky bonus and then hands
 * the outcome to RedPackageActivity. showRedPackageDialog stores the money and card number before
 * showing. onCreateView builds the callback and the presenter that later send those stored values.
 * A success with a positive bonus, a success without one, and a failure all launch the activity
 * with three display strings and then dismiss the dialog.
 */
package com.torvidor.tanchengbox.ui.custom;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.model.imp.RedPackageLuckPresenterImp;
import com.torvidor.tanchengbox.presenter.RedPackageLuckPresenter;
import com.torvidor.tanchengbox.ui.activitys.RedPackageActivity;
import com.torvidor.tanchengbox.ui.bean.RedPackageBean;

public class RedPackageDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The custom style is applied to the window that hosts the fragment's view.
        return new Dialog(getContext(), R.style.DialogTheme);
    }

    ImageView imc_close, imv_head, imv_open;
    TextView tv_name;
    private RedPackageDialogInterface redPackageDialogInterface;
    private RedPackageLuckPresenter redPackageLuckPresenter;
    private String money_intent;
    private String content;
    private String des;
    private String money, cardno;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.red_package_dialog, container, false);
        imc_close = (ImageView) view.findViewById(R.id.imc_close);
        imv_head = (ImageView) view.findViewById(R.id.imv_head);
        imv_open = (ImageView) view.findViewById(R.id.imv_open);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        imc_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The callback is rebuilt with each view, and both of its branches end by launching the
        // result screen and dismissing.
        redPackageDialogInterface = new RedPackageDialogInterface() {
            @Override
            public void RedPackageSuccess(RedPackageBean model) {
                // A bonus above zero counts as a win; for example, a bonus of 5 puts 5 in front of
                // the reward suffix. A null model, null info or a bonus of zero or less falls
                // through to the same consolation strings that RedPackageFailed uses.
                if (model != null && model.getInfo() != null && model.getInfo().getBonus() > 0) {
                    content = "恭喜获得云行红包";
                    money_intent = model.getInfo().getBonus() + "元奖励";
                    des = "本次奖励,已成功返还至你的余额账户";
                } else {
                    content = "很抱歉";
                    money_intent = "未中奖";
                    des = "谢谢参与本次抽奖活动";
                }

                RedPackageActivity.start(getActivity(), content, des, money_intent);
                dismiss();
            }

            @Override
            public void RedPackageFailed() {
                content = "很抱歉";
                money_intent = "未中奖";
                des = "谢谢参与本次抽奖活动";
                RedPackageActivity.start(getActivity(), content, des, money_intent);
                dismiss();
            }
        };

        // The presenter is created once per fragment instance and reused by later calls to
        // onCreateView.
        if (redPackageLuckPresenter == null) {
            redPackageLuckPresenter = new RedPackageLuckPresenterImp(redPackageDialogInterface);
        }

        // Re-enabled on each view build, because the click handler disables it.
        imv_open.setEnabled(true);
        imv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button before the request blocks repeated taps from sending more
                // bonus requests. money and cardno are read at click time, so they come from the
                // latest showRedPackageDialog call.
                imv_open.setEnabled(false);
                redPackageLuckPresenter.getLuckBonus(money,cardno);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window parameters are applied in onStart because the dialog's window exists by then.
        initDialogParams();
    }

    private void initDialogParams() {
        Dialog dialog = getDialog();
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null && dialog.getWindow() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width becomes the full display width in pixels, while the current height from
            // the window attributes is kept.
            dialog.getWindow().setLayout(dm.widthPixels, params.height);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        }
        // Touching outside cancels the dialog even when the window branch above is skipped.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 展示红包Dialog
     *
     * @param tag
     * @param fragmentManager
     */
    public void showRedPackageDialog(String tag, FragmentManager fragmentManager, String money, String cardno) {
        this.money = money;
        this.cardno = cardno;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Removing an existing fragment with the same tag in the same transaction keeps only one
        // dialog under that tag.
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // show adds the fragment to this transaction and commits it.
        show(fragmentTransaction, tag);
    }

    /**
     * Implemented inside onCreateView and passed to the presenter, which reports the bonus result
     * through it.
     */
    public interface RedPackageDialogInterface {
        void RedPackageSuccess(RedPackageBean model);

        void RedPackageFailed();
    }
}
