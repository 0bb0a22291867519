/*
 * Shows the textbook purchase screen. It has a back button, a search button that opens the search
 * page, a category list on the left and a BookPurchaseFragment in the container beside it.
 * initLeftListView fills the category list from getListViewData and records the tapped row in the
 * adapter. The fragment is added separately and does not follow that selection.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Fragement.BookPurchase.BookPurchaseFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.BookPurchaseLvAdapter;
import com.brinotia.a123education.UnBussiness.Model.FenLeiLieBiaoModel;

import java.util.ArrayList;

/**
 * 教材购买
 */

public class BookPurchaseActivity extends BasicActivity{


    private ListView mFenLeiListView;
    private BookPurchaseLvAdapter bookPurchaseLvAdapter;
    /**
     * Type code passed to BookPurchaseFragment.newInstance; no other type value is used on this
     * screen.
     */
    private int TYPE1 = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_purchase);
        initWidget();

    }

    private void initWidget() {
        initTitle();
        initLeftListView();

    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        //返回
        findViewById(R.id.book_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索
        findViewById(R.id.book_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookPurchaseActivity.this, SearchPageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化左边Listview
     */
    private void initLeftListView() {
        mFenLeiListView = (ListView) findViewById(R.id.fenlei_listview);
        ArrayList<FenLeiLieBiaoModel> mListData = getListViewData();
        bookPurchaseLvAdapter = new BookPurchaseLvAdapter(this, mListData);
        mFenLeiListView.setAdapter(bookPurchaseLvAdapter);
        // Starts the list scrolled to its first row.
        mFenLeiListView.setSelection(0);

        mFenLeiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter stores the tapped position, and notifyDataSetChanged redraws the
                // rows so the selection shows. The fragment is left unchanged.
                bookPurchaseLvAdapter.setSelectedPosition(position);
                bookPurchaseLvAdapter.notifyDataSetChanged();
            }
        });

        // The fragment is added once, always with TYPE1, whichever row is selected; a recreated
        // activity keeps the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fenlei_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fenlei_container, BookPurchaseFragment.newInstance(TYPE1)).commit();
        }
    }

    /**
     * 左边分类数据
     * @return
     */
    public ArrayList<FenLeiLieBiaoModel> getListViewData() {
        // Returns one category built with the default constructor, so the left list shows a single
        // row.
        ArrayList<FenLeiLieBiaoModel> mListData = new ArrayList<>();

        FenLeiLieBiaoModel fenLeiLieBiaoModel1 = new FenLeiLieBiaoModel();
        mListData.add(fenLeiLieBiaoModel1);

        return mListData;
    }
}
