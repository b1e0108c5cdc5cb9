/*
 * Lets the user link an oil card to a vehicle, or set the card's holder and contact number, and
 * submits the change through ModifyRelateCarPre. The card arrives as the "bean" intent extra and
 * pre-fills the form. Tapping llRelateCar rotates imgJiantou and opens a popup of vehicles, which
 * are fetched through GetNotRelateCarListPre and cached in data. Picking an entry fills the form,
 * and confirming opens a dialog whose action depends on the form contents. Both presenters answer
 * through setData, which either shows the list, or flags a card list for refresh and closes the
 * screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetNotRelateCarListPre;
import com.torvidor.tanchengbox.presenter.ModifyRelateCarPre;
import com.torvidor.tanchengbox.presenter.imp.GetNotRelateCarListPreImp;
import com.torvidor.tanchengbox.presenter.imp.ModifyRelateCarPreImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseRelatePopAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetNotRelateCarBean;
import com.torvidor.tanchengbox.ui.bean.OilCardDetailBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.util.ArrayList;
import java.util.List;

public class RelateCarActivity extends BaseActivity implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener, ChooseRelatePopAdapter.onItemClicks, BaseView {
	ImageView imgDismiss;
	LinearLayout llExplain;
	TextView txtCardNo;
	EditText etextHolder;
	EditText etextLinkWay;
	Button btnConfirm;
	EditText etextRelateCar;
	ImageView imgJiantou;
	LinearLayout llRelateCar;
	/**
	 * Used only by hide(). mLayoutParams must be assigned before the animator starts, because
	 * onAnimationUpdate writes every frame into it.
	 */
	private ValueAnimator mAnimator;
	private ViewGroup.LayoutParams mLayoutParams;
	private Animation mRotate;
	private String mTitle;
	private OilCardDetailBean.InfoEntity mBean;
	/**
	 * A value of 1 or 2 chooses which card list gets a refresh flag after a successful change. It
	 * is -1 when the extra is missing, and then no flag is written.
	 */
	private int mType;
	private GetNotRelateCarListPre mGetNotRelateCarListPre;
	/**
	 * setData refills this cache and places a no-vehicle entry at index 0, so the popup's list
	 * positions index straight into it.
	 */
	private List<GetNotRelateCarBean.InfoEntity> data = new ArrayList<>();
	private PopupWindow popupWindow;
	private ModifyRelateCarPre mModifyRelateCarPre;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_relat);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		if (intent != null) {
			mBean = (OilCardDetailBean.InfoEntity) intent.getSerializableExtra("bean");
			mType = intent.getIntExtra("type", -1);
			mTitle = intent.getStringExtra("title");
		}
		if (!TextUtils.isEmpty(mTitle)) {
			ActivityHelp.getInstance().setToolbar(this, mTitle, R.mipmap.back);
		}
		initView();
		initEvent();
	}


	private void initView() {
		mRotate = AnimationUtils.loadAnimation(this, R.anim.jiantou_retate);
		mRotate.setInterpolator(new LinearInterpolator());
		if (mBean != null) {
			String lpn = mBean.getLpn();
			String oilCardNumber = mBean.getOilCardNumber();
			String holder = mBean.getHolder();
			String telephone = mBean.getTelephone();
			txtCardNo.setText(oilCardNumber);
			if (!TextUtils.isEmpty(lpn)) {
				etextRelateCar.setText(lpn);
			}
			// A non-empty holder means the card already has one, so holder and telephone are shown
			// and locked. Otherwise both fields stay empty and editable.
			if (!TextUtils.isEmpty(holder)) {
				etextHolder.setText(holder);
				etextLinkWay.setText(telephone);
				etextHolder.setEnabled(false);
				etextLinkWay.setEnabled(false);
			}
		}

	}

	@Override
	protected void initEvent() {
		imgDismiss.setOnClickListener(this);
		llRelateCar.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);
	}

	private void hide() {
		mLayoutParams = llExplain.getLayoutParams();
		// Shrinks llExplain from its current pixel height to 0 over 200 ms. Calling this again
		// starts a new animator from the current height, which is 0 once the panel has collapsed.
		mAnimator = ValueAnimator.ofInt(llExplain.getHeight(), 0);
		mAnimator.addUpdateListener(this);
		mAnimator.setDuration(200);
		mAnimator.start();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int current = (int) animation.getAnimatedValue();
		mLayoutParams.height = current;
		llExplain.setLayoutParams(mLayoutParams);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_dismiss:
				//收起说明栏的动画
				hide();
				break;
			case R.id.btn_confirm:
				//对话框确认
				showMyDialog();
				break;
			case R.id.ll_relate_car:
				//旋转箭头 加载车辆数据，如果已经有了就不用在重新获取了
				mRotate.setFillAfter(!mRotate.getFillAfter());
				imgJiantou.startAnimation(mRotate);
				// A cached list opens the popup at once. Otherwise the answer reaches setData,
				// which opens the popup. An empty answer leaves the cache empty, so the next tap
				// fetches again.
				if (data != null && data.size() != 0) {
					initPopup(data);
				} else {
					requestCarList();
				}

				break;

		}
	}

	private void showMyDialog() {
		// The positive action is chosen once, when the dialog opens, from the form as it is then.
		// If there is a plate, the card is linked to that plate with its holder and contact. If
		// there is no plate but both holder and contact are filled, only the holder is updated. In
		// every other case an empty plate, holder and contact are sent.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认此操作");
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		//车牌号不空
		if (!TextUtils.isEmpty(etextRelateCar.getText().toString())) {
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String cardNo = etextRelateCar.getText().toString();
					String holder = etextHolder.getText().toString();
					String link = etextLinkWay.getText().toString();
					relateCarRequest(cardNo, holder, link);
				}
			});
		} else if (!TextUtils.isEmpty(etextHolder.getText().toString()) && !TextUtils.isEmpty(etextLinkWay.getText().toString())) {
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					modifyHolderRequest();
				}
			});
		} else {
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					relateCarRequest("", "", "");
				}
			});

		}
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void modifyHolderRequest() {
		String cardNum = txtCardNo.getText().toString();
		String holder = etextHolder.getText().toString();
		String link = etextLinkWay.getText().toString();
		if (TextUtils.isEmpty(cardNum)) {
			showToast(getApplicationContext(), "油卡号不能为空", 3000);
		} else {
			if (mModifyRelateCarPre == null) {
				mModifyRelateCarPre = new ModifyRelateCarPreImp(this);
			}
			mModifyRelateCarPre.modifyRelateCar(cardNum, "", holder, link);
		}
	}


	private void relateCarRequest(String cardNo, String holder, String link) {
		String cardNum = txtCardNo.getText().toString();
		// txtCardNo is set only from the intent's bean, so without that extra every submit stops
		// here and shows a toast.
		if (TextUtils.isEmpty(cardNum)) {
			showToast(getApplicationContext(), "油卡号不能为空", 3000);
		} else {
			if (mModifyRelateCarPre == null) {
				mModifyRelateCarPre = new ModifyRelateCarPreImp(this);
			}
			// The arguments are card number, plate, holder and contact, in that order. The plate
			// travels in the parameter named cardNo, and relateCarRequest("", "", "") submits the
			// card with all three blank.
			mModifyRelateCarPre.modifyRelateCar(cardNum, cardNo, holder, link);

		}
	}

	private void requestCarList() {
		if (mGetNotRelateCarListPre == null) {
			mGetNotRelateCarListPre = new GetNotRelateCarListPreImp(this);
		}
		mGetNotRelateCarListPre.getNotRelateCarList();
	}

	@Override
	public void setData(Object data) {
		if (data instanceof GetNotRelateCarBean) {
			GetNotRelateCarBean bean = (GetNotRelateCarBean) data;
			// Only a non-empty answer replaces the cache. A null or empty info list keeps the old
			// cache, shows a toast and opens no popup.
			if (bean.getInfo() != null && bean.getInfo().size() != 0) {
				this.data.clear();
				this.data.addAll(bean.getInfo());
				//在头部添加一个不选择车辆的选项
				this.data.add(0, new GetNotRelateCarBean.InfoEntity("", "", "不选择车辆"));
				initPopup(this.data);
			} else {
				showToast(getApplicationContext(), "暂无未绑卡车辆", 3000);
			}
		} else if (data instanceof Bean) {
			// Any other mType, including -1, writes nothing to SP and just leaves the screen.
			switch (mType) {
				case 1:
					//主卡列表刷新
					SP.put(this, "mainIsRefresh", true);
					break;
				case 2:
					SP.put(this, "subIsRefresh", true);
					break;
			}
			//返回刷新卡列表
			onBackPressed();
		}
	}

	/**
	 * 初始化PopWindow的布局参数，方便对布局中的控件添加事件
	 *
	 * @param data PopWindow数据
	 */

	private void initPopup(List<GetNotRelateCarBean.InfoEntity> data) {
		// The popup, adapter and listeners are built only on the first call. Both callers pass
		// this.data, so the adapter holds the same list object that setData refills.
		if (popupWindow == null) {
			//通过LayoutInflater引入布局
			View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popwindow_new_choose, null);
			//创建PopupWindow并设置宽度和高度
			popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setFocusable(true);
			//使得点击屏幕其他地方PopupWindow消失
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			//获取引入布局的控件
			ListView listView = (ListView) popupWindowView.findViewById(R.id.lv_popwindow_choose);
			EditText editText = (EditText) popupWindowView.findViewById(R.id.et_search);
			editText.setVisibility(View.GONE);
			ImageView image = (ImageView) popupWindowView.findViewById(R.id.img_close);
			//绑定适配器获取控件布局
			ChooseRelatePopAdapter adapter = new ChooseRelatePopAdapter(this, data);
			listView.setAdapter(adapter);
			//设置监听，拿到数据
			adapter.setItemClick(this);
			//添加事件监听
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					popupWindow.dismiss();
				}
			});

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					item(i);
				}
			});
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Mirrors the flip in onClick, so imgJiantou's rotation is undone however the
					// popup closes: by picking an item, by img_close or by an outside tap.
					mRotate.setFillAfter(!mRotate.getFillAfter());
					imgJiantou.startAnimation(mRotate);
				}
			});

		}
		pupPop(llRelateCar);


	}

	/**
	 * 设置显示PopWindow
	 *
	 * @param linearLayout 显示PopWindow的布局
	 */
	public void pupPop(View linearLayout) {
		//判断PopWindow是否有显示
		if (popupWindow != null) {
			//判断就关闭隐藏如果没显示则显示
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				//把当前布局设置为PopWindow对象依附的布局
				popupWindow.showAtLocation(linearLayout, Gravity.TOP, 0, 0);
			}
		}

	}

	@Override
	public void item(int position) {
		GetNotRelateCarBean.InfoEntity bean = data.get(position);
		// The no-vehicle entry clears the plate and unlocks holder and contact for typing. A real
		// vehicle fills its driver details and locks them, the same way initView locks an existing
		// holder.
		if ("不选择车辆".equals(bean.getLicensePlateNumber())) {
			etextRelateCar.setText("");
			etextHolder.setText(bean.getDriver());
			etextLinkWay.setText(bean.getDriverTelephone());
			etextHolder.setEnabled(true);
			etextLinkWay.setEnabled(true);

		} else {
			etextRelateCar.setText(bean.getLicensePlateNumber());
			etextHolder.setText(bean.getDriver());
			etextLinkWay.setText(bean.getDriverTelephone());
			etextHolder.setEnabled(false);
			etextLinkWay.setEnabled(false);
		}
		// Dismissing also runs the dismiss listener set in initPopup, which turns imgJiantou back.
		popupWindow.dismiss();
	}

}
