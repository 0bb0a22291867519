/*
 * Lists receipt addresses in a ListView through ReceiptAdressAdapter and offers a back control
 * plus an entry to AddAdressActivity. The list comes from getListData, which builds three
 * ReceiptAddressModel objects with the no-argument constructor. The rows therefore show whatever
 * those defaults hold.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.ReceiptAdressAdapter;
import com.brinotia.a123education.UnBussiness.Model.ReceiptAddressModel;

import java.util.ArrayList;

public class ReceiptAddressActivity extends BasicPersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_address);

        initWidget();
    }

    private void initWidget() {
        initTitle();

        ListView addressListView = (ListView) findViewById(R.id.address_listview);
        ArrayList<ReceiptAddressModel> receiptAddressList = getListData();
        // The adapter receives this activity as its context together with the list built just
        // above.
        ReceiptAdressAdapter adapter = new ReceiptAdressAdapter(ReceiptAddressActivity.this, receiptAddressList);
        addressListView.setAdapter(adapter);
    }

    /**
     * Returns a new list on each call, holding exactly three default-built models, with no I/O.
     */
    private ArrayList<ReceiptAddressModel> getListData() {

        ArrayList<ReceiptAddressModel> receiptAddressList = new ArrayList<>();
        receiptAddressList.add(new ReceiptAddressModel());
        receiptAddressList.add(new ReceiptAddressModel());
        receiptAddressList.add(new ReceiptAddressModel());

        return receiptAddressList;
    }

    private void initTitle() {
        findViewById(R.id.address_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the add-address screen without finishing this one, so returning lands back on the
        // list. The list is not rebuilt at that point, since getListData runs only from onCreate.
        findViewById(R.id.add_new_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiptAddressActivity.this, AddAdressActivity.class);
                startActivity(intent);
            }
        });
    }
}
