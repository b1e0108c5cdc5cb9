/*
 * Screen for adding or editing an installation address. onCreate reads an isModify flag from the
 * intent, and initView sets the title. In edit mode initView also fills the form from a serialized
 * AddressBean and hides the region row. Tapping the region row parses province.json from assets
 * and opens a popup with three linked wheels for province, city and district, and confirming
 * writes their joined names into txtArea. The toolbar save item validates the form and calls the
 * presenter. The presenter's reply comes back through setData, which shows a toast and closes the
 * screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddressModifyPre;
import com.torvidor.tanchengbox.presenter.imp.AddressModifyPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ProvinceBean;
import com.torvidor.tanchengbox.ui.bean.ProvinceInfo;
import com.torvidor.tanchengbox.utils.FileUtil;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView txtArea;
    LinearLayout layoutArea;
    EditText edtName;
    EditText edtPhone;
    EditText edtDetailAddress;
    private PopupWindow addressPopup;
    /**
     * Parsed asset tree: a list of provinces, each holding a city list whose entries hold their
     * own district list; it is parsed again on every tap of the region row.
     */
    private ProvinceInfo provinceBean;
    /**
     * Name lists behind the three wheels; the selection listeners clear and refill cities and
     * areas in place, and confirm reads names from them by each wheel's selected index.
     */
    private List<String> provinces;
    private List<String> cities;
    private List<String> areas;
    String nowArea, nowCity;
    private AddressModifyPre modifyPre;
    /**
     * Read from the "isModify" extra; initView treats 1 as edit, and saveData treats 0 as add.
     */
    private int isModify;
    private AddressInfo.AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra yields 0, so the screen opens in add mode.
            isModify = getIntent().getIntExtra("isModify", 0);
        }
        initView();
    }

    /**
     * Id of the address being edited; it stays 0 in add mode, where saveData sends an empty id
     * instead.
     */
    private int address_id = 0;

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The presenter is created with this activity as its view, so its results return through
        // setData.
        if (null == modifyPre) {
            modifyPre = new AddressModifyPreImp(this);
        }
        if (isModify == 1) {
            //修改
            toolbarTitle.setText("修改安装地址");
            // Edit mode needs the caller to pass the "AddressBean" extra. With the region row
            // hidden, the whole stored address is edited in the detail field and sent back
            // unchanged.
            addressBean = (AddressInfo.AddressBean) getIntent().getSerializableExtra("AddressBean");
            layoutArea.setVisibility(View.GONE);
            edtName.setText(addressBean.getCustomerName());
            // Puts the cursor after the prefilled name.
            edtName.setSelection(addressBean.getCustomerName().length());
            edtPhone.setText(addressBean.getCustomerTel());
            edtDetailAddress.setText(addressBean.getAddress());
            address_id = addressBean.getAddressId();
        } else {
            toolbarTitle.setText("添加上门安装地址");
            layoutArea.setVisibility(View.VISIBLE);
        }
        // Adds one text action to the toolbar and relabels it as save; any menu click runs
        // saveData, and returning false reports the event as not consumed.
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("保存");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                saveData();
                return false;
            }
        });
    }

    /**
     * Checks run in order: name, phone, region, detail. The first empty one shows a toast and
     * stops the save. The region is required only when adding, since its row is hidden in edit
     * mode.
     */
    private void saveData() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String area = txtArea.getText().toString();
        String detailAddress = edtDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(area) && isModify == 0) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请输入详细地址");
            return;
        }
        // The first argument selects the action, "1" for add or "2" for edit, followed by the id,
        // name, phone and address, then fixed values. In add mode the region and detail are joined
        // with no separator: region "ABC" and detail "No.5" are sent as "ABCNo.5".
        if (isModify == 0) {
            modifyPre.modifyAddress("1", "", name, phone, txtArea.getText().toString() + edtDetailAddress.getText().toString().trim(), "", "0", "0");
        } else {
            modifyPre.modifyAddress("2", "" + address_id, name, phone, edtDetailAddress.getText().toString().trim(), "", "0", "0");
        }
    }

    @Override
    public void setData(Object o) {
        // Any Bean reply shows its info text and closes the screen, whatever that text says; other
        // objects are ignored.
        if (o instanceof Bean) {
            showToast(((Bean) o).getInfo() + "");
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_area:
                try {
                    // The asset is read and parsed on every tap; any failure in opening, reading
                    // or parsing is printed, and no popup is shown.
                    String jsonStr = FileUtil.convertStreamToString(getAssets().open("province.json"));
                    //通过Gson将json字符串转对象
                    provinceBean = new Gson().fromJson(jsonStr, ProvinceInfo.class);
                    showAddressPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call. It reuses the year/month/day picker layout,
     * whose three wheels serve as province, city and district.
     */
    private void showAddressPopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.choose_year_month_day_popup_layout, null);
        addressPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        final LoopView loopProvince = (LoopView) view.findViewById(R.id.loop_year);
        final LoopView loopCity = (LoopView) view.findViewById(R.id.loop_month);
        final LoopView loopArea = (LoopView) view.findViewById(R.id.loop_day);
        loopProvince.setCenterTextColor(Color.parseColor("#333333"));
        loopProvince.setOuterTextColor(Color.parseColor("#767777"));
        loopProvince.setTextSize(16);
        loopProvince.setNotLoop();
        loopProvince.setCurrentPosition(0);
        loopCity.setCenterTextColor(Color.parseColor("#333333"));
        loopCity.setOuterTextColor(Color.parseColor("#767777"));
        loopCity.setTextSize(16);
        loopCity.setNotLoop();
        loopCity.setCurrentPosition(0);
        loopArea.setCenterTextColor(Color.parseColor("#333333"));
        loopArea.setOuterTextColor(Color.parseColor("#767777"));
        loopArea.setTextSize(16);
        loopArea.setNotLoop();
        loopArea.setCurrentPosition(0);

        // The first fill uses province 0 and its city 0, matching each wheel's position 0. The
        // data must have at least one province, and the first province must have a city, or get(0)
        // throws.
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        provinces.clear();
        cities.clear();
        areas.clear();
        for (int i = 0; i < provinceBean.getProvinces().size(); i++) {
            provinces.add(provinceBean.getProvinces().get(i).getName());
            loopProvince.setCurrentPosition(0);
        }
        for (int i = 0; i < provinceBean.getProvinces().get(0).getCityList().size(); i++) {
            cities.add(provinceBean.getProvinces().get(0).getCityList().get(i).getName());
            loopCity.setCurrentPosition(0);
        }
        for (int i = 0; i < provinceBean.getProvinces().get(0).getCityList().get(0).getCityList().size(); i++) {
            areas.add(provinceBean.getProvinces().get(0).getCityList().get(0).getCityList().get(i).getName());
            loopArea.setCurrentPosition(0);
        }
        loopProvince.setItems(provinces);
        loopCity.setItems(cities);
        loopArea.setItems(areas);

        // Selecting province index 2 loads province 2's cities and the districts of its city 0.
        // Both lower wheels are then reset to 0, so their positions stay inside the new lists.
        loopProvince.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String now = provinces.get(index);
                cities.clear();
                areas.clear();
                for (int i = 0; i < provinceBean.getProvinces().get(index).getCityList().size(); i++) {
                    cities.add(provinceBean.getProvinces().get(index).getCityList().get(i).getName());
                }
                loopCity.setItems(cities);
                loopCity.setCurrentPosition(0);

                for (int i = 0; i < provinceBean.getProvinces().get(index).getCityList().get(0).getCityList().size(); i++) {
                    areas.add(provinceBean.getProvinces().get(index).getCityList().get(0).getCityList().get(i).getName());
                }
                loopArea.setItems(areas);
                loopArea.setCurrentPosition(0);
            }
        });

        // Districts are refilled for the city at this index within the province wheel's current
        // selection; the district wheel's position is not reset here.
        loopCity.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                areas.clear();
                String now = cities.get(index);
                for (int i = 0; i < provinceBean.getProvinces().get(loopProvince.getSelectedItem()).getCityList().get(index).getCityList().size(); i++) {
                    areas.add(provinceBean.getProvinces().get(loopProvince.getSelectedItem()).getCityList().get(index).getCityList().get(i).getName());
                }
                loopArea.setItems(areas);
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != addressPopup) {
                    addressPopup.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province name comes from the parsed data, and the city and district names
                // come from the wheel lists. All three are joined without separators, so "A", "B"
                // and "C" give "ABC", and saveData later prepends this to the detail address.
                txtArea.setText(provinceBean.getProvinces().get(loopProvince.getSelectedItem()).getName() + cities.get(loopCity.getSelectedItem()) + areas.get(loopArea.getSelectedItem()));
                if (null != addressPopup) {
                    addressPopup.dismiss();
                }
            }
        });
        // Anchored below the toolbar.
        addressPopup.showAsDropDown(toolbar);
    }

}
