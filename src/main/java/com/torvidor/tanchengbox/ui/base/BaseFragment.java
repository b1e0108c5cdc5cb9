package com.torvidor.tanchengbox.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.utils.CustomToast;
import com.torvidor.tanchengbox.utils.DialogUtils;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's fragments, the fragment side of BaseActivity: the ActionView loading, error
 * and toast handling, the SwipeRefresh helper, an initEvent hook and an empty MainEvent handler that
 * subclasses override. The fragment is unregistered from EventBus when it is destroyed.
 */
public class BaseFragment extends Fragment implements ActionView {

    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(getActivity(), getResources().getString(R.string.loading));
        }
        if (!getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showReturnError() {
        if (getActivity() != null) {
            showToast(getResources().getString(R.string.string_return_error));
        }
    }

    /** The context and length are not used: CustomToast decides, on this fragment's activity. */
    public void showToast(Context context, String message, int length) {
        showToast(message);
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            CustomToast.showToast(getActivity(), message);
        }
    }

    /** Starts (true) or stops (false) the refresh indicator; a null layout is ignored. */
    public void setRefreshing(SwipeRefresh swipeRefreshLayout, boolean isRefreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    /**
     * 初始化事件
     */
    protected void initEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(MainEvent event) {
    }
}
