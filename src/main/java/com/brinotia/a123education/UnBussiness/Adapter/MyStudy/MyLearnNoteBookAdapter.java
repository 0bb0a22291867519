/*
 * Binds a user's study notes into list rows and lets each row be edited or deleted. convert reads
 * each note from the list passed at construction, fills in the date, text, class name, chapter and
 * unit, and wires two buttons. Edit hands the note to EditNoteBookActivity. Delete calls
 * deleteNote, which asks the server to delete the note and, on success, removes it from that same
 * list and refreshes. addData swaps the contents of that list in place, so the caller's list
 * changes too.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyStudy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brinotia.a123education.Bussiness.Activity.Course.EditNoteBookActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.LearnNoteBookModel;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLearnNoteBookAdapter extends CommonAdapter {
    private Context context;
    private ArrayList mDatas;

    public MyLearnNoteBookAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, final int position) {
        // The row's note is read from mDatas by position, not from item, and the cast assumes
        // every element is a ListBean.
        final LearnNoteBookModel.DataBean.ListBean listBean = (LearnNoteBookModel.DataBean.ListBean) mDatas.get(position);

        // addtime holds epoch milliseconds as text. It is trimmed before parsing, and a null or
        // non-numeric value throws here, before any field of the row is set.
        String timestr = TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(listBean.getAddtime().trim()));
        viewHolder.setText(R.id.note_time, timestr);
        viewHolder.setText(R.id.notebook_content, listBean.getNote());
        viewHolder.setText(R.id.notebook_class, listBean.getClassX().getFull_name());
        viewHolder.setText(R.id.notebook_zhang, listBean.getChapter_name());
        viewHolder.setText(R.id.notebook_jie, listBean.getUnit_name());

        viewHolder.getView(R.id.note_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the note text and its id are passed on. Saving the edit is left to the
                // opened screen, and this adapter does not reload its list afterwards.
                Intent intent = new Intent(context,EditNoteBookActivity.class);
                intent.putExtra("note_content",listBean.getNote());
                intent.putExtra("note_id",listBean.getId());
                context.startActivity(intent);
            }
        });
        viewHolder.getView(R.id.note_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteNote(listBean.getId(), position);
            }
        });
    }

    private void deleteNote(String id, final int position) {
        HttpManger httpManger = new HttpManger();
        // The note id goes straight after the NOTE_DELETE prefix, followed by "/token/" and the
        // stored user token; for example, id 42 gives prefix + "42/token/" + token.
        String url = HttpConfig.NOTE_DELETE + id + "/token/" + SharedPreferencesManager.getUserToken();
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        // status must be a JSON integer. 1 removes the row, while -1 and any other
                        // value only show a toast. A body that is not JSON, or one that lacks
                        // status, is just printed, and the list stays unchanged.
                        int status = (Integer) jsonObject.get("status");
                        if (status == 1) {
                            showToast("删除成功！");
                            // Removes the element at the position captured when this row was
                            // bound, then redraws the list.
                            mDatas.remove(position);
                            notifyDataSetChanged();
                        } else if (status == -1) {
                            showToast("删除失败！");
                        } else {
                            showToast("服务器异常！");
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

    private void showToast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    public void addData(ArrayList datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
