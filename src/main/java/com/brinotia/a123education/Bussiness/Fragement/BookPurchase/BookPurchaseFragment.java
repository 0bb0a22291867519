/*
 * Shows a grid of books for purchase. newInstance stores an int type, and onCreate reads it back.
 * onCreateView inflates the layout and runs initWidget. initWidget finds the GridView, creates
 * HttpModel with the host activity as its view, attaches an empty BookPurchaseGvAdapter and
 * requests the fixed book list URL. When the reply has status 1, the parsed list is handed to the
 * adapter through setData.
 */
package com.brinotia.a123education.Bussiness.Fragement.BookPurchase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.BookPurchaseGvAdapter;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Model.shopping.BookGvModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 购买书籍的界面
 */

public class BookPurchaseFragment extends Fragment {
    private GridView bookGv;

    private static final String ARG_PARAM1 = "param1";
    private ILoadDataModel loadDataModel;
    private int mType;
    private String url = "http://www.edu-shop.example/App/book";
    private Gson gson;
    private BookPurchaseGvAdapter bookPurchaseGvAdapter;


    public BookPurchaseFragment() {
        // Required empty public constructor
    }

    public static BookPurchaseFragment newInstance(int type) {
        BookPurchaseFragment fragment = new BookPurchaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            // mType stays 0 when the fragment is created without arguments.
            mType = getArguments().getInt(ARG_PARAM1);

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_purchase, container, false);
        initWidget(view);
        return view;
    }

    private void initWidget(View view) {
        bookGv = (GridView) view.findViewById(R.id.book_gv);
        loadDataModel = new HttpModel();
        // The host activity must be a BasicActivity; any other host makes this cast throw.
        loadDataModel.setView((BasicActivity) getActivity());
        gson = new Gson();

        getBookContent(mType);
    }


    private void getBookContent(int type) {
        // The adapter is attached before any data arrives, so the grid starts empty and the
        // callback only has to call setData.
        bookPurchaseGvAdapter = new BookPurchaseGvAdapter(getActivity());
        bookGv.setAdapter(bookPurchaseGvAdapter);

        // 获取GridView条目的数据
       getListData();
    }

    private void getListData() {
        loadDataModel.loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {

                        // A reply without "status" throws JSONException, which the catch below
                        // handles.
                        int status = (Integer) jsonObject.get("status");
                        if (1 == status) {

                            BookGvModel bookGvModel = gson.fromJson(content, BookGvModel.class);
                            ArrayList<BookGvModel.DataBean> dataBeanArrayList = bookGvModel.getData();
                            // The list comes from the reply's data member as parsed by Gson into
                            // BookGvModel.
                            bookPurchaseGvAdapter.setData(dataBeanArrayList);

                        }

                    }

                } catch (JSONException e) {
                    // Malformed content is only logged, and the grid keeps whatever the adapter
                    // already held.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
