/*
 * Shows a trial product's apply form and an area picker. The product comes from the activity's
 * intent in onCreateView. createContentView inflates the form and binds the product and its
 * pictures, then loads province, city, district and zipcode data from an XML asset into name-keyed
 * maps. The area picker and ConfirmAreaListener share this fragment's package-private wheels and
 * selected fields, and onProvinceChanged cascades into onCityChanged. onLoadData requests user
 * info over the network, and handleMessage takes the reply and closes the loading dialog.
 */
package com.pridato.niunaiand.mytry;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.dialog.ImageDialog;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.net.HandlerFragment;
import com.pridato.niunaiand.model.MyTryDetailsBean;
import com.pridato.niunaiand.model.UserBean;

import java.io.InputStream;
import java.util.ArrayList;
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

public class TryApplyFragment extends HandlerFragment {
	private View rootView;
	/**
	 * Static so LogoClickListener and PreviewDialogCallback can reach it; each bindProduct that
	 * has a product replaces it with an adapter over the new pictures.
	 */
	static ImagePagerAdapter2 photoAdapter;
	private Button submitButton;
	private TextView stockText,integralText,titleText,priceText;
	private EditText nameEdit,contactEdit,phoneEdit;
	/**
	 * Package-private because ConfirmAreaListener writes the chosen zipcode and area text into
	 * these.
	 */
	EditText zipcodeEdit;
	TextView areaText;
	private ProgressDialog loadingDialog;
	private UserBean user;
	private MyTryDetailsBean.Product product;
	private List<String> pictureUris;
	private InputMethodManager inputMethodManager;
	private String receiverName="",receiverPhone="";
	/**
	 * Committed area values; in this code only ConfirmAreaListener copies the selected values into
	 * them.
	 */
	String province="",city="",district="",zipcode="";
	private String remark="";
	int previewIndex=0;
	ImageDialog previewDialog;
	public TryApplyFragment() {
		super(true);
		this.setContentHidden(true);
	}
	/**
	 * Sends the user-info request and shows a cancelable progress dialog, which handleMessage
	 * dismisses when a message with arg1 4001 arrives. When DeviceUtil reports no network type, it
	 * only calls showContent.
	 */
	private void loadUserInfo(CachePolicy cachePolicy){
		if(!StringUtils2.isEmpty(DeviceUtil.getNetworkType(getActivity()))){
			DataRequest request=ApiRequests.getMainPage(getActivity());
			request.setCachePolicy(cachePolicy);
			manager.sendToInbox(4,4001, request);//获取用户信息
			loadingDialog=ProgressDialog.show(getActivity(), "", "正在获取用户信息...", false, true);
		}else{
			showContent();
		}
	}
    /**
     * Appends each content's picture URI to pictureUris in list order, and a null or empty list
     * adds nothing. pictureUris must already exist, as bindProduct creates it just before this
     * call.
     */
    private void collectPictures(List<MyTryDetailsBean.Product.Contents> contentsList){
    	if(contentsList!=null && contentsList.size()>0){
    		for(MyTryDetailsBean.Product.Contents contents : contentsList){
    			pictureUris.add(contents.getPictureUri());
    		}
    	}
    }
   
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup superSet,
			Bundle argumnets) {
		rootView=inflater.inflate(R.layout.fragment_try_apply, null);
		// initViews must run after rootView is inflated. loadAreaData fills the area data the
		// picker dialog reads later.
		initViews();
		loadAreaData();
		return rootView;
	}
	/**
	 * Finds the form views, wires the area frame to the picker and starts the submit button
	 * disabled before binding the product.
	 */
	private void initViews(){
		inputMethodManager=(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		stockText=(TextView) rootView.findViewById(R.id.apply_stock_txt);
		integralText=(TextView) rootView.findViewById(R.id.apply_integral_txt);
		titleText=(TextView) rootView.findViewById(R.id.title_txt);
		priceText=(TextView) rootView.findViewById(R.id.price_txt);
		submitButton=(Button) rootView.findViewById(R.id.submit_btn);
		FrameLayout phoneframe= (FrameLayout) rootView.findViewById(R.id.phoneframe);
		phoneEdit=(EditText) rootView.findViewById(R.id.phone_txt);
		FrameLayout nameframe=(FrameLayout) rootView.findViewById(R.id.nameframe); 
		nameEdit=(EditText) rootView.findViewById(R.id.name_txt);
		FrameLayout contactframe=(FrameLayout) rootView.findViewById(R.id.contactframe); 
		contactEdit=(EditText) rootView.findViewById(R.id.contact_txt);
		areaText=(TextView) rootView.findViewById(R.id.area_txt);
		FrameLayout areaframe=(FrameLayout) rootView.findViewById(R.id.areaframe);
		// Adds touch feedback to the area frame, with AreaPickerClickListener as the click handler
		// that opens the area dialog.
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), areaframe, false, areaframe, R.color.button_nostrok_orange, new AreaPickerClickListener(this));
		FrameLayout addressFrame=(FrameLayout) rootView.findViewById(R.id.addressframe);
		// zipcodeEdit is the address_txt field; ConfirmAreaListener writes the chosen zipcode into
		// it.
		zipcodeEdit=(EditText) rootView.findViewById(R.id.address_txt);
		submitButton.setEnabled(false);
		submitButton.setText("确认申请");
		submitButton.setBackgroundResource(R.color.button_unclick);
		bindProduct();
	}
	/**
	 * With no product it only shows an error toast, so photoAdapter is not rebuilt and the logo
	 * gets no click listener.
	 */
	private void bindProduct(){
		if(product==null){
			ToastUtils.show(getActivity(), "申请的商品不存在！请刷新后重试~");
			return;
		}
		LogoViewHolder logoViewHolder=new LogoViewHolder(this);
		logoViewHolder.logo=(ImageView) rootView.findViewById(R.id.apply_logo);
		logoViewHolder.anim=(ImageView) rootView.findViewById(R.id.anim);
		// The logo URL is the upload path plus the product's picture URI, and it is also stored as
		// the logo's tag.
		String url="http://api.app.example/upload/"+product.getPictureUri();
		logoViewHolder.logo.setTag(url);
		Picasso.with(getActivity()).load(url).tag(getActivity()).transform(new LogoTransformation(logoViewHolder)).into(logoViewHolder.logo,new ImageLoadCallback(logoViewHolder));
		titleText.setText(product.getTitle());
		integralText.setText(product.getIntegral());
		stockText.setText(product.getStockForTrial());
		priceText.setText(product.getOriginalPrice());
		// A new list on each bind, so pictures from an earlier product are not kept.
		pictureUris=new ArrayList<String>();
		collectPictures(product.getContentsList());
		photoAdapter=new ImagePagerAdapter2(getActivity(), pictureUris);
		// Attached last, after photoAdapter exists, because a logo click passes that adapter to
		// the preview dialog.
		logoViewHolder.logo.setOnClickListener(new LogoClickListener(this));
	}
    /**
     * Set by AreaPickerClickListener each time the dialog opens, and read and refilled by the
     * cascade methods; they stay null until the first open.
     */
    WheelView provinceWheel;
    WheelView cityWheel;
	WheelView districtWheel;
    /**
     * Province names in file order, filled by loadAreaData; this stays null if loading fails
     * before the array is made.
     */
    protected String[] provinces;
    protected String selectedProvince;
    protected String selectedCity;
    /**
     * Lookups keyed by bare names: province to cities, city to districts and district to zipcode.
     * A name repeated under different parents keeps only the entry loaded last.
     */
    protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
    protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
    protected Map<String, String> zipcodeMap = new HashMap<String, String>();
    /**
     * These start empty, and loadAreaData and onCityChanged replace them with the current city's
     * first district and its zipcode.
     */
    protected String selectedDistrict="";
    protected String selectedZipcode="";
	/**
	 * 省份发生改变时调用该方法
	 * */
    final void onProvinceChanged() {
    	// Refills the city wheel from the province wheel's current item and resets it to the first
    	// city. A province with no cities in cityMap gets a single blank city. It then cascades
    	// into onCityChanged. Requires provinces and the wheels to be set.
    	int pCurrent = provinceWheel.getCurrentItem();
    	selectedProvince = provinces[pCurrent];
        //获取有哪些市
        String[] cities = cityMap.get(selectedProvince);
        if (cities == null || cities.length == 0) {
            cities = new String[] { "" };
        }
        // Resetting to 0 keeps the city index in range when the new province has fewer cities than
        // the old position.
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
        cityWheel.setCurrentItem(0);
        //市改变后，也会改变区
        onCityChanged();
    }
    
    /**
     * 市改变时调用该方法
     * */
    final void onCityChanged() {
        // The city is looked up by index in cityMap under selectedProvince; a province with no
        // cities gives a blank city. A city with no districts gets one blank row.
        int pCurrent = cityWheel.getCurrentItem();
        String[] cities = cityMap.get(selectedProvince);
        // Example: province "P" mapped to {"X", "Y"} with the city wheel on item 1 gives
        // selectedCity "Y".
        selectedCity = cities == null || cities.length == 0 ? "" : cities[pCurrent];
        String[] districts =districtMap.get(selectedCity);
        if (districts == null || districts.length == 0) {
            districts = new String[] { "" };
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), districts));
        districtWheel.setCurrentItem(0);
        // The first district is selected to match the wheel reset above. selectedZipcode becomes
        // null when that district has no entry in zipcodeMap.
        selectedDistrict = districts[0];
        selectedZipcode = zipcodeMap.get(selectedDistrict);
    }
    /**
     * Parses the province_data.xml asset with SAX through XmlParserHandler and picks the first
     * province, city and district as defaults, then fills provinces and the three maps.
     */
    protected void loadAreaData() {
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
            // 初始化默认选中的省、市、区
            if (provinceList!= null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedZipcode=districtList.get(0).getZipcode();
                }
            }
            // One slot per parsed province in file order. Every province also gets a cityMap
            // entry, even one with an empty city array.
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
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到zipcodeMap
                        this.zipcodeMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到districtMap
                    this.districtMap.put(cities[j], distrinctNameArray);
                }
                // 省-市的数据，保存到cityMap
                this.cityMap.put(provinceList.get(i).getName(), cities);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read before the super call. If this extra is missing, bindProduct shows an error toast
		// instead of binding.
		product=(MyTryDetailsBean.Product) getActivity().getIntent().getSerializableExtra("tryDetailsBean");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	@Override
	public boolean handleMessage(Message msg) {
		// arg1 4001 matches the code loadUserInfo sends with. Only arg2 0 is read, with msg.obj
		// cast to UserBean, and a null bean gives a failure toast.
		switch(msg.arg1){
		case 4001://获取用户基本信息
			// The loading dialog closes for every 4001 message, whatever its arg2.
			if(loadingDialog!=null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			switch(msg.arg2){
			case 0:
				UserBean bean=(UserBean) msg.obj;
				if(bean!=null){
					user=bean;
					contactEdit.setText(remark);
				}else{
					ToastUtils.show(getActivity(), "获取信息失败>_<!");
				}
				break;
			}
			break;
		}
		// Every message, handled or not, also goes to the base class.
		return super.handleMessage(msg);
	}
	@Override
	protected void onLoadData() {
		// Each load requests user info with ONLY_NETWORK as the cache policy.
		super.onLoadData();
		loadUserInfo(CachePolicy.ONLY_NETWORK);
	}
}
