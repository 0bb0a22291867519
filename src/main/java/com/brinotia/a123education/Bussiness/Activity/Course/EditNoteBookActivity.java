/*
 * Lets the user edit the text of one note and send it back to the server. onCreate reads the
 * note's id and text from the launching Intent, then fills the edit box with that text. The
 * confirm button trims the input and, if it is not empty, posts the id and new content to the
 * note-edit endpoint with the user's token appended to the URL. The JSON status in the reply picks
 * the toast, and any reply that arrives closes the page, while a failed request keeps it open with
 * the typed text intact.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNoteBookActivity extends BasicActivity {

    private String noteContent;
    private EditText note_edit_content;
    private Button ensure_edit_xiugai_btn;
    private String noteID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note_book);
        // Must run before initWidget so noteContent is already set when the edit box is filled,
        // and after setContentView because it looks up the back button.
        getDataFromIntent();
        initWidget();
    }

    private void initWidget() {
        note_edit_content = (EditText) findViewById(R.id.note_edit_content);
        ensure_edit_xiugai_btn = (Button) findViewById(R.id.ensure_edit_xiugai_btn);
        note_edit_content.setText(noteContent);

        ensure_edit_xiugai_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editContent = note_edit_content.getText().toString().trim();
                // Whitespace-only input trims to an empty string and is rejected here with a toast
                // instead of being sent.
                if (!TextUtils.isEmpty(editContent)) {
                    sendUpdataToServer(editContent);
                } else {
                    showToast("内容不能为空");
                }
            }
        });
    }

    //向服务器发送编辑内容
    private void sendUpdataToServer(String editContent) {
        HttpManger http = new HttpManger();
        // The token is read at send time and appended straight onto the endpoint path rather than
        // sent as a form field.
        String url = HttpConfig.NOTE_EDIT+ SharedPreferencesManager.getUserToken();
        Map<String, String> map = new HashMap<>();
        // noteID comes from the Intent extra and is sent as-is; the server identifies the note by
        // it.
        map.put("id", noteID);
        map.put("content", editContent.trim());
        http.postData(url, map, new OnResponseListener<String>() {
            @Override
            public void onStart(int i) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                String content = response.get().toString();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        // A status of 1 means saved and -1 means refused; any other number gets
                        // the generic server-error toast.
                        int status = (int) jsonObject.get("status");
                        if (status == 1) {
                            showToast("编辑成功！");
                        } else if (status == -1) {
                            showToast("编辑失败！");
                        } else {
                            showToast("服务器异常！");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }
                // Sits outside the try, so it runs for every successful response, including status
                // -1 and bodies that fail to parse, and the page closes once any reply arrives.
                finish();
            }

            @Override
            public void onFailed(int i, String s, Object o, Exception e, int i1, long l) {
                //请求失败时留在本页，保留编辑的内容
                showToast("编辑失败！");
            }

            @Override
            public void onFinish(int i) {

            }

        });

    }

    //接受从上一页传来的值并设置返回事件
    private void getDataFromIntent() {
        //接受从上一页传来的值
        Intent intent = getIntent();
        noteContent = intent.getStringExtra("note_content");
        noteID = intent.getStringExtra("note_id");

        //返回事件监听
        findViewById(R.id.note_edit_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
