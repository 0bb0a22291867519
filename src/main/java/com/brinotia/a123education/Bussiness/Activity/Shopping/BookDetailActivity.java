/*
 * Book detail host. It sets no layout of its own and puts a BookDetailIntroFragment, built from
 * the "bookId" extra, straight into the window's content view.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.os.Bundle;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Fragement.BookPurchase.BookDetailIntroFragment;

/**
 * 教材详情
 */
public class BookDetailActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    BookDetailIntroFragment.newInstance(getIntent().getStringExtra("bookId"))).commit();
        }
    }
}
