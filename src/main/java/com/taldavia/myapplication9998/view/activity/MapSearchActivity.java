/*
 * Lets the user pick a place: it takes one location fix, searches points of interest near it and
 * by typed keyword, lists them, and returns the tapped one to the caller. onCreate sets up the bar
 * buttons and, only when the intentAddress extra is empty, asks for location permissions. On
 * grant, getAddressData starts the location client, edittextListener watches the text box and a
 * search-key listener runs showIntent. The first good fix in onLocationChanged stores coordinates
 * and city code, then launches both a keyword search on the fix's address and a reverse-geocode
 * around the point. Every search clears and refills the shared addressList behind one
 * AddressAdapter, so whichever result lands last is what the list shows.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.amap.api.services.core.AMapException;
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
import com.taldavia.myapplication9998.adapter.AddressAdapter;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.bean.AddressBean;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.KeyboardUtil;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.util.ToastUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapSearchActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Created by the first non-empty result and reused afterwards; it is null until then, which is
     * why each handler checks it before use.
     */
    public AddressAdapter addressAdapter;
    @BindView(R.id.address_edit)
    public EditText addressEdit;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cacle)
    public TextView cacle;
    /**
     * Built anew on each successful fix in onLocationChanged to run the reverse-geocode lookup.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Set from the last successful fix and used as the reverse-geocode point; both stay 0 until a
     * fix arrives.
     */
    public double latitude;
    public double longitude;
    /**
     * Created in getAddressData; it stays null when permission is denied, when the intentAddress
     * extra is present or when construction throws, which is why onStop and onDestroy check it.
     */
    public AMapLocationClient mlocationClient;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Replaced by every keyword search; only the latest query is kept.
     */
    public PoiSearch.Query query;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Keyword for the next search: either the typed text, trimmed, or the address of the fix.
     */
    public String searchStr;
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    /**
     * Both location permissions, handed to the permission request in onCreate.
     */
    public String[] pressionStr = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Shared backing list: every result handler clears and refills this same object instead of
     * replacing it, since it is the one passed to the AddressAdapter constructor, and item clicks
     * index into it by position.
     */
    public List<AddressBean> addressList = new ArrayList();
    /**
     * City code from the fix, passed as the city of every keyword query; searches typed before a
     * fix arrives use this initial value.
     */
    public String cityCode = "";

    @Override
    public int getLayoutId() {
        return (int) R.layout.activity_map_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.barBack.setVisibility(View.VISIBLE);
        this.barTitle.setText("所在位置");
        LogUtil.e("sha1==", sHA1(this));
        // When the caller supplies this extra, none of the location or search wiring below runs;
        // only the two back handlers are set.
        final String intentAddress = getIntent().getStringExtra("intentAddress");
        this.barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapSearchActivity.this.onBackPressed();
            }
        });
        // The cancel text behaves exactly like the back arrow.
        this.cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapSearchActivity.this.onBackPressed();
            }
        });
        if (TextUtils.isEmpty(intentAddress)) {
            // Everything that starts a search waits for the permissions; on denial only a toast
            // shows and the screen stays idle.
            AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    MapSearchActivity.this.getAddressData();
                    MapSearchActivity.this.edittextListener();
                    MapSearchActivity.this.addressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // 3 is the IME search action; any other action returns false so the
                            // default handling continues.
                            if (actionId != 3) {
                                return false;
                            }
                            String ser = MapSearchActivity.this.addressEdit.getText().toString().trim();
                            // The keyboard is hidden before the empty check, so even a blank
                            // submit closes it.
                            if (KeyboardUtil.isSoftInputShow(MapSearchActivity.this)) {
                                KeyboardUtil.hideSoftInput(MapSearchActivity.this);
                            }
                            if (TextUtils.isEmpty(ser)) {
                                ToastUtil.showToast("请输入搜索关键字！");
                                return false;
                            }
                            // showIntent reads its keyword from searchStr rather than taking an
                            // argument, so the field must be set first.
                            MapSearchActivity.this.searchStr = ser;
                            MapSearchActivity.this.showIntent();
                            return true;
                        }
                    });
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("相应的权限没有打开，可能导致定位失败！");
                }
            }, this.pressionStr);
        }
    }

    /**
     * Shows the loading indicator and starts repeating high-accuracy location with address lookup;
     * onLocationChanged receives the fixes and dismisses the indicator. If the client cannot be
     * constructed, the indicator is dismissed and nothing else happens.
     */
    private void getAddressData() {
        showLoading();
        try {
            this.mlocationClient = new AMapLocationClient(MyApplication.myApplicationContext);
        } catch (Exception e) {
            e.printStackTrace();
            dissmissLoading();
            return;
        }
        this.mlocationClient.setLocationListener(this);
        this.mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 2000 ms between attempts, with a 20000 ms network timeout; since onLocationChanged stops
        // the client after the first fix with error code 0, the interval only paces retries after
        // failed fixes.
        this.mLocationOption.setInterval(2000);
        this.mLocationOption.setNeedAddress(true);
        this.mLocationOption.setHttpTimeOut(20000);
        this.mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        AMapLocationClient aMapLocationClient = this.mlocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationOption(this.mLocationOption);
            this.mlocationClient.stopLocation();
            this.mlocationClient.startLocation();
        }
    }

    /**
     * Returns the SHA-1 of the app's first signing certificate as uppercase hex pairs joined by
     * colons, or null if the package or the algorithm is not found; onCreate only logs it.
     */
    public static String sHA1(Context context) {
        try {
            byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (byte b : publicKey) {
                // Masking with 255 makes negative bytes print as two digits, so -1 gives FF; a
                // single digit gets a leading 0, so bytes 0x05 and 0xAB give 05:AB.
                String appendString = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString).append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon; a SHA-1 digest has 20 bytes, so the result is 59
            // characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts a new keyword search on every edit of the box, with the stored cityCode and 30 items
     * a page; the result handling matches showIntent, including the no-data view on an empty
     * result.
     */
    public void edittextListener() {
        this.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtil.e("beforeTextChanged==", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                LogUtil.e("onTextChanged==", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MapSearchActivity.this.showLoading();
                LogUtil.e("afterTextChanged==", "afterTextChanged");
                MapSearchActivity mapSearchActivity = MapSearchActivity.this;
                mapSearchActivity.searchStr = mapSearchActivity.addressEdit.getText().toString().trim();
                // Clearing the box empties addressList and refreshes the adapter, but leaves the
                // visibility of noDataView and recycleView as it was.
                if (TextUtils.isEmpty(mapSearchActivity.searchStr)) {
                    mapSearchActivity.dissmissLoading();
                    mapSearchActivity.addressList.clear();
                    if (mapSearchActivity.addressAdapter != null) {
                        mapSearchActivity.addressAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                MapSearchActivity mapSearchActivity2 = MapSearchActivity.this;
                MapSearchActivity mapSearchActivity3 = MapSearchActivity.this;
                String keyword = mapSearchActivity3.searchStr;
                mapSearchActivity2.query = new PoiSearch.Query(keyword, "", mapSearchActivity3.cityCode);
                LogUtil.e("afterTextChanged==", MapSearchActivity.this.query + "==");
                MapSearchActivity.this.query.setPageSize(30);
                PoiSearch poiSearch = null;
                try {
                    PoiSearch poiSearch2 = new PoiSearch(MapSearchActivity.this, query);
                    poiSearch = poiSearch2;
                } catch (AMapException e) {
                    e.printStackTrace();
                    MapSearchActivity.this.dissmissLoading();
                    return;
                }
                poiSearch.searchPOIAsyn();
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        MapSearchActivity.this.dissmissLoading();
                    }

                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        MapSearchActivity.this.dissmissLoading();
                        LogUtil.e("eda==", i + "");
                        // Only result code 1000 refills the list; any other code shows a failure
                        // toast and keeps the previous items, which the checks below then display
                        // again.
                        if (i == 1000) {
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            MapSearchActivity.this.addressList.clear();
                            for (PoiItem item : poiItems) {
                                AddressBean addressBean = new AddressBean();
                                addressBean.setAddress(item.getSnippet());
                                addressBean.setName(item.getTitle());
                                // Longitude goes into the Jindu field and latitude into Weidu,
                                // which the click handler sends out as the jingdu and weidu
                                // extras.
                                addressBean.setJindu(item.getLatLonPoint().getLongitude());
                                addressBean.setWeidu(item.getLatLonPoint().getLatitude());
                                MapSearchActivity.this.addressList.add(addressBean);
                            }
                        } else {
                            ToastUtil.showToast("获取位置失败");
                        }
                        LogUtil.e("ii===", MapSearchActivity.this.addressList.size() + "");
                        // An empty list shows the no-data view, hides the list and returns before
                        // any click listener is attached.
                        if (MapSearchActivity.this.addressList == null || MapSearchActivity.this.addressList.size() <= 0) {
                            MapSearchActivity.this.noDataView.setVisibility(View.VISIBLE);
                            MapSearchActivity.this.recycleView.setVisibility(View.GONE);
                            return;
                        }
                        MapSearchActivity.this.noDataView.setVisibility(View.GONE);
                        MapSearchActivity.this.recycleView.setVisibility(View.VISIBLE);
                        // The adapter and layout manager are created only once; later results just
                        // notify, because the adapter already holds addressList.
                        if (MapSearchActivity.this.addressAdapter == null) {
                            MapSearchActivity.this.addressAdapter = new AddressAdapter(MapSearchActivity.this, MapSearchActivity.this.addressList);
                            MapSearchActivity.this.recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                            MapSearchActivity.this.recycleView.setAdapter(MapSearchActivity.this.addressAdapter);
                        } else {
                            MapSearchActivity.this.addressAdapter.notifyDataSetChanged();
                        }
                        // Re-set on every result: a tap returns RESULT_OK with the item's address,
                        // name and coordinates, the doubles turned into strings such as 121.47
                        // gives "121.47", and closes the screen.
                        MapSearchActivity.this.addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                            @Override
                            public void itemClick(int pos) {
                                Intent intent = new Intent();
                                intent.putExtra("address", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getAddress());
                                intent.putExtra("name", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getName());
                                intent.putExtra("jingdu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getJindu() + "");
                                intent.putExtra("weidu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getWeidu() + "");
                                MapSearchActivity.this.setResult(-1, intent);
                                MapSearchActivity.this.finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Handles fixes from the client started in getAddressData. A null fix is ignored and the
     * loading indicator stays; any other fix dismisses it. A fix with error code 0 stops updates,
     * stores coordinates and city code, and runs two searches: showIntent with the fix's address,
     * and a reverse-geocode of the point. Other error codes are only logged, and the client keeps
     * running and retries at its interval.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            dissmissLoading();
            if (amapLocation.getErrorCode() == 0) {
                // Stopping here makes the first good fix the only one, so later changes of
                // position do not refresh the list.
                this.mlocationClient.stopLocation();
                this.latitude = amapLocation.getLatitude();
                this.longitude = amapLocation.getLongitude();
                this.cityCode = amapLocation.getCityCode();
                String address = amapLocation.getAddress();
                LogUtil.e("weizhi==", this.latitude + "===" + this.longitude + "---" + address);
                // showIntent must see this fix's address and city code, so these fields are set
                // before it is called.
                this.searchStr = address;
                showIntent();
                try {
                    this.geocodeSearch = new GeocodeSearch(this);
                } catch (AMapException e) {
                    e.printStackTrace();
                    // If the geocoder cannot be built, the keyword search already started still
                    // fills the list.
                    return;
                }
                // Asks for points within a radius of 200 around the fix; this result races the
                // keyword search started above, and whichever handler runs last decides what
                // addressList holds.
                this.geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(this.latitude, this.longitude), 200.0f, "autonavi"));
                this.geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int i) {
                        LogUtil.e("i===", i + "");
                        // As with keyword results, only code 1000 refills the list, here from the
                        // reverse-geocoded address's points.
                        if (i == 1000) {
                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                            List<PoiItem> poiItems = regeocodeAddress.getPois();
                            LogUtil.e("ii===", poiItems.size() + "===" + regeocodeAddress);
                            MapSearchActivity.this.addressList.clear();
                            for (PoiItem item : poiItems) {
                                AddressBean addressBean = new AddressBean();
                                addressBean.setAddress(item.getSnippet());
                                addressBean.setName(item.getTitle());
                                addressBean.setJindu(item.getLatLonPoint().getLongitude());
                                addressBean.setWeidu(item.getLatLonPoint().getLatitude());
                                MapSearchActivity.this.addressList.add(addressBean);
                            }
                        } else {
                            ToastUtil.showToast("获取位置失败");
                        }
                        LogUtil.e("ii===", MapSearchActivity.this.addressList.size() + "");
                        // Unlike the keyword search, an empty result here leaves noDataView and
                        // recycleView as they were.
                        if (MapSearchActivity.this.addressList != null && MapSearchActivity.this.addressList.size() > 0) {
                            MapSearchActivity.this.noDataView.setVisibility(View.GONE);
                            MapSearchActivity.this.recycleView.setVisibility(View.VISIBLE);
                            if (MapSearchActivity.this.addressAdapter == null) {
                                MapSearchActivity.this.addressAdapter = new AddressAdapter(MapSearchActivity.this, MapSearchActivity.this.addressList);
                                MapSearchActivity.this.recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                                MapSearchActivity.this.recycleView.setAdapter(MapSearchActivity.this.addressAdapter);
                            } else {
                                MapSearchActivity.this.addressAdapter.notifyDataSetChanged();
                            }
                            // Same selection result as the keyword lists, but without the
                            // try/catch that showIntent puts around it.
                            MapSearchActivity.this.addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                                @Override
                                public void itemClick(int pos) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getAddress());
                                    intent.putExtra("name", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getName());
                                    intent.putExtra("jingdu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getJindu() + "");
                                    intent.putExtra("weidu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getWeidu() + "");
                                    MapSearchActivity.this.setResult(-1, intent);
                                    MapSearchActivity.this.finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
                return;
            }
            // Reached only for a non-zero error code; the client is not stopped, so a later
            // attempt can still succeed.
            dissmissLoading();
            LogUtil.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
        }
    }

    /**
     * Runs a keyword POI search on searchStr within cityCode, 30 items a page, and shows the
     * result in the shared list or in the no-data view. It is called from the search key and from
     * the first good fix. If the search object cannot be built, the indicator is dismissed and the
     * list is left unchanged.
     */
    private void showIntent() {
        showLoading();
        LogUtil.e("afterTextChanged==", "afterTextChanged");
        this.query = new PoiSearch.Query(this.searchStr, "", this.cityCode);
        LogUtil.e("afterTextChanged==", this.query + "==");
        this.query.setPageSize(30);
        PoiSearch poiSearch = null;
        try {
            PoiSearch poiSearch2 = new PoiSearch(this, this.query);
            poiSearch = poiSearch2;
        } catch (AMapException e) {
            e.printStackTrace();
            dissmissLoading();
            return;
        }
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                MapSearchActivity.this.dissmissLoading();
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                MapSearchActivity.this.dissmissLoading();
                LogUtil.e("eda==", i + "");
                // A failure code leaves addressList untouched, so earlier items from another
                // search can be shown again below.
                if (i == 1000) {
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    MapSearchActivity.this.addressList.clear();
                    for (PoiItem item : poiItems) {
                        AddressBean addressBean = new AddressBean();
                        addressBean.setAddress(item.getSnippet());
                        addressBean.setName(item.getTitle());
                        addressBean.setJindu(item.getLatLonPoint().getLongitude());
                        addressBean.setWeidu(item.getLatLonPoint().getLatitude());
                        MapSearchActivity.this.addressList.add(addressBean);
                    }
                } else {
                    ToastUtil.showToast("获取位置失败");
                }
                LogUtil.e("ii===", MapSearchActivity.this.addressList.size() + "");
                // An empty result hides the list and returns before the click listener is
                // attached.
                if (MapSearchActivity.this.addressList == null || MapSearchActivity.this.addressList.size() <= 0) {
                    MapSearchActivity.this.noDataView.setVisibility(View.VISIBLE);
                    MapSearchActivity.this.recycleView.setVisibility(View.GONE);
                    return;
                }
                MapSearchActivity.this.noDataView.setVisibility(View.GONE);
                MapSearchActivity.this.recycleView.setVisibility(View.VISIBLE);
                if (MapSearchActivity.this.addressAdapter == null) {
                    MapSearchActivity.this.addressAdapter = new AddressAdapter(MapSearchActivity.this, MapSearchActivity.this.addressList);
                    MapSearchActivity.this.recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                    MapSearchActivity.this.recycleView.setAdapter(MapSearchActivity.this.addressAdapter);
                } else {
                    MapSearchActivity.this.addressAdapter.notifyDataSetChanged();
                }
                MapSearchActivity.this.addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        // Any exception while building the result still closes the screen; if it
                        // is thrown before setResult, the caller gets no item extras.
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("address", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getAddress());
                            intent.putExtra("name", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getName());
                            intent.putExtra("jingdu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getJindu() + "");
                            intent.putExtra("weidu", ((AddressBean) MapSearchActivity.this.addressList.get(pos)).getWeidu() + "");
                            MapSearchActivity.this.setResult(-1, intent);
                            MapSearchActivity.this.finish();
                        } catch (Exception e) {
                            MapSearchActivity.this.finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back arrow, the cancel text and a back press all report RESULT_OK with no data, so
        // only a tapped item brings the address extras.
        setResult(-1);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the location client if one was created.
        super.onDestroy();
        AMapLocationClient aMapLocationClient = this.mlocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onStop() {
        // Stops updates while the screen is hidden; only getAddressData starts them, and it runs
        // only from the permission callback set up in onCreate.
        super.onStop();
        AMapLocationClient aMapLocationClient = this.mlocationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
    }
}
