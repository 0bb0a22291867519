/*
 * Loads a user's profile through the model, parses the JSON reply and pushes each field into the
 * view, then caches the head image URL and nickname in shared preferences. The constructor creates
 * its own PersonInfoModelImpl and keeps the view it is given. fetchPersonInfo's listener reads the
 * view field when the reply arrives, not when the request starts, so calling recycle() first makes
 * the reply be dropped. upLoadData forwards its URL to the model's upload call.
 */
package com.brinotia.a123education.Bussiness.presenter;

import android.text.TextUtils;

import com.brinotia.a123education.UnBussiness.Interface.IPersonInfoModel;
import com.brinotia.a123education.UnBussiness.Interface.IPersonInfoPresenter;
import com.brinotia.a123education.UnBussiness.Interface.IPersonInfoView;
import com.brinotia.a123education.UnBussiness.Interface.PersonInfoDataListener;
import com.brinotia.a123education.UnBussiness.Manger.PersonInfoModelImpl;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyPerson.UserInfoModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonInfoPresenter implements IPersonInfoPresenter {
    /**
     * Created by the constructor, so every presenter has its own model instance to carry out the
     * network calls.
     */
    private IPersonInfoModel iPersonInfoModel;
    /**
     * Read inside the callback each time, so setting it to null through recycle() stops any later
     * update.
     */
    private IPersonInfoView iPersonInfoView;

    public PersonInfoPresenter(IPersonInfoView iPerView){
        iPersonInfoModel = new PersonInfoModelImpl();
        iPersonInfoView = iPerView;
    }



    @Override
    public void fetchPersonInfo(String url) {
        // All of the parsing and view updates happen in onComplete, which receives the raw
        // response body as a string.
        iPersonInfoModel.loadDownString(url, new PersonInfoDataListener() {
            @Override
            public void onComplete(String result) {
                // recycle() has released the view: the screen is gone.
                if (iPersonInfoView == null) {
                    return;
                }
                try {
                    // Malformed text makes the JSONObject constructor throw JSONException, which
                    // is caught below, so the view stays unchanged.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null) {
                        // The cast expects status to be a JSON integer; a missing key makes get
                        // throw JSONException, caught below.
                        int status = (Integer) jsonObject.get("status");
                        if (status==1) {
                            Gson gson = new Gson();
                            // Gson maps the whole body a second time into UserInfoModel, and its
                            // status is checked again before any field is used.
                            UserInfoModel userInfoModel = gson.fromJson(result,UserInfoModel.class);
                            if (userInfoModel.getStatus()==1) {
                                UserInfoModel.DataBean data = userInfoModel.getData();
                                String userHead = data.getUserhead();
                                String nickName = data.getNickname();

                                iPersonInfoView.setNickName(nickName);
                                iPersonInfoView.setHeadView(userHead);

                                // The code "1" maps to 男 and "2" maps to 女; any other value, or
                                // null, leaves the view's sex as it was.
                                String sex = data.getSex();
                                if ("1".equals(sex)) {
                                    iPersonInfoView.setSex("男");
                                } else if ("2".equals(sex)) {
                                    iPersonInfoView.setSex("女");
                                }

                                // A missing province or city becomes an empty string, so the text
                                // never reads "null"; for example province "A" and a null city
                                // show "A".
                                String province = "";
                                if (data.getAddressid_1_name() != null) {
                                    province = data.getAddressid_1_name();
                                }
                                String city = "";
                                if (data.getAddressid_2_name() != null) {
                                    city = data.getAddressid_2_name().toString();
                                }
                                iPersonInfoView.setLocation(province + city);
                                iPersonInfoView.setBirthData(data.getBirthday());
                                // An empty or missing real name or ID card is shown as "无"
                                // instead of a blank.
                                if (TextUtils.isEmpty(data.getReal_name())){
                                    iPersonInfoView.setRealName("无");
                                }else{
                                    iPersonInfoView.setRealName(data.getReal_name().toString());
                                }
                                if(TextUtils.isEmpty(data.getIdcard())){
                                    iPersonInfoView.setIdCard("无");
                                }else{
                                    iPersonInfoView.setIdCard(data.getIdcard().toString());
                                }
                                // The username field is what fills the telephone slot.
                                iPersonInfoView.setTel(data.getUsername());
                                //将用户的头像路径和用户昵称保存起来
                                SharedPreferencesManager.saveUserHeadImgUrl(userHead);
                                SharedPreferencesManager.saveUserNickName(nickName);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // On a parse failure the stack trace is printed and no view method is called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public void upLoadData(String url) {
        // upLoadString takes the listener first and the URL second, which is the reverse of
        // loadDownString.
        iPersonInfoModel.upLoadString(new PersonInfoDataListener() {
            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        },url);
    }

    /**
     * Releases the view. fetchPersonInfo results that arrive after this call are dropped.
     */
    public void recycle(){
        iPersonInfoView = null;
    }
}
