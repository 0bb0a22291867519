/*
 * Shows a teacher's detail page: a ListView of subject rows with an inflated header holding the
 * avatar, name, intro and a nested list of teaching history. initWidget reads the teacher id from
 * the intent, wires the title bar and builds both adapters and the header. Only then does it
 * request the detail, whose handler fills those views and adapters. The collection checkbox sends
 * a collect_add request for this teacher and reports the returned status in a toast. The header
 * views and adapters must exist before the reply arrives, because the handler writes into them
 * directly.
 */
package com.brinotia.a123education.Bussiness.Activity.Home.Master;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Teacher.TeacherAchieveAdapter;
import com.brinotia.a123education.UnBussiness.Adapter.Teacher.TeacherMajorAdapter;
import com.brinotia.a123education.UnBussiness.CustomView.MyListView;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.TeacherMaster.TeacherDetailModel;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师详情首页
 */

public class TeacherHomePageActivity extends BasicActivity {

    private HttpManger httpManger;
    private Gson gson;
    private CircleImageView circleImageView;
    private TeacherMajorAdapter teacherMajorAdapter;
    private TeacherAchieveAdapter teacherAchieveAdapter;
    /**
     * Holds the non-empty history entries flattened from the reply before they are handed to the
     * achievement adapter.
     */
    private ArrayList<String> teacherList=new ArrayList<>();
    private TextView teacher_intro_tv;
    private TextView teacher_name_tv;
    /**
     * Read once from the intent and reused by both the detail request and the collection request.
     */
    private String teacherId;
    /**
     * Bound in initTitle. The detail reply sets its checked state from the server's is_collect
     * flag.
     */
    private CheckBox collection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_home);
        // Created before initWidget because getTeacherData, which initWidget calls, uses both
        // helpers.
        httpManger=new HttpManger();
        gson=new Gson();
        initWidget();
    }
    public void initWidget() {
     Intent intent=getIntent();
        teacherId = intent.getStringExtra(MasterListIntroduceActivity.INTENT_TEACHER);
        // initTitle and initMajor run before the request so that collection, the header views and
        // both adapters are set when the response handler uses them.
        initTitle();
        initMajor();//专业
        getTeacherData(teacherId);
    }


    private void getTeacherData(String id) {
        // The path is TEACHER_DETAIL, then the id, then /token/ and the stored user token. For
        // example, id 7 with token abc gives TEACHER_DETAIL followed by 7/token/abc.
        String detailserver= HttpConfig.TEACHER_DETAIL+id+"/token/"+SharedPreferencesManager.getUserToken();
        httpManger.getUrlData(detailserver, new OnResponseListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                try {
                    // TextUtils.isEmpty treats null and empty alike, so either one skips the whole
                    // update.
                    if(!TextUtils.isEmpty(content)){
                        Logs.w(content);
                        JSONObject jsonObject=new JSONObject(content);
                        if (jsonObject!=null){
                            if((int)jsonObject.get("status")==1){
                                TeacherDetailModel teacherDetailModel = gson.fromJson(content, TeacherDetailModel.class);
                                TeacherDetailModel.DataBean dataBean = teacherDetailModel.getData();
                                // Only the string "1" checks the box and any other value unchecks
                                // it, so the box follows the server's state on each load.
                                if(dataBean.getIs_collect().equals("1")){
                                    collection.setChecked(true);
                                }else{
                                    collection.setChecked(false);
                                }
                                Picasso.with(TeacherHomePageActivity.this)
                                        .load(HttpConfig.IMAGE_HOST + dataBean.getImages())
                                        .placeholder(R.mipmap.placeholder)
                                        .into(circleImageView);
                                teacher_name_tv.setText(dataBean.getName());
                                teacher_intro_tv.setText(dataBean.getDetail_front());
                                // History arrives as a list of lists. It is flattened into
                                // teacherList in order, skipping empty strings: [["A",""],["B"]]
                                // yields A then B.
                                List<List<String>> listArrayList = dataBean.getHistory();
                                for (int i=0;i<listArrayList.size();i++){
                                    ArrayList<String> arrayList= (ArrayList<String>) listArrayList.get(i);
                                    for (int j=0;j<arrayList.size();j++){
                                        String teacherStr=arrayList.get(j);
                                        Logs.w("教师历史："+teacherStr);
                                        if(!TextUtils.isEmpty(teacherStr)){
                                            teacherList.add(teacherStr);
                                        }
                                    }
                                }
                                teacherAchieveAdapter.addData(teacherList);
                                // The major adapter takes its rows as maps, and this teacher
                                // yields exactly one row keyed subject, listen and id.
                                ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
                                HashMap<String,String> hashMap=new HashMap<>();
                                hashMap.put("subject",dataBean.getSubject());
                                hashMap.put("listen",dataBean.getListen());
                                hashMap.put("id",dataBean.getId());
                                arrayList.add(hashMap);
                                teacherMajorAdapter.addData(arrayList);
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

            }
        });
    }

    //专业设置
    private void initMajor() {
        TextView teacherMajor= (TextView) findViewById(R.id.teacher_major);//ta的专业
        ListView teacherMajorListView= (ListView) findViewById(R.id.teacher_major_listview);
        teacherMajorAdapter=new TeacherMajorAdapter(this,new ArrayList<HashMap<String, String>>());
        // The header is added before setAdapter, which older Android versions of ListView require
        // for header views.
        addHeadToListView(teacherMajorListView);
        teacherMajorListView.setAdapter(teacherMajorAdapter);
    }

    //教学成果
    private void initTeacherAchieve(View headView) {
        MyListView mTeacherAchieveListView=(MyListView) headView.findViewById(R.id.teacher_achieve_listview);
        // Starts empty; its rows are supplied later through addData once the detail reply arrives.
        teacherAchieveAdapter=new TeacherAchieveAdapter(this,new ArrayList<String>());
        mTeacherAchieveListView.setAdapter(teacherAchieveAdapter);
    }
    private void addHeadToListView(ListView majorListView) {
        // Inflated with a null parent because the ListView attaches it itself through
        // addHeaderView.
        View headview= LayoutInflater.from(this).inflate(R.layout.teacher_home_pager_head,null);
        circleImageView= (CircleImageView) headview.findViewById(R.id.circle_headview);
        teacher_intro_tv= (TextView) headview.findViewById(R.id.teacher_intro_tv);//教师的简介
        teacher_name_tv= (TextView) headview.findViewById(R.id.teacher_name_tv);//教师名字
        // The achievement list lives inside the header, so its adapter is created here while the
        // header view is at hand.
        initTeacherAchieve(headview);//教学成果
        majorListView.addHeaderView(headview);
    }

    private void initTitle() {
        findViewById(R.id.teacher_home_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        collection= (CheckBox) findViewById(R.id.teacher_collection_img);
        // A click listener is used rather than a check-change listener, so the setChecked calls in
        // the response handler do not send a request.
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleCollection();
            }
        });
    }

    private void cancleCollection() {
      // Type 3, the token and the teacher id go in the path. For example, token abc and id 7 give
      // SERVERNAME followed by collect_add/type/3/token/abc/id/7.
      String collectionUrl=HttpConfig.SERVERNAME+"collect_add/type/3/token/"+SharedPreferencesManager.getUserToken()+"/id/"+teacherId;
        httpManger.getUrlData(collectionUrl, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject=new JSONObject(response.get());
                    if (jsonObject!=null){
                        // The same endpoint answers both ways: status 1 gives the
                        // added-to-collection toast and -1 the removed toast. Any other status is
                        // reported as an error.
                        int status = jsonObject.getInt("status");
                        if(1==status){
                            showToast("收藏成功");
                        }else if ((-1)==status){
                            showToast("取消收藏成功");
                        }else {
                            showToast("收藏错误");
                        }
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed shows no toast at all.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
