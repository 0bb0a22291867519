/*
 * Shows a two-wheel region picker in a dialog: the left wheel lists the top-level regions fetched
 * with pid=0, and the right wheel lists the children of the region chosen on the left. onCreate
 * sets the layout, creates the HTTP helper and Gson parser, then initWidget binds the buttons and
 * starts the first request. Each response is parsed as a LocationModel, and only status 1 updates
 * a wheel together with its backing list, so wheel positions and list indexes stay aligned. Cancel
 * and confirm are reported through the LocationCallBack passed to setLocationCallBacks.
 */
package com.brinotia.a123education.UnBussiness.CustomView.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Interface.LocationCallBack;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Model.LocationModel;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

public class LocationDialog extends Dialog {
    private Context context;
    private WheelPicker rightWheel, LeftWheel;
    private ImageView location_dialog_cancel_img;
    public LocationCallBack LocationCallBacks;
    /**
     * Top-level regions behind the left wheel, in the same order as its items; null until the
     * first request succeeds.
     */
    private ArrayList<LocationModel.DataBean> locationModelList;
    /**
     * Children of the region selected on the left, in right-wheel order; replaced on each
     * successful child request.
     */
    private ArrayList<LocationModel.DataBean> rightList;
    private Gson gson;
    private HttpManger httpManger;
    /**
     * Index into locationModelList of the left wheel's selection, which decides whose children are
     * loaded.
     */
    private int selectPosition;

    /**
     * All three constructors only keep the context, which is later used for toasts and colour
     * resources; views are bound in onCreate.
     */
    public LocationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LocationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LocationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Must be set before cancel_btn or ensure_btn is clicked, because those handlers call the
     * callback directly; only the cancel image checks it for null.
     */
    public void setLocationCallBacks(LocationCallBack locationCallBacks) {
        LocationCallBacks = locationCallBacks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locatio_show_layout);
        // The helper and parser are created before initWidget, which sends the first request
        // through them.
        httpManger = new HttpManger();
        gson = new Gson();
        initWidget();

    }

    private void initWidget() {
        location_dialog_cancel_img = (ImageView) findViewById(R.id.location_dialog_cancel_img);
        location_dialog_cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LocationCallBacks != null) {
                    LocationCallBacks.cancel();
                }
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationCallBacks.cancel();
            }
        });
        // Confirm needs both region lists loaded, since the two wheel positions index
        // locationModelList and rightList.
        findViewById(R.id.ensure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wheel indexes follow the order of the names passed to setData, so they index the region lists.
                int currentLeftPosition = LeftWheel.getCurrentItemPosition();
                int currentRightPosition = rightWheel.getCurrentItemPosition();
                // Both ensure forms get the chosen city, named province + city as the profile shows it.
                LocationModel.DataBean province = locationModelList.get(currentLeftPosition);
                LocationModel.DataBean city = rightList.get(currentRightPosition);
                // The names are joined with no separator, so a province "A" and a city "B" give
                // "AB".
                String name = province.getName() + city.getName();
                LocationCallBacks.ensure(city.getId(), name);
                LocationCallBacks.ensure(province.getId(), city.getId(), name);
            }
        });
        // Loading starts only after the buttons are bound.
        initLocationData();
    }

    private void initLocationData() {
        initLeft();

    }

    private void initLeft() {
        // Both wheels are looked up here because initRight, called from this method's response
        // handler, uses rightWheel.
        LeftWheel = (WheelPicker) findViewById(R.id.left_wheel);
        rightWheel = (WheelPicker) findViewById(R.id.right_wheel);

        String url = "http://www.edu-app.example/App/get_region?pid=0";
        // The request is asynchronous: the styling and listener below run at once, and the
        // handlers run when the response arrives.
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                LocationModel locationModel = gson.fromJson(content, LocationModel.class);
                // A status other than 1 leaves the left wheel and locationModelList unchanged.
                if (locationModel.getStatus() == 1) {
                    locationModelList = locationModel.getData();
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    // Names are copied in list order, so wheel position i maps to
                    // locationModelList index i.
                    for (int i = 0; i < locationModelList.size(); i++
                            ) {
                        stringArrayList.add(locationModelList.get(i).getName());
                    }
                    LeftWheel.setData(stringArrayList);
                    // 右侧先显示当前左侧地区的下级
                    initRight(locationModelList.get(selectPosition).getId());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Every failure, whatever the response code, shows the same connect-to-network
                // toast.
                Toast.makeText(context, "请连接网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(int what) {

            }
        });
        int color = context.getResources().getColor(R.color.colorAccent);
        LeftWheel.setIndicator(true);
        LeftWheel.setIndicatorColor(color);
        LeftWheel.setSelectedItemTextColor(color);
        // Seeds selectPosition from the wheel's current selection, so the first child request
        // targets the region shown on the left.
        selectPosition = LeftWheel.getSelectedItemPosition();
        LeftWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectPosition = position;
                // A selection made before the region list arrives is only recorded in
                // selectPosition; no child request is sent until locationModelList exists.
                if (locationModelList != null) {
                    LocationModel.DataBean location = locationModelList.get(selectPosition);
                    String id = location.getId();
                    initRight(id);
                }
            }
        });
    }

    private void initRight(String id) {
        // The selected region's id becomes the pid parameter, so the response lists that region's
        // children.
        String url = "http://www.edu-app.example/App/get_region?pid=" + id;
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                LocationModel locationModel = gson.fromJson(content, LocationModel.class);
                if (locationModel.getStatus() == 1) {
                    // 下级地区单独保存，左侧列表仍需使用上级地区数据
                    ArrayList<LocationModel.DataBean> childList = locationModel.getData();
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    // A null data list leaves the right wheel and rightList still holding the
                    // previous region's children.
                    if (childList != null) {
                        for (int i = 0; i < childList.size(); i++
                                ) {
                            stringArrayList.add(childList.get(i).getName());
                        }
                        rightWheel.setData(stringArrayList);
                        rightList = childList;
                    }
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                Toast.makeText(context, "请连接网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(int what) {

            }
        });
        // This styling and the listener are reapplied on every call, which means on each
        // left-wheel selection.
        int color = context.getResources().getColor(R.color.colorAccent);
        rightWheel.setIndicator(true);
        rightWheel.setIndicatorColor(color);
        rightWheel.setSelectedItemTextColor(color);

        rightWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Shows the selected child's name as a toast; it changes neither rightList nor the
                // callback.
                Toast.makeText(context, data.toString() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
