/*
 * Shows and edits the signed-in user's profile. onCreate binds the views, registers with EventBus,
 * and has a PersonInfoPresenter, given this activity as its view, load the profile from a URL
 * built from the stored token. Sex, location and birth date are posted to the userinfo_update path
 * through httpManger, and the reply's status field decides what the screen shows. Nickname, real
 * name and ID card open other screens; their text views change only when the EventBus subscribers
 * here receive a MessageEvent or CallBackData. A picked image is resolved to a file path in
 * onActivityResult and uploaded through a static NoHttp queue, after which the head view shows the
 * picked image.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.UpdataNickNameActivity;
import com.brinotia.a123education.Bussiness.presenter.PersonInfoPresenter;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.pop.LocationSpinnerShow;
import com.brinotia.a123education.UnBussiness.Interface.CallBackData;
import com.brinotia.a123education.UnBussiness.Interface.IPersonInfoView;
import com.brinotia.a123education.UnBussiness.Interface.LocationCallBack;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MessageEvent;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息界面
 */

public class PersonalInfoActivity extends BasicPersonActivity implements View.OnClickListener, IPersonInfoView {
    @Bind(R.id.person_title_left)
    LinearLayout personTitleLeft;
    @Bind(R.id.person_title_layout)
    RelativeLayout personTitleLayout;
    @Bind(R.id.person_circle_headview)
    CircleImageView personCircleHeadview;
    @Bind(R.id.touxiang_layout)
    RelativeLayout touxiangLayout;
    @Bind(R.id.nicknameTv)
    TextView nicknameTv;
    @Bind(R.id.nicheng_layout)
    RelativeLayout nichengLayout;
    @Bind(R.id.sexTv)
    TextView sexTv;
    @Bind(R.id.xingbie_layout)
    RelativeLayout xingbieLayout;
    @Bind(R.id.locationTV)
    TextView locationTV;
    @Bind(R.id.suozaidi_layout)
    RelativeLayout suozaidiLayout;
    @Bind(R.id.birth_dateTv)
    TextView birthDateTv;
    @Bind(R.id.chushengriqi_layout)
    RelativeLayout chushengriqiLayout;
    @Bind(R.id.real_nameTV)
    TextView realNameTV;
    @Bind(R.id.zhengshixingming_layout)
    RelativeLayout zhengshixingmingLayout;
    @Bind(R.id.id_card_numTv)
    TextView idCardNumTv;
    @Bind(R.id.shenfenzhenghao_layout)
    RelativeLayout shenfenzhenghaoLayout;
    @Bind(R.id.qq_numTv)
    TextView qqNumTv;
    @Bind(R.id.cell_phoneTv)
    TextView cellPhoneTv;
    @Bind(R.id.lianxidianhua_layout)
    RelativeLayout lianxidianhuaLayout;
    @Bind(R.id.receipt_addrTv)
    TextView receiptAddrTv;
    @Bind(R.id.shouhuodizhi_layout)
    RelativeLayout shouhuodizhiLayout;
    /**
     * Created in initView and released with recycle in onDestroy.
     */
    private PersonInfoPresenter personInfoPresenter;//逻辑处理

    /**
     * Written by getRealPathFromURI and read by upload; it keeps its last value from one pick to
     * the next unless a query resets it.
     */
    private String mImagePath;//用于保存照片地址
    /**
     * Set by takePhoto to the MediaStore row the camera app writes into.
     */
    private Uri photoUri;//用于保存拍照返回图片地址
    private String picPath;

    /**
     * One HttpManger per activity carries the birthday, location and sex updates.
     */
    private HttpManger httpManger = new HttpManger();
    /**
     * Static, so one queue is shared by every instance and outlives the activity; executeUpload
     * creates it lazily.
     */
    private static RequestQueue uploadQueue;
    /**
     * Used as the request code by both pickPhoto and takePhoto, so onActivityResult handles camera
     * and gallery results the same way.
     */
    private static final int RESULT_BACK_ALBUM = 1;
    /**
     * Set in onActivityResult and loaded into the head view only after the upload succeeds.
     */
    private Uri uri;//用于获取更改头像后的路径

    private LocationSpinnerShow locationSpinnerShow;
    private final int SELECT_PIC_BY_TACK_PHOTO = 1;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must come before initView, because the presenter may write to these views once
        // its fetch returns. The EventBus registration that follows makes the two subscribers
        // reachable and is paired with the unregister in onDestroy.
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        personInfoPresenter = new PersonInfoPresenter(this);
        // The token is appended directly to the USERINFO base, with no separator added here.
        String url = HttpConfig.USERINFO + SharedPreferencesManager.getUserToken();
        personInfoPresenter.fetchPersonInfo(url);
    }

    /**
     * EventBus calls this for every MessageEvent posted while the activity is registered; the
     * event's nickname replaces the text as it stands.
     */
    @Subscribe
    public void updataNickName(MessageEvent event){
        setNickName(event.getNickName());
    }

    /**
     * A CallBackData of type 1 carries a real name and type 2 an ID card number; any other type is
     * ignored.
     */
    @Subscribe
    public void updataRealName(CallBackData callBackData){
        if(callBackData.getType()==1){
            setRealName(callBackData.getData());
        }
        else if(callBackData.getType()==2){
            setIdCard(callBackData.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initView never created the presenter.
        if (personInfoPresenter != null) {
            personInfoPresenter.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Bitmap loadHeadViewImage() {
        return null;
    }

    @Override
    public void setHeadView(String imgUrl) {
        // imgUrl is appended to IMAGE_HOST, so the caller has to pass a path relative to that
        // host.
        Picasso.with(this).load(HttpConfig.IMAGE_HOST+imgUrl).into(personCircleHeadview);
    }

    /**
     * The getters read the current text of their views, so they return whatever is displayed,
     * including a birth date set locally before the server answered.
     */
    @Override
    public String getNickName() {
        return nicknameTv.getText().toString();
    }

    @Override
    public void setNickName(String nickName) {
        nicknameTv.setText(nickName);
    }

    @Override
    public String getSex() {
        return sexTv.getText().toString();
    }

    @Override
    public void setSex(String sex) {
        sexTv.setText(sex);
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public void setLocation(String content) {
        locationTV.setText(content);
    }

    @Override
    public String getBirthDate() {
        return birthDateTv.getText().toString();
    }

    @Override
    public void setBirthData(String content) {
        birthDateTv.setText(content);
    }

    @Override
    public String getRealName() {
        return realNameTV.getText().toString();
    }

    @Override
    public void setRealName(String s) {
        realNameTV.setText(s);
    }

    @Override
    public String getIDcard() {
        return idCardNumTv.getText().toString();
    }

    @Override
    public void setIdCard(String s) {
        idCardNumTv.setText(s);
    }

    @Override
    public String getQQ() {
        return qqNumTv.getText().toString();
    }

    @Override
    public void setQQ(String s) {
        qqNumTv.setText(s);
    }

    @Override
    public String getTel() {
        return cellPhoneTv.getText().toString();
    }

    @Override
    public void setTel(String s) {
        cellPhoneTv.setText(s);
    }

    @OnClick({R.id.person_title_left, R.id.touxiang_layout, R.id.person_circle_headview, R.id.nicknameTv, R.id.nicheng_layout, R.id.sexTv, R.id.xingbie_layout, R.id.locationTV, R.id.suozaidi_layout, R.id.birth_dateTv, R.id.chushengriqi_layout, R.id.real_nameTV, R.id.zhengshixingming_layout, R.id.id_card_numTv, R.id.shenfenzhenghao_layout, R.id.qq_numTv, R.id.cell_phoneTv, R.id.lianxidianhua_layout, R.id.receipt_addrTv, R.id.shouhuodizhi_layout})
    @Override
    public void onClick(View view) {
        // Only ids with a case act; the other rows and the qq_numTv and cell_phoneTv views listed
        // in @OnClick end in default.
        switch (view.getId()) {
            case R.id.person_title_left:
                finish();
                break;
            case R.id.touxiang_layout:
                loadImg();
                break;
            case R.id.person_circle_headview:
                pickPhoto();
                break;
            case R.id.nicknameTv:
                // The current nickname goes along as the "nickName" extra; this screen changes its
                // text only when a MessageEvent reaches updataNickName.
                Intent nickIntent = new Intent(this, UpdataNickNameActivity.class);
                nickIntent.putExtra("nickName",this.getNickName());
                startActivity(nickIntent);
                break;
            case R.id.sexTv:
                choiceSex();
                break;
            case R.id.locationTV:
                choiceLocation();
                break;
            case R.id.birth_dateTv:
                choiceBirthData();   
                break;
            case R.id.real_nameTV:
                updateRealName();
                break;
            case R.id.id_card_numTv:
                // The displayed ID card text goes as the "idcard" extra; idCardNumTv changes only
                // when a CallBackData of type 2 arrives.
                Intent idcard=new Intent(this,UpDataIdCardActivity.class);
                idcard.putExtra("idcard",this.getIDcard());
                startActivity(idcard);
                break;
            case R.id.shouhuodizhi_layout:
                startActivity(new Intent(this, ReceiptAddressActivity.class));
                break;
            case R.id.receipt_addrTv:
                startActivity(new Intent(this, ReceiptAddressActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the displayed real name as the "name" extra; realNameTV changes only through
     * updataRealName with type 1.
     */
    private void updateRealName() {
        Intent nickIntent = new Intent(this, UpdataRealNameActivity.class);
        nickIntent.putExtra("name",this.getRealName());
        startActivity(nickIntent);
    }

    private void choiceBirthData() {
       showDataDialog();
    }

    private void showDataDialog() {
        // The dialog opens on today, and setMaxDate with the same calendar stops any later day
        // from being picked.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                int mYear = year;
                int mMonth = month;
                int mDay = day;
                // The picker's month is zero-based, and month and day below 10 get a leading zero.
                // For example, month 2 and day 5 become "03" and "05", giving year-03-05.
                birthDateTv.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : mMonth + 1) + "-" + (mDay < 10 ? "0" + mDay : mDay));
                // The text is set before the request, so the view shows the new date even if the
                // server rejects it. The value sent is read back from the view, so it is exactly
                // the formatted string.
                String birthData=birthDateTv.getText().toString();
                commitBirthData(birthData);//提交修改后出生日期
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private void commitBirthData(String birthData) {
        // Birthday, sex and location updates all post to the same userinfo_update path with the
        // token appended, each with only its own field in the map.
        String url=HttpConfig.SERVERNAME+"userinfo_update/token/"+ SharedPreferencesManager.getUserToken();
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("birthday",birthData);
        httpManger.postData(url, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("birthday>>"+response.get());
                try {
                    // Status 1 means the update was accepted, and anything else shows the server's
                    // info text. A body that is not JSON, or that lacks those keys, throws
                    // JSONException and is only printed.
                    JSONObject jsonObject=new JSONObject(response.get());
                    if(jsonObject!=null){
                        if(jsonObject.getInt("status")==1){
                            showToast("修改成功");
                        }else{
                            showToast(jsonObject.getString("info"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure shows a toast here, while the location and sex updates show
                // nothing on failure.
                showToast("服务器异常！");
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    private void choiceLocation() {
        // A new LocationSpinnerShow is made on each call and kept in the field so the callbacks
        // can dismiss it.
        locationSpinnerShow = new LocationSpinnerShow(this);
        locationSpinnerShow.show();
        locationSpinnerShow.setLocationCallBacks(new LocationCallBack() {
            @Override
            public void cancel() {
                locationSpinnerShow.dismiss();
            }

            @Override
            public void ensure(String code, String name) {

            }

            @Override
            public void ensure(String provinceId, String cityId, String name) {
                locationSpinnerShow.dismiss();
                String url=HttpConfig.SERVERNAME+"userinfo_update/token/"+SharedPreferencesManager.getUserToken();
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("addressid_1",provinceId);
                hashMap.put("addressid_2",cityId);
                hashMap.put("addressid_3","");
                httpManger.postData(url, hashMap, new OnResponseListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        Logs.w("addressid>>"+response.get());
                        try {
                            JSONObject jsonObject=new JSONObject(response.get());
                            if(jsonObject!=null){
                                if(jsonObject.getInt("status")==1){
                                    showToast("修改成功");
                                    // Unlike the birth date, the location text changes only after
                                    // the server answers with status 1; name comes from the
                                    // callback's arguments.
                                    setLocation(name);
                                }else{
                                    showToast(jsonObject.getString("info"));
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
        });
    }

    private void choiceSex() {
        // A fresh dialog is made per call, and the checked-change listener commits at once, so
        // picking a radio button is itself the confirmation.
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.choice_sex_view, null, false);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.sex_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sex_man:
                        // The value sent as the sex field is 1 for sex_man and 2 for sex_woman.
                        int man=1;
                        commitSex(dialog,man);
                        break;
                    case R.id.sex_woman:
                        int woman=2;
                        commitSex(dialog,woman);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void commitSex(final Dialog dialog, final int type) {
        String url=HttpConfig.SERVERNAME+"userinfo_update/token/"+ SharedPreferencesManager.getUserToken();
        HashMap hashMap=new HashMap();
        hashMap.put("sex",""+type);
        httpManger.postData(url, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("性别>"+response.get());
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    if (jsonObject != null) {
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            showToast("修改成功");
                            // After status 1, type 1 shows "男" and any other type shows "女"; the
                            // display follows the value that was sent, not the response.
                            if(type==1){
                                setSex("男");
                            }else{
                                setSex("女");
                            }
                        } else {
                            showToast(jsonObject.getString("info"));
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
                // Dismissing in onFinish means the dialog closes whether the update was accepted,
                // rejected or failed, as long as the library ends the request with onFinish.
                dialog.dismiss();
            }
        });
    }

    private void loadImg() {
    }

    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // Inserting empty ContentValues into MediaStore reserves a content Uri for the camera
            // app to write the full image into; the result returns under RESULT_BACK_ALBUM like a
            // gallery pick.
            photoUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, RESULT_BACK_ALBUM);
        } else {
            Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
        }
    }

    private void pickPhoto() {
        // ACTION_PICK on the external images collection returns the chosen image's content Uri as
        // the result intent's data.
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(picture, RESULT_BACK_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        // A path is resolved and uploaded only for this request code, an OK result and a non-null
        // intent.
        if (requestCode == RESULT_BACK_ALBUM && resultCode == RESULT_OK && null != data) {
            uri=data.getData();
            // Order matters here: getRealPathFromURI sets mImagePath, which upload reads next,
            // while uri stays in the field for the head view once the upload succeeds.
            getRealPathFromURI(uri);
            upload();
        }
    }

    /**
     * Resolves a content Uri to a file path through the DATA column and stores it in mImagePath.
     * When the query returns no cursor, mImagePath keeps its previous value; an empty cursor or
     * one without the DATA column sets it to null.
     */
    public void getRealPathFromURI(Uri contentUri) {
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = this.getContentResolver();
        Cursor c = contentResolver.query(contentUri, filePathColumns, null, null, null);
        if (c != null) {
            boolean hasRow = c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            // Checking the index against -1 keeps a provider without the DATA column from throwing
            // in getString.
            mImagePath = hasRow && columnIndex >= 0 ? c.getString(columnIndex) : null;
            // The cursor is closed on every path where the query returned one.
            c.close();
        }
    }

    private void upload() {
        // no image has been picked yet
        if (mImagePath == null) {
            return;
        }
        File file = new File(mImagePath);
        // A path that no longer points at an existing file is skipped without any message.
        if (file.exists()) {
            executeUpload(file);
        }
    }
    private void executeUpload(File file) {
        // The upload address is written here, not taken from HttpConfig, and the token is appended
        // as its last path segment.
        String url = "https://www.edu-portal.example/App/head_upload/token/" + SharedPreferencesManager.getUserToken();
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);

        FileBinary fileBinary = new FileBinary(file);
        // The image file is attached under the parameter name "userhead".
        request.add("userhead", fileBinary);

        // One request queue serves every upload; it is created on the first, and the request is
        // added with what = 1.
        if (uploadQueue == null) {
            uploadQueue = NoHttp.newRequestQueue();
        }
        uploadQueue.add(1, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is only logged, so any successful response counts. The head
                // view then loads the picked image from uri, not from the server.
                Logs.w("tag" + response.toString());
                Picasso.with(PersonalInfoActivity.this).load(uri).into(personCircleHeadview);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // On failure the exception is only logged and the head view keeps its previous
                // image.
                Logs.w("tag" + exception.toString());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    private void showDialog() {
        // Shows personinfo_update_layout in a plain dialog; no listener is attached to anything
        // inside it here.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.personinfo_update_layout);
        dialog.show();
    }
}
