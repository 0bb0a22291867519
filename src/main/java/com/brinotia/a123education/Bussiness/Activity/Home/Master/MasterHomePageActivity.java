/*
 * Shows one master's profile. onCreate inflates the layout and binds the avatar, name, intro and
 * degree views. setCommonData then reads the teacher id from the launching intent and requests the
 * detail record. When the reply has status 1, it is parsed into MasterDetailModel and its fields
 * are written into those views, with the avatar loaded through Picasso. The back button in the
 * header closes the screen.
 */
package com.brinotia.a123education.Bussiness.Activity.Home.Master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Model.TeacherMaster.MasterDetailModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterHomePageActivity extends BasicActivity {

    private CircleImageView circle_headview;
    private TextView master_name_tv;
    private TextView master_intro_tv;
    private TextView master_degree;
    /**
     * Created in setCommonData, so getDataFromServer must not run before that method has set it.
     */
    private HttpManger httpManger;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_home_page);
        // The views are bound before the request is sent, because the response handler writes
        // straight into them.
        initWidget();
    }

    private void initWidget() {
      initTitle();
        circle_headview= (CircleImageView) findViewById(R.id.circle_headview);
        master_name_tv= (TextView) findViewById(R.id.master_name_tv);
        master_intro_tv= (TextView) findViewById(R.id.master_intro_tv);
        master_degree= (TextView) findViewById(R.id.master_degree);
        setCommonData();//设置基本信息
    }

    private void initTitle() {
        findViewById(R.id.master_home_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.master_home_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void getDataFromServer(String id) {
        // The id is appended directly to the endpoint: an id of 12 gives MASTER_DETAIL followed by
        // 12. The whole string is trimmed before the request.
        String url=HttpConfig.MASTER_DETAIL+id;
        httpManger.getUrlData(url.trim(), new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                // An empty body skips all parsing and leaves the views as the layout defined them.
                if (!content.isEmpty()) {
                    try {
                        JSONObject jsonObject=new JSONObject(content);
                        if (jsonObject!=null){
                            // The body is first read as a plain JSONObject only to check its
                            // status. Only a status of 1 leads to the full Gson parse below; any
                            // other value leaves the screen unchanged.
                            if((int)jsonObject.get("status")==1){
                                MasterDetailModel masterDetailModel = gson.fromJson(content, MasterDetailModel.class);
                                MasterDetailModel.DataBean masterData = masterDetailModel.getData();
                                String degree = masterData.getDegree();
                                String name = masterData.getName();
                                // The stored image path is prefixed with IMAGE_HOST to form the
                                // address Picasso loads, and the placeholder shows until that
                                // image arrives.
                                String image = HttpConfig.IMAGE_HOST+masterData.getImages();
                                String intro = masterData.getDetail_front();
                                //设置数据到view;
                                Picasso.with(MasterHomePageActivity.this)
                                        .load(image.trim())
                                        .placeholder(R.mipmap.placeholder)
                                        .into(circle_headview);
                                master_intro_tv.setText(""+intro);
                                master_name_tv.setText(""+name);
                                master_degree.setText(""+degree);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed to the log, and nothing is shown to the
                        // user.
                        e.printStackTrace();
                    }

                }
            }

            // Network failures are not reported, so the views keep whatever they showed before.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    private void setCommonData() {
        // Both helpers are created here rather than in onCreate, so this method has to run before
        // any request is sent or any reply is parsed.
        httpManger=new HttpManger();
        gson=new Gson();
        Intent intent=getIntent();
        // The id comes from the extra stored under MasterListIntroduceActivity.INTENT_TEACHER, the
        // same key TeacherHomePageActivity reads.
        String master_id = intent.getStringExtra(MasterListIntroduceActivity.INTENT_TEACHER);
        getDataFromServer(master_id);
    }
}
