/*
 * Shows the review screen for an order. onCreate inflates the layout and then wires two things:
 * the back and publish buttons in the title bar, and a ListView filled with a fixed list of
 * PingJiaModel entries through PingJiaAdapter. The list alternates the two ShoppingCarInstance
 * types, and publishing shows only a toast.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.PingJiaAdapter;
import com.brinotia.a123education.UnBussiness.Model.shopping.PingJiaModel;
import com.brinotia.a123education.UnBussiness.Utils.ShoppingCarInstance;

import java.util.ArrayList;

/*
 * 订单的评价界面
 */
public class OrderEvaluateActivity extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);

        // initWidget has to run after setContentView, because every findViewById inside it looks
        // up views in the inflated layout.
        initWidget();
    }

    private void initWidget() {

        initTitleBottom();
        initLv();
    }

    private void initLv() {
        ListView listview = (ListView) findViewById(R.id.pingjia_listview);
        ArrayList<PingJiaModel> pingJiaModelArrayList = new ArrayList<PingJiaModel>();
        PingJiaModel pingJiaModel1 = new PingJiaModel();
        pingJiaModel1.setType(ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG);

        PingJiaModel pingJiaModel2 = new PingJiaModel();
        pingJiaModel2.setType(ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG);


        pingJiaModelArrayList.add(pingJiaModel1);
        pingJiaModelArrayList.add(pingJiaModel2);
        // The same two model objects are added twice. The list has four rows but only two distinct
        // instances, so changing one model changes two rows.
        pingJiaModelArrayList.add(pingJiaModel1);
        pingJiaModelArrayList.add(pingJiaModel2);


        PingJiaAdapter pingJiaAdapter = new PingJiaAdapter(OrderEvaluateActivity.this, pingJiaModelArrayList);
        listview.setAdapter(pingJiaAdapter);
    }

    private void initTitleBottom() {
        findViewById(R.id.pingjia_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and returns to the screen that started it.
                finish();
            }
        });
        Button publishPinglun = (Button) findViewById(R.id.publish_pingjia_btn);
        publishPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast; no data is sent from this handler.
                showToast("发表评论");

            }
        });
    }
}
