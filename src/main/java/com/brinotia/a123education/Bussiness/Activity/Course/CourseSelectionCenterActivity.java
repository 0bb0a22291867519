/*
 * Course selection screen. It loads a course list from a fixed URL, splits it into five named
 * subject groups for an expandable list, and tracks which course ids the user has picked. Picks
 * arrive as EventAddShopCar events on EventBus and update selectedCourseList and the counter
 * label. That same list feeds two POST requests: adding to the cart, or buying at once. For
 * buying, the raw JSON of each course, stored by id during loading, becomes ShoppingCarGoodsModel
 * objects passed to EnsureOrderActivity. EventBus registration lasts from onCreate to onDestroy.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.LoginActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.EnsureOrderActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyChoiceCourseLvAdapter;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.bean.CourseCenterBean;
import com.brinotia.a123education.UnBussiness.bean.MyCourseCenterBean;
import com.brinotia.a123education.UnBussiness.common.EventAddShopCar;
import com.brinotia.a123education.UnBussiness.common.EventToShopCar;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseSelectionCenterActivity extends BasicActivity {

    /**
     * Ordered ids of the picked courses. Each add event appends an id and each remove event
     * deletes one occurrence, so the size is the count shown and the order is the order the ids
     * are sent in.
     */
    private ArrayList<String> selectedCourseList = new ArrayList<>();
    // 课程id对应的课程数据（json），立即购买时交给确认订单界面
    private HashMap<String, String> courseJsonMap = new HashMap<>();

    String url = "http://www.courses.example/app/course_list";
    /**
     * Loader that reports the response text through OnLoadDataListener. setView is given this
     * activity before each load.
     */
    ILoadDataModel iLoadDataModel = new HttpModel();

    private MyChoiceCourseLvAdapter myChoiceCourseLvAdapter;
    private HttpManger httpManger = new HttpManger();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_selection_center);
        // Registering lets dealSelectedCourse receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        //获取数据
        initWidget();
    }

    /*获取选中课程数量，并显示至textview上，同时加入到list中*/
    @Subscribe
    public void dealSelectedCourse(EventAddShopCar eventAddShopCar) {
        // Example: adding "12" and then "7" gives size 2 and the label "已选课程数量(2)". Removing "12"
        // then brings it to 1. remove deletes only the first match, and adding the same id twice
        // counts it twice.
        if (eventAddShopCar != null && eventAddShopCar.isAdd()) {
            //添加至列表
            selectedCourseList.add(eventAddShopCar.getGoodsId());
        } else {
            //删除
            selectedCourseList.remove(eventAddShopCar.getGoodsId());
        }
        int size = selectedCourseList.size();
        // The label is rebuilt from the list size on each event, so it matches the list after
        // every change.
        have_select_course_tv.setText("已选课程数量(" + size + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The picks are cleared after unregistering, so no later event can refill the list.
        selectedCourseList.clear();
    }

    private TextView have_select_course_tv;

    private void initWidget() {
        initTitleAndBottom();
        ExpandableListView expandListView = (ExpandableListView) findViewById(R.id.choice_course_expandlistview);
        have_select_course_tv = (TextView) findViewById(R.id.have_select_course_tv);

        /*将默认的索引箭头去掉*/
        expandListView.setGroupIndicator(null);
        // The adapter starts empty. Groups appear only when the load callback calls setData.
        myChoiceCourseLvAdapter = new MyChoiceCourseLvAdapter(this);
        expandListView.setAdapter(myChoiceCourseLvAdapter);

        // The load is asynchronous: this returns before data arrives, and the list stays empty
        // until the callback.
        getExpandData();

    }


    /*获取展开式列表需要的数据*/
    private void getExpandData() {
        iLoadDataModel.setView(this);
        iLoadDataModel.loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        Gson gson = new Gson();
                        Logs.w("选课中心>" + content);
                        // Only status 1 fills the adapter. Any other status leaves it unchanged,
                        // and a JSONException is reported by a toast.
                        int status = (int) jsonObject.get("status");
                        if (1 == status) {

                            //遍历json中的数据
                            Map<Integer, ArrayList<CourseCenterBean>> map = new HashMap<Integer, ArrayList<CourseCenterBean>>();

                            JSONObject data = jsonObject.getJSONObject("data");
                            // The data object must hold arrays under the keys "1" to "5". A
                            // missing key throws JSONException, which stops parsing before
                            // setData. Each course is parsed with Gson, and its raw JSON is also
                            // kept in courseJsonMap for a later purchase.
                            for (int i = 1; i <= 5; i++) {
                                JSONArray jsonArray = data.getJSONArray(i + "");

                                ArrayList<CourseCenterBean> list = new ArrayList<>();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    String bean = jsonArray.getJSONObject(j).toString();
                                    CourseCenterBean courseCenterBean = gson.fromJson(bean, CourseCenterBean.class);
                                    list.add(courseCenterBean);
                                    courseJsonMap.put(courseCenterBean.getId(), bean);
                                }
                                map.put(i, list);
                            }

                            //将解析好的数据放入适配器中
                            ArrayList<MyCourseCenterBean> courseCenterBeanArrayList = new ArrayList<>();
                            // Reaching here means the map holds keys 1 to 5, so this builds one
                            // group per key in order. The switch names group 1 "税法一" through group
                            // 5 "涉税服务相关法律".
                            for (int i = 1; i <=map.size() ; i++) {
                                MyCourseCenterBean myCourseCenterBean = new MyCourseCenterBean();
                                ArrayList<CourseCenterBean> courseCenterBeans = map.get(i);
                                myCourseCenterBean.setCourseCenterBeanArrayList(courseCenterBeans);
                                switch (i) {
                                    case 1:
                                        myCourseCenterBean.setClassName("税法一");
                                        break;
                                    case 2:
                                        myCourseCenterBean.setClassName("税法二");
                                        break;
                                    case 3:
                                        myCourseCenterBean.setClassName("财务与会计");
                                        break;
                                    case 4:
                                        myCourseCenterBean.setClassName("涉税服务实务");
                                        break;
                                    case 5:
                                        myCourseCenterBean.setClassName("涉税服务相关法律");
                                        break;
                                }

                                courseCenterBeanArrayList.add(myCourseCenterBean);
                            }

                            // All five groups are handed to the adapter in one call, after they
                            // are all built.
                            myChoiceCourseLvAdapter.setData(courseCenterBeanArrayList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("服务器异常！");
            }
        });
    }


    //其余按钮点击事件的实现
    private void initTitleAndBottom() {
        //跳转搜索界面
        findViewById(R.id.choice_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourseSelectionCenterActivity.this, SearchPageActivity.class);
                startActivity(intent);
            }
        });

        //关闭当前界面
        findViewById(R.id.choice_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加至购物车
        findViewById(R.id.add_to_shopcar_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否已选课程
                if (selectedCourseList.size() < 1) {
                    showToast("请选择课程");
                } else {
                    //请求接口，添加至购物车
                    addToShopCar();

                }

            }
        });

        //点击立即购买
        findViewById(R.id.lijigoumai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCourseList.size() < 1) {
                    showToast("请选择课程");
                } else {
                    //判断用户是否登录
                    boolean userIsLogin = SharedPreferencesManager.getUserIsLogin();
                    // A user who is not logged in is sent to LoginActivity. This screen is not
                    // finished, so the picks are still there on return.
                    if (userIsLogin) {
                            buyImmediate();

                    } else {
                        startActivity(new Intent(CourseSelectionCenterActivity.this, LoginActivity.class));
                    }
                }
            }
        });
    }

    private void buyImmediate() {
        // For example, picks "12" and "7" give goods_id "12,7"; flag is always "1".
        String goodsId = getGoodsId(selectedCourseList);
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("flag", "1");
        // The user token is appended to the endpoint URL from HttpConfig.
        httpManger.postData(HttpConfig.LIJIGOUMAI + SharedPreferencesManager.getUserToken(), map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get();
                Logs.w("立即购买>>>" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getInt throws JSONException when status is missing or not numeric. The
                    // exception is only printed, so the user sees no message.
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        showToast("立即购买成功");
                       Intent intent = new Intent(CourseSelectionCenterActivity.this,EnsureOrderActivity.class);
                        //选中的课程交给确认订单界面，同购物车
                        ArrayList<ShoppingCarGoodsModel> checkedGoodsList = new ArrayList<>();
                        // Each picked id's stored JSON becomes a ShoppingCarGoodsModel, in pick
                        // order. The order screen receives the same list type the cart passes
                        // under ShopCarFragment.CHECKEDGOODSLIST.
                        for (String id : selectedCourseList) {
                            checkedGoodsList.add(new Gson().fromJson(courseJsonMap.get(id), ShoppingCarGoodsModel.class));
                        }
                        intent.putParcelableArrayListExtra(ShopCarFragment.CHECKEDGOODSLIST, checkedGoodsList);
                        startActivity(intent);
                        // Finishing here means back from the order screen skips this selection
                        // screen.
                        finish();
                    } else {
                        //购买失败
                        showToast("立即购买失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {
                cancelProgressDialog();
            }
        });
    }

    private void addToShopCar() {
        // gid carries the comma-joined ids and num is fixed at "1".
        String goodsId = getGoodsId(selectedCourseList);
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", goodsId);
        map.put("num", "1");
        httpManger.postData(HttpConfig.ADD_TO_SHOPCAR + SharedPreferencesManager.getUserToken(), map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get();
                Logs.w("添加购物车>>>" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int status = jsonObject.getInt("status");
                    // Only status 1 counts as success, and the picks are kept either way.
                    if (status == 1) {
                        showToast("添加购物车成功");
                    } else {
                        //添加失败
                        showToast("添加购物车失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {
                cancelProgressDialog();
            }
        });
    }


    /*通知跳至购物车，同时该课程中心的界面finish掉*/
    private void finishCurrentViewToShopCar() {
        // Posts EventToShopCar to its subscribers, then closes this screen.
        EventToShopCar eventToShopCar = new EventToShopCar();
        EventBus.getDefault().post(eventToShopCar);
        finish();
    }

    /**
     * Joins ids with commas: ["12","7"] builds "12,7," and dropping the last character leaves
     * "12,7". The list must not be empty: with no ids the length is 0, and substring(0, -1)
     * throws.
     */
    private String getGoodsId(ArrayList<String> selectedCourseList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedCourseList.size(); i++) {
            sb.append(selectedCourseList.get(i) + ",");
        }
        String substring = sb.toString().substring(0, sb.length() - 1);
        Logs.w(substring);

        return substring;
    }
}
