/*
 * Lets the user pick a place and returns it to the caller as RESULT_OK extras "address", "name",
 * "jingdu" and "weidu", all strings. If the "intentAddress" extra is empty, the screen asks for
 * location permission. Once it is granted, the screen starts one location fix and wires the search
 * field. The first good fix sets latitude, longitude and cityCode, then starts both a POI keyword
 * search on the fix's address and a reverse-geocode near the point. That callback, the search key
 * and each text edit all clear and refill the same addressList and refresh one lazily created
 * adapter, so whichever response arrives last decides the rows. A row click builds the result and
 * finishes.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AddressBean;
import com.taldavia.myapplication9998.hbjwadapter.AddressAdapter;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements AMapLocationListener so that onLocationChanged receives the fixes from the client
 * that getAddressData registers with setLocationListener(this).
 */
public class MapSearchActivityHBJW extends HB_JW_BaseActivity implements AMapLocationListener {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.address_edit)
    public EditText addressEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    /**
     * Created anew on each successful fix and used only for the reverse-geocode query.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Set with longitude from the latest successful fix and used as the centre of the
     * reverse-geocode query.
     */
    public double latitude;
    public double longitude;
    /**
     * Passed to AutoForcePermissionUtils.requestPermissions; the location client and the search
     * listeners are only set up once these are granted.
     */
    public String[] pressionStr = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public AddressAdapter addressAdapter;
    /**
     * The same list object is passed to the adapter and is cleared and refilled in place, never
     * reassigned, by every search callback. A clicked position is read from it at click time.
     */
    public List<HB_JW_AddressBean> addressList = new ArrayList<>();
    /**
     * Stays "" until a successful fix supplies the city code, and it is passed as the city
     * argument of every PoiSearch.Query.
     */
    public String cityCode = "";
    /**
     * Rebuilt before each POI search by showIntent and by the text watcher; only the newest query
     * is kept here.
     */
    public PoiSearch.Query query;
    /**
     * Keyword for the next POI search, set from the fix's address, from the search key or from the
     * trimmed field text.
     */
    public String searchStr;

    /**
     * 获取当前的位置
     */
    private void getAddressData() {
        // The loading indicator shown here is dismissed in onLocationChanged by any non-null
        // location, whether it succeeded or failed.
        showLoading();
        //初始化定位
        mlocationClient = new AMapLocationClient(MyApplication.myApplicationContext);
//设置定位回调监听
        mlocationClient.setLocationListener(this);
//设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
// 设置定位间隔，单位是毫秒
        mLocationOption.setInterval(2000);
// 设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
// 设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
// 设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mlocationClient) {
            // The option must be applied before startLocation for the mode, the 2000 ms interval
            // and the 20000 ms timeout to take effect; onLocationChanged stops the client after
            // the first success.
            mlocationClient.setLocationOption(mLocationOption);
//            停止定位
            mlocationClient.stopLocation();
//            开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * Reads this package's first signing certificate, takes its SHA-1 digest and formats it as
     * uppercase hex pairs joined by colons, e.g. bytes 0x0A, 0xFF give "0A:FF". Returns null if
     * the package lookup or the algorithm lookup throws.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF maps the signed byte to 0..255, e.g. byte -1 becomes 255 and
                // so "FF"; values under 16 give a single digit, which the next line pads with "0".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Each pair is followed by ":", so the last character is cut off to drop the trailing
            // separator.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("所在位置");
        HB_JW_LogUtil.e("sha1==", sHA1(MapSearchActivityHBJW.this));
        Intent in = getIntent();
        // A non-empty value skips the permission request entirely, so no location fix is taken and
        // no listener is put on the search field; only the back and cancel views work.
        String intentAddress = in.getStringExtra("intentAddress");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Cancel goes through onBackPressed, so it also returns RESULT_OK with no extras.
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (TextUtils.isEmpty(intentAddress)) {
            // If permission is denied, the user only sees a toast; location and both search
            // listeners stay unset.
            AutoForcePermissionUtils.requestPermissions(MapSearchActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionDenied() {
                    HB_JW_ToastUtil.showToast("相应的权限没有打开，可能导致定位失败！");
                }

                @Override
                public void onPermissionGranted() {
                    // Location starts before the field listeners are attached. Typing and the
                    // search key therefore do nothing until the grant, and until the first fix
                    // arrives they search with an empty cityCode.
                    getAddressData();
//edittext监听
                    edittextListener();
                    addressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Only the search action is handled; any other action returns false so
                            // it gets its default handling.
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                String address = addressEdit.getText().toString().trim();
                                if (HB_JW_KeyboardUtil.isSoftInputShow(MapSearchActivityHBJW.this)) {
                                    HB_JW_KeyboardUtil.hideSoftInput(MapSearchActivityHBJW.this);
                                }
                                if (TextUtils.isEmpty(address)) {
                                    HB_JW_ToastUtil.showToast("请输入搜索关键字！");
                                    return false;
                                } else {
                                    // A search-key press with non-empty text searches for it.
                                    searchStr = address;
                                    showIntent();
                                }
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }, pressionStr);
        }
    }

    /**
     * Only the first successful fix has an effect, because it stops the client. An error fix only
     * logs, and the client is left running at its interval.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored and the loading indicator stays up.
        if (amapLocation != null) {
            dissmissLoading();
            if (amapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                mlocationClient.stopLocation();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                cityCode = amapLocation.getCityCode();
                String address = amapLocation.getAddress();
                HB_JW_LogUtil.e("weizhi==", latitude + "===" + longitude + "---" + address);
                // The fix's address text becomes the POI keyword, so a POI search and the
                // reverse-geocode below run at the same time and both refill addressList.
                searchStr = address;
                showIntent();
                geocodeSearch = new GeocodeSearch(this);
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                // Asks for places within radius 200 around the fix, with coordinates given as
                // GeocodeSearch.AMAP.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        HB_JW_LogUtil.e("i===", i + "");
                        // Only code 1000 refills the list; any other code shows a toast and leaves
                        // the earlier rows in addressList.
                        if (i == 1000) {
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                            List<PoiItem> poiItems = regeocodeAddress.getPois();
                            HB_JW_LogUtil.e("ii===", poiItems.size() + "===" + regeocodeAddress);
                            // Cleared in place so the adapter that holds this list sees the new
                            // rows after notifyDataSetChanged.
                            addressList.clear();
                            for (PoiItem p : poiItems) {
                                HB_JW_AddressBean addressBean = new HB_JW_AddressBean();
                                addressBean.setAddress(p.getSnippet());
                                addressBean.setName(p.getTitle());
                                // Longitude goes into setJindu and latitude into setWeidu; the
                                // click handlers send them as "jingdu" and "weidu" in the same
                                // pairing.
                                addressBean.setJindu(p.getLatLonPoint().getLongitude());
                                addressBean.setWeidu(p.getLatLonPoint().getLatitude());
                                addressList.add(addressBean);
                            }
                        } else {
                            HB_JW_ToastUtil.showToast("获取位置失败");
                        }
                        HB_JW_LogUtil.e("ii===", addressList.size() + "");
                        // Unlike the POI paths, an empty geocode result leaves the views as they
                        // were.
                        if (addressList != null && addressList.size() > 0) {
                            noDataView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            // The adapter and layout manager are created only on the first
                            // non-empty result; later results only notify the existing adapter.
                            if (addressAdapter == null) {
                                addressAdapter = new AddressAdapter(MapSearchActivityHBJW.this, addressList);
                                recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivityHBJW.this));
                                recycleView.setAdapter(addressAdapter);
                            } else {
                                addressAdapter.notifyDataSetChanged();
                            }
                            // The listener is replaced on every refill; it reads addressList when
                            // clicked, so a position indexes the current rows.
                            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                                @Override
                                public void itemClick(int position) {
                                    Intent in = new Intent();
                                    in.putExtra("address", addressList.get(position).getAddress());
                                    in.putExtra("name", addressList.get(position).getName());
                                    // The double is turned into a string by concatenation, e.g.
                                    // 116.4 becomes "116.4".
                                    in.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                    in.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                    // Sets the result before finish so the caller receives these
                                    // extras.
                                    MapSearchActivityHBJW.this.setResult(Activity.RESULT_OK, in);
                                    MapSearchActivityHBJW.this.finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
            } else {
                dissmissLoading();
                HB_JW_LogUtil.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onStop() {
        // Stops location when the screen leaves view; nothing in this class restarts it, so a fix
        // that has not arrived yet will not come after returning.
        super.onStop();
        if (mlocationClient != null) {
//            停止定位
            mlocationClient.stopLocation();
        }
    }

    /**
     * Runs an async POI keyword search for searchStr within cityCode and rebuilds the list from
     * the reply. Unlike the reverse-geocode path, an empty list here shows the no-data view.
     */
    private void showIntent() {
        showLoading();
        HB_JW_LogUtil.e("afterTextChanged==", "afterTextChanged");
        // The empty second argument sets no category filter, so only the keyword and the city
        // narrow the search.
        query = new PoiSearch.Query(searchStr, "", cityCode);
        HB_JW_LogUtil.e("afterTextChanged==", query + "==");
// 设置每页最多返回多少条poiitem
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(MapSearchActivityHBJW.this, query);
        // The listener is attached after the search is started; the reply always runs the one set
        // here.
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                dissmissLoading();
                HB_JW_LogUtil.e("eda==", i + "");
                // On any code other than 1000, the list is not cleared, so earlier rows are shown
                // again below.
                if (i == 1000) {
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    addressList.clear();
                    for (PoiItem p : poiItems) {
                        HB_JW_AddressBean addressBean = new HB_JW_AddressBean();
                        addressBean.setAddress(p.getSnippet());
                        addressBean.setName(p.getTitle());
                        addressBean.setJindu(p.getLatLonPoint().getLongitude());
                        addressBean.setWeidu(p.getLatLonPoint().getLatitude());
                        addressList.add(addressBean);
                    }
                } else {
                    HB_JW_ToastUtil.showToast("获取位置失败");
                }
                HB_JW_LogUtil.e("ii===", addressList.size() + "");
                if (addressList != null && addressList.size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    if (addressAdapter == null) {
                        addressAdapter = new AddressAdapter(MapSearchActivityHBJW.this, addressList);
                        recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivityHBJW.this));
                        recycleView.setAdapter(addressAdapter);
                    } else {
                        addressAdapter.notifyDataSetChanged();
                    }
                    addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            // If building the result throws, e.g. a position beyond the current
                            // list, the screen finishes without setting a result here.
                            try {
                                Intent in = new Intent();
                                in.putExtra("address", addressList.get(position).getAddress());
                                in.putExtra("name", addressList.get(position).getName());
                                in.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                in.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                MapSearchActivityHBJW.this.setResult(Activity.RESULT_OK, in);
                                MapSearchActivityHBJW.this.finish();
                            } catch (Exception e) {
                                MapSearchActivityHBJW.this.finish();
                            }
                        }
                    });
                } else {
                    // The no-data view replaces the list only when addressList ends up empty after
                    // this reply.
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                dissmissLoading();
            }
        });
    }

    /**
     * Called once, after permission is granted; each further call would add another watcher, and
     * each watcher would start its own search per edit.
     */
    public void edittextListener() {
        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                HB_JW_LogUtil.e("beforeTextChanged==", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                HB_JW_LogUtil.e("onTextChanged==", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. An emptied field clears the list and sends no query.
                showLoading();
                HB_JW_LogUtil.e("afterTextChanged==", "afterTextChanged");
                // The text is trimmed, so a field holding only spaces counts as empty.
                searchStr = addressEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    dissmissLoading();
                    // Clears the rows but leaves view visibility as it was, so the list area shows
                    // no rows rather than the no-data view.
                    addressList.clear();
                    if (addressAdapter != null) {
                        addressAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Each edit starts its own search. Replies may arrive out of order, and the last
                // one to arrive fills the list even if it answers an older keyword.
                query = new PoiSearch.Query(searchStr, "", cityCode);
                HB_JW_LogUtil.e("afterTextChanged==", query + "==");
// 设置每页最多返回多少条poiitem
                query.setPageSize(30);
                PoiSearch poiSearch = new PoiSearch(MapSearchActivityHBJW.this, query);
                poiSearch.searchPOIAsyn();
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        dissmissLoading();
                        HB_JW_LogUtil.e("eda==", i + "");
                        // Same handling as in showIntent: code 1000 refills the list, and any
                        // other code keeps the earlier rows and toasts.
                        if (i == 1000) {
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            addressList.clear();
                            for (PoiItem p : poiItems) {
                                HB_JW_AddressBean addressBean = new HB_JW_AddressBean();
                                addressBean.setAddress(p.getSnippet());
                                addressBean.setName(p.getTitle());
                                addressBean.setJindu(p.getLatLonPoint().getLongitude());
                                addressBean.setWeidu(p.getLatLonPoint().getLatitude());
                                addressList.add(addressBean);
                            }
                        } else {
                            HB_JW_ToastUtil.showToast("获取位置失败");
                        }
                        HB_JW_LogUtil.e("ii===", addressList.size() + "");
                        if (addressList != null && addressList.size() > 0) {
                            noDataView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            if (addressAdapter == null) {
                                addressAdapter = new AddressAdapter(MapSearchActivityHBJW.this, addressList);
                                recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivityHBJW.this));
                                recycleView.setAdapter(addressAdapter);
                            } else {
                                addressAdapter.notifyDataSetChanged();
                            }
                            // This click path has no try block, so a position outside addressList
                            // throws here instead of finishing.
                            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                                @Override
                                public void itemClick(int position) {
                                    Intent in = new Intent();
                                    in.putExtra("address", addressList.get(position).getAddress());
                                    in.putExtra("name", addressList.get(position).getName());
                                    in.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                    in.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                    MapSearchActivityHBJW.this.setResult(Activity.RESULT_OK, in);
                                    MapSearchActivityHBJW.this.finish();
                                }
                            });
                        } else {
                            // An empty list after the reply swaps the recycler for the no-data
                            // view.
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        dissmissLoading();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back and cancel return RESULT_OK with no data; row clicks call finish directly and keep
        // their extras.
        MapSearchActivityHBJW.this.setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
