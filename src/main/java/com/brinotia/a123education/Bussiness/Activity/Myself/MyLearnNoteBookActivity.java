/*
 * Loads list entries from the server into a ListView each time the screen resumes. onCreate
 * prepares the HTTP helper and Gson, wires the back button and attaches an empty adapter. onResume
 * calls getListData, which shows a progress dialog, fetches the first page for the stored token
 * and, when the response status is 1, passes a non-empty list to the adapter.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyStudy.MyLearnNoteBookAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.LearnNoteBookModel;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLearnNoteBookActivity extends BasicPersonActivity {
  private MyLearnNoteBookAdapter myLearnNoteBookAdapter;
  private Gson gson;
  private HttpManger httpManger;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_learn_note_book);
    // getCommonData runs inside onCreate, which the lifecycle completes before onResume, so
    // httpManger and gson are set by the time getListData uses them.
    getCommonData();
    initWidget();
  }

  private void initWidget() {
       initTitle();
       initLv();
    }

    private void initLv(){
      ListView noteBookLv= (ListView) findViewById(R.id.notebook_listview);
      myLearnNoteBookAdapter=new MyLearnNoteBookAdapter(this,R.layout.item_mylearn_notebook,
              new ArrayList<LearnNoteBookModel.DataBean.ListBean>());
      noteBookLv.setAdapter(myLearnNoteBookAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData(){
      // The token is appended to the path and the page is fixed at 1; for a token abc the URL ends
      // in abc/page/1, so later pages are never requested.
      String url= HttpConfig.MY_LEARN_NOTE+ SharedPreferencesManager.getUserToken()+"/page/1";
      httpManger.getUrlData(url, new OnResponseListener<String>() {
          @Override
          public void onStart(int what) {
              showProgressDialog();
          }

          @Override
          public void onSucceed(int what, Response<String> response) {
              String content =response.get().toString();
              JSONObject jsonObject = null;
              try {
                  jsonObject = new JSONObject(content);
                  if(jsonObject!=null){
                      // Status is checked on the raw JSON before Gson binding, so a response with
                      // any other status skips the model parse; the model's own status is then
                      // checked again.
                      int status= (int) jsonObject.get("status");
                      if(status==1){
                          LearnNoteBookModel learnNoteBookModel=gson.fromJson(content,LearnNoteBookModel.class);
                          if(learnNoteBookModel!=null&&learnNoteBookModel.getStatus()==1){
                              ArrayList<LearnNoteBookModel.DataBean.ListBean> articleList= learnNoteBookModel.getData().getList();
                              // A null or empty list leaves the adapter as it is.
                              if(articleList!=null&&articleList.size()>0){
                                  myLearnNoteBookAdapter.addData(articleList);
                              }
                          }
                      }
                  }
              } catch (JSONException e) {
                  // Malformed JSON lands here: the stack trace is printed and the list keeps its
                  // current rows.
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

    private void getCommonData(){
      httpManger=new HttpManger();
      gson=new Gson();
    }

    private void initTitle(){
        findViewById(R.id.notebook_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            MyLearnNoteBookActivity.this.finish();
            }
        });
    }

}
