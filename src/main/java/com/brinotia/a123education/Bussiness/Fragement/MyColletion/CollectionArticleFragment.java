/*
 * Collected articles tab that only inflates the shared empty page layout and makes no request;
 * newInstance ignores both parameters and returns a new fragment.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyColletion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinotia.a123education.R;

public class CollectionArticleFragment extends Fragment {

    public static CollectionArticleFragment newInstance(String param1, String param2) {
        return new CollectionArticleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_empty_page, container, false);
    }
}
