/*
 * Edits the signed-in user's profile in a form. onCreateView wires the host's save button and
 * registers a Handler with the MessageController singleton. createContentView inflates the form,
 * attaches the row listeners and parses the bundled province, city and district XML into lookup
 * maps. onLoadData posts a cache-only request through MessageController, and handleMessage fills
 * the form from the UserBean that comes back. The package-private fields are shared with the
 * listener classes: the dialogs write gender and the region, and the save button calls submitInfo,
 * which posts the held values, while a path passed to onImagePicked is uploaded separately as the
 * avatar.
 */
package com.pridato.niunaiand.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridato.main.data.config.ApiConfig;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.core.http.HttpRequest;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.fragment.BaseFormFragment;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kankan.wheel.model.CityModel;
import kankan.wheel.model.DistrictModel;
import kankan.wheel.model.ProvinceModel;
import kankan.wheel.service.XmlParserHandler;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class UserInfoFragment extends BaseFormFragment implements Handler.Callback {

    public static final String TAG = UserInfoFragment.class.getSimpleName();

    private EditText nameInput;
    private EditText mobileInput;
    private EditText qqInput;
    private EditText emailInput;
    private ImageView avatarView;
    TextView genderText;
    TextView regionText;
    EditText addressInput;

    private int pageIndex = 0;

    /**
     * These are the held profile values. submitInfo reads these fields, not the EditTexts, so a
     * value reaches the server only after it has been copied here, whether by fillUserInfo, a
     * dialog, SaveClickListener or onActivityResult.
     */
    private String realname = "";
    /**
     * Defaults to "男" and keeps that value when the server sends a gender that is neither empty
     * nor numeric.
     */
    String gender = "男";
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    private String qq = "";
    private String email = "";
    private String mobile = "";

    /**
     * Stored in onCreateView; ChangePasswordListener uses it for the transition animation.
     */
    Activity hostActivity;
    /**
     * Root of the inflated form; initViews looks up every row in it, and AvatarClickListener
     * anchors the popup to it.
     */
    View rootView;
    /**
     * Built on the first showPopup call and reused afterwards; the popup button listeners dismiss
     * it.
     */
    PopupWindow popupWindow;
    /**
     * Registered with eventCenter at most once and removed in onDestroy.
     */
    private Handler eventHandler;
    private MessageController eventCenter;
    private String avatarPath;

    /**
     * Set anew each time RegionClickListener opens the region dialog and null until then; the
     * cascade methods need them to be set.
     */
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView districtWheel;
    /**
     * Province names in XML order, filled by loadAreaData; the province wheel's index points into
     * this array.
     */
    protected String[] provinces;
    /**
     * Holds the wheels' current choice, kept apart from province, city and district until
     * RegionConfirmListener copies it over.
     */
    protected String selectedProvince;
    protected String selectedCity;
    /**
     * First filled in loadAreaData; the wheels set it to the district shown.
     */
    protected String selectedDistrict = "";
    protected String selectedZipcode = "";
    /**
     * cityMap maps a province name to its city names, districtMap maps a city name to its district
     * names, and zipcodeMap maps a district name to its zipcode. Because the keys are names, a
     * repeated name replaces the earlier entry.
     */
    protected Map<String, String[]> cityMap = new HashMap<>();
    protected Map<String, String[]> districtMap = new HashMap<>();
    protected Map<String, String> zipcodeMap = new HashMap<>();

    public UserInfoFragment(){
        super(true);
        setLoadPending(false);
    }

    /**
     * Needs eventCenter already set by initEventCenter. With no uid nothing is requested and the
     * error view is shown.
     */
    private void loadData(CachePolicy cachePolicy){
        // With no stored uid, no request is made and the error view is shown instead.
        String uid = DeviceUtil.getUserId(getActivity());
        if(!StringUtils2.isEmpty(uid)){
            DataRequest dataRequest = ApiRequests.getMainPage(getActivity());
            dataRequest.setCachePolicy(cachePolicy);
            // 4001 is also the only arg1 value that handleMessage acts on.
            eventCenter.sendToInbox(4, 4001, dataRequest);
        }else {
            showErrorOverContent();
        }
    }

    void submitInfo(CachePolicy mode){
        // With no uid the method returns silently, so no callback runs and the activity stays
        // open.
        String uid = DeviceUtil.getUserId(getActivity());
        if(!StringUtils2.isEmpty(uid)){
            // The values are taken from the fields, not the inputs. "正在提交..." is the progress text
            // shown during the request, SubmitResultCallback handles the reply, and mode sets the
            // cache policy.
            new HttpRequest(getActivity()).request(ApiRequests.updateUserInfo(getActivity(), uid, realname, email, qq, mobile, address, province, city, district),
                    ResponseBean.class, "正在提交...", new SubmitResultCallback(this), mode);
        }
    }

    void showPopup(View parent) {
        //设置contentView
        if(popupWindow == null){
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window, null);
            popupWindow = new PopupWindow(contentView,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Drawable alpha runs from 0 to 255, so 50 leaves the background about 20% opaque (50
            // / 255 ≈ 0.196).
            contentView.getBackground().setAlpha(50);

            Button btnCamera = (Button) contentView
                    .findViewById(R.id.btn_camera);
            Button btnPhoto = (Button) contentView
                    .findViewById(R.id.btn_photo);
            Button btnCancel = (Button) contentView
                    .findViewById(R.id.btn_cancel);

            btnCamera.setOnClickListener(new ConfirmLogoutListener(this));
            btnPhoto.setOnClickListener(new PopupConfirmListener(this));
            btnCancel.setOnClickListener(new PopupCancelListener(this));
        }

        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.popup_animation);
        // These settings are reapplied on every show. A focusable popup with a background drawable
        // closes on an outside touch or a back press, and the drawable is what lets those events
        // reach the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown at the bottom of the parent's window with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void initEventCenter(){
        // getInstance returns a shared controller; the null check keeps repeated onCreateView
        // calls from registering a second Handler.
        eventCenter = MessageController.getInstance();
        if(eventHandler == null){
            // Handler(this) binds to the current thread's Looper and routes its messages to
            // handleMessage.
            eventHandler = new Handler(this);
            eventCenter.addOutboxHandler(eventHandler);
        }
    }

    private void initViews(){
        // rootView must already be inflated, which createContentView does before calling this
        // method.
        avatarView = (ImageView) rootView.findViewById(R.id.img_avatar);
        nameInput = (EditText) rootView.findViewById(R.id.txt_name);
        genderText = (TextView) rootView.findViewById(R.id.txt_gender);
        mobileInput = (EditText) rootView.findViewById(R.id.txt_mobile);
        qqInput = (EditText) rootView.findViewById(R.id.txt_qq);
        emailInput = (EditText) rootView.findViewById(R.id.txt_email);
        regionText = (TextView) rootView.findViewById(R.id.txt_region);
        addressInput = (EditText) rootView.findViewById(R.id.txt_address);

        FrameLayout avatarTouchView = (FrameLayout) rootView.findViewById(R.id.view_avatar);
        // Each clickable row gets a ripple background and its listener through
        // SupportTouchFeedback, with the row view passed as both view arguments.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), avatarTouchView,
                false, avatarTouchView, R.drawable.menu_item_ripple_background, new AvatarClickListener(this));

        FrameLayout avatarWrapper = (FrameLayout) rootView.findViewById(R.id.avatar_wrapper);
        FrameLayout genderTouchView = (FrameLayout) rootView.findViewById(R.id.view_gender);
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), genderTouchView,
                false, genderTouchView, R.drawable.menu_item_ripple_background, new GenderClickListener(this));

        FrameLayout genderWrapper = (FrameLayout) rootView.findViewById(R.id.gender_wrapper);
        FrameLayout nameWrapper = (FrameLayout) rootView.findViewById(R.id.name_wrapper);
        FrameLayout mobileWrapper = (FrameLayout) rootView.findViewById(R.id.mobile_wrapper);

        FrameLayout regionTouchView = (FrameLayout) rootView.findViewById(R.id.view_region);
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), regionTouchView,
                false, regionTouchView, R.drawable.menu_item_ripple_background, new RegionClickListener(this));
        FrameLayout regionWrapper = (FrameLayout) rootView.findViewById(R.id.region_wrapper);

        FrameLayout addressTouchView = (FrameLayout) rootView.findViewById(R.id.view_address);
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), addressTouchView,
                false, addressTouchView, R.drawable.menu_item_ripple_background, new EmptyClickListener(this));

        FrameLayout changePasswordTouchView = (FrameLayout) rootView.findViewById(R.id.view_change_password);
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), changePasswordTouchView,
                false, changePasswordTouchView, R.drawable.menu_item_ripple_background, new ChangePasswordListener(this));
    }

    final void onProvinceSelected() {
        // Requires provinceWheel to have its adapter and provinces to be non-empty.
        int currentItem = provinceWheel.getCurrentItem();
        selectedProvince = provinces[currentItem];
        String[] cities = cityMap.get(selectedProvince);
        // A province with no cities gets a single blank item so the city wheel is not left empty;
        // for example, a null cities array gives [""] and onCitySelected then sets selectedCity to
        // "".
        String[] cityItems = cities == null || cities.length == 0 ? new String[]{""} : cities;
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cityItems));
        // The city wheel is reset to its first item before the cascade, so the city index fits the
        // new province's array and the district list follows the new province.
        cityWheel.setCurrentItem(0);
        onCitySelected();
    }

    /**
     * A province with no cities in cityMap gives a blank city.
     */
    final void onCitySelected() {
        // selectedCity is looked up through the province, so the city wheel index must fit that
        // province's city array; onProvinceSelected keeps this true by resetting the index to 0.
        int currentItem = cityWheel.getCurrentItem();
        String[] cities = cityMap.get(selectedProvince);
        selectedCity = cities == null || cities.length == 0 ? "" : cities[currentItem];
        String[] districts = districtMap.get(selectedCity);
        // Districts use the same blank-item fallback, and the first district becomes the
        // selection.
        String[] districtItems = districts == null || districts.length == 0 ? new String[]{""} : districts;
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), districtItems));
        districtWheel.setCurrentItem(0);
        selectedDistrict = districtItems[0];
        // A district name with no entry gives null; for example, the blank district "" gives a
        // null zipcode unless "" is a key.
        selectedZipcode = zipcodeMap.get(selectedDistrict);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout is inflated without a parent. initViews then needs rootView, and loadAreaData
        // fills the maps that the region dialog reads later.
        rootView = inflater.inflate(R.layout.fragment_settings, null);
        initViews();
        loadAreaData();
        return rootView;
    }

    public void fillUserInfo(UserBean user){
        // A null user leaves the form untouched.
        if(user != null){
            realname = user.getRealname();
            // An empty gender gives "女". A numeric gender gives "女" for 0 and "男" for anything
            // else, such as "1" or "2". Any other text keeps the current gender.
            if(StringUtils2.isEmpty(user.getGender())){
                gender = "女";
            }else if(StringUtils2.isNumeric(user.getGender())){
                int gender1 = Integer.parseInt(user.getGender());
                if(gender1==0){
                    gender = "女";
                }else {
                    gender = "男";
                }
            }
            mobile = user.getMobile();
            qq = user.getQq();
            email = user.getEmail();
            // district is not read from user, so the region label ends with the district field's
            // current value, which is "" until a region is confirmed.
            province = user.getProvince();
            city = user.getCity();
            address = user.getAddress();
            nameInput.setText(user.getRealname());
            genderText.setText(gender);
            mobileInput.setText(user.getMobile());
            qqInput.setText(user.getQq());
            emailInput.setText(user.getEmail());
            regionText.setText(province + "/" + city + "/" + district);
            addressInput.setText(address);
        }
    }

    @Override
    public void onImagePicked(String avatarPath) {
        // The path is stored and uploaded at once; the reply only shows a toast.
        this.avatarPath = avatarPath;
        uploadAvatar(avatarPath);
    }

    public void uploadAvatar(String imagePath){
        Map<String,String> textParams = new HashMap<>();
        String uid = DeviceUtil.getUserId(getActivity());
        // uid goes as a text part next to the "avatar" file part of the multipart upload.
        textParams.put("uid", uid);

        Map<String,File> fileParams = new HashMap<>();
        File file = new File(imagePath);
        fileParams.put("avatar", file);

        HttpRequest multipartRequest = new HttpRequest(getActivity());
        // The endpoint is the configured base URL plus a fixed path and query;
        // UploadResultCallback handles the reply.
        multipartRequest.upload(ApiConfig.getBaseUrl(getActivity()) + "index.php?m=user&a=upload_avatar",
                textParams, fileParams, ResponseBean.class, "正在更新头像>_<!...", new UploadResultCallback(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only a message with arg1 4001 and arg2 0 is used, and its msg.obj must then be a
        // UserBean; every other message is ignored.
        switch (msg.arg1) {
            case 4001:
                switch (msg.arg2) {
                    case 0:
                        UserBean user = (UserBean) msg.obj;
                        fillUserInfo(user);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }

    /**
     * 加载缓存数据
     */
    @Override
    protected void onLoadData() {
        loadData(CachePolicy.ONLY_CACHE);
    }

    public void initSaveButton() {
        // The host must be a DetailActvity, whose right-hand title text becomes the save button;
        // any other host fails this cast.
        TextView saveButton = ((DetailActvity) getActivity()).getRightText();
        saveButton.setText(" 保存 ");
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    protected void loadAreaData(){
        // Parses the bundled province_data.xml with SAX into province, city and district model
        // lists, then flattens them into provinces and the three maps.
        AssetManager asset = getActivity().getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();

            // 初始默认选择
            if (provinceList!= null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedZipcode = districtList.get(0).getZipcode();
                }
            }

            // provinces keeps the XML order, so a wheel index maps straight back to a province
            // name.
            provinces = new String[provinceList.size()];
            for (int i=0; i< provinceList.size(); i++) {
                // 遍历所有省的数据
                provinces[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cities = new String[cityList.size()];
                for (int j=0; j< cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cities[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctArray = new String[districtList.size()];
                    DistrictModel[] districtArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到zipcodeMap
                        zipcodeMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        districtArray[k] = districtModel;
                        distrinctArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到districtMap
                    districtMap.put(cities[j], distrinctArray);
                }
                // 省-市的数据，保存到cityMap
                cityMap.put(provinceList.get(i).getName(), cities);
            }
        } catch (Throwable e) {
            // Any failure, including a parse or I/O error, is printed and swallowed, leaving the
            // arrays and maps as they were filled up to that point.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4 that carries data is used. It updates
        // realname, which submitInfo sends, but not nameInput.
        if(Activity.RESULT_OK == resultCode
                && 4 == requestCode && data != null){
            Bundle b = data.getExtras();
            realname = b.getString("name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These calls run before super.onCreateView, so the save button, hostActivity and
        // eventCenter are ready before the base class builds the content; loadData relies on
        // eventCenter being set.
        initSaveButton();
        hostActivity = getActivity();
        initEventCenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the Handler registered in initEventCenter from the shared controller; the null
        // check covers a fragment whose onCreateView never ran.
        if(eventCenter != null){
            eventCenter.removeOutboxHandler(eventHandler);
        }
    }

}
