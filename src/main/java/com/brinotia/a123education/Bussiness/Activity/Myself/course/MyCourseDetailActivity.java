/*
 * Shows one of the user's courses: a cover image half as tall as the screen is wide, the course
 * name and introduction, and an expandable list of its lessons. onCreate binds the views, then
 * initTitle builds the request URL from the intent's "id" extra and the stored user token and
 * creates the HTTP and Gson helpers. getData needs both of these, so initTitle must run first.
 * getData fetches the course, and on status 1 setDataToView fills the views and passes the lesson
 * groups to loadListView. Tapping a lesson opens the play screen with that lesson's bean under
 * "video".
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.MyCoursePlayDetailActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Course.CourseDetailLvAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.ChoiceCourseChildModel;
import com.brinotia.a123education.UnBussiness.Model.ChoiceCourseParentModel;
import com.brinotia.a123education.UnBussiness.bean.JingPingBanBean;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的课程详情
 */

public class MyCourseDetailActivity extends BasicActivity {


    /**
     * Created in initTitle and used by getData, so it is null until initTitle has run.
     */
    private HttpManger httpManger;
    private Gson gson;
    private ImageView mycourse_imageview;
    private CourseDetailLvAdapter courseDetailLvAdapter;
    /**
     * Course endpoint with the class id and user token appended; it is built in initTitle.
     */
    private String url;
    private String imageUrl;
    @Bind(R.id.course_detail_title)
    TextView courseDetailTitle;
    @Bind(R.id.course_detail_intro)
    TextView courseDetailIntro;
    @Bind(R.id.expandable_listview)
    ExpandableListView expandableListview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_detail);
        // ButterKnife.bind must follow setContentView, because it looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        mycourse_imageview = (ImageView) findViewById(R.id.mycourse_imageview);
        //设置高度等于宽度的一半
        resetLayoutParams(mycourse_imageview);
        getData();
    }

    /**
     * Sets the view's width to the display width and its height to half of that, so a
     * 1080-pixel-wide display gives 1080 by 540. The cast requires the view's parent to be a
     * LinearLayout.
     */
    private void resetLayoutParams(View view) {
        getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width / 2;
        view.setLayoutParams(layoutParams);
    }

    private void getData() {
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                try {
                    // The body is parsed twice: first as a JSONObject to check status, then by
                    // Gson into the bean, whose own status is checked again before the views are
                    // filled. A JSONException is only printed, and the screen is left unfilled.
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        // The cast expects status to arrive as a JSON integer.
                        int status = (Integer) jsonObject.get("status");
                        if (status == 1) {
                            JingPingBanBean jingPingBanBean = gson.fromJson(content, JingPingBanBean.class);
                            if (jingPingBanBean != null && jingPingBanBean.getStatus() == 1) {
                                setDataToView(jingPingBanBean);
                            }
                        }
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
                // Closes the progress dialog opened in onStart.
                cancelProgressDialog();
            }
        });
    }

    /**
     * 设置显示数据
     * @param jingPingBanBean
     */
    private void setDataToView(JingPingBanBean jingPingBanBean) {
        // The image, name and introduction all come from data.info; the image path is appended to
        // IMAGE_HOST to form the full URL.
        JingPingBanBean.DataBean.InfoBean infoBean = jingPingBanBean.getData().getInfo();
        imageUrl = HttpConfig.IMAGE_HOST + infoBean.getImages();
        //加载图片
        Picasso.with(this).load(imageUrl)
                .placeholder(R.mipmap.placeholder)
                .into(mycourse_imageview);
        //名称
        courseDetailTitle.setText(infoBean.getSubject().getName());
        //简介
        courseDetailIntro.setText(infoBean.getSubject().getDetail());
        //加载课程列表
        ArrayList<JingPingBanBean.DataBean.ListBean> arrayList = (ArrayList<JingPingBanBean.DataBean.ListBean>) jingPingBanBean.getData().getList();

        // A null or empty lesson list leaves the ExpandableListView without an adapter, and no
        // child click listener is set either.
        if (arrayList != null && arrayList.size() > 0) {
            loadListView(arrayList);
        }

    }

    /**
     * 加载列表
     * @param arrayList
     */
    private void loadListView(ArrayList<JingPingBanBean.DataBean.ListBean> arrayList) {
        // A null group indicator removes the default expand/collapse arrow from each group row.
        expandableListview.setGroupIndicator(null);
        courseDetailLvAdapter = new CourseDetailLvAdapter(this,arrayList);
        expandableListview.setAdapter(courseDetailLvAdapter);
        expandableListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(MyCourseDetailActivity.this, MyCoursePlayDetailActivity.class);
                // getChild returns the ChildBean at the tapped position, and the whole bean is
                // passed as an extra, so ChildBean must be Serializable or Parcelable for putExtra
                // to accept it.
                JingPingBanBean.DataBean.ListBean.ChildBean childBean = (JingPingBanBean.DataBean.ListBean.ChildBean) courseDetailLvAdapter.getChild(groupPosition, childPosition);

                intent.putExtra("video", childBean);
                startActivity(intent);

                // Returning false leaves the click marked as not consumed.
                return false;
            }
        });
    }

    /**
     * Builds a fixed sample list. One parent model is appended four times, and its child list
     * holds the same child model four times, so every slot shares those two objects. Each setName
     * call replaces the previous one. The request started first runs asynchronously, and the
     * returned list does not depend on its response.
     */
    private ArrayList<ChoiceCourseParentModel> getExpandData() {
        //请求数据

        HttpManger httpManger = new HttpManger();
        String url = "http://www.edu-portal.example/app/course_list";
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                Gson gson = new Gson();

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

        ArrayList<ChoiceCourseParentModel> mChoiceCourseParentModelArrayList = new ArrayList<>();

        ChoiceCourseParentModel choiceCourseParentModel = new ChoiceCourseParentModel();
        choiceCourseParentModel.setName("税法一");
        choiceCourseParentModel.setName("税法一");
        choiceCourseParentModel.setName("税法一");

        ArrayList<ChoiceCourseChildModel> ChoiceCourseChildModelArrayList = new ArrayList<>();
        ChoiceCourseChildModel choiceCourseChildModel = new ChoiceCourseChildModel();
        ChoiceCourseChildModelArrayList.add(choiceCourseChildModel);
        ChoiceCourseChildModelArrayList.add(choiceCourseChildModel);
        ChoiceCourseChildModelArrayList.add(choiceCourseChildModel);
        ChoiceCourseChildModelArrayList.add(choiceCourseChildModel);
        choiceCourseParentModel.setChildModelArrayList(ChoiceCourseChildModelArrayList);

        mChoiceCourseParentModelArrayList.add(choiceCourseParentModel);
        mChoiceCourseParentModelArrayList.add(choiceCourseParentModel);
        mChoiceCourseParentModelArrayList.add(choiceCourseParentModel);
        mChoiceCourseParentModelArrayList.add(choiceCourseParentModel);


        return mChoiceCourseParentModelArrayList;
    }

    private void initTitle() {
        Intent intent = getIntent();
        // If the "id" extra is missing, classId is null, and the concatenation below writes "null"
        // into the URL.
        String classId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");

        url = "http://www.edu-portal.example/App/cover/id/" + classId + "/token/" + SharedPreferencesManager.getUserToken();

        httpManger = new HttpManger();
        gson = new Gson();

        TextView titleTextView = (TextView) findViewById(R.id.mycourse_title);
        titleTextView.setText(title);
        //返回
        findViewById(R.id.mycourse_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
