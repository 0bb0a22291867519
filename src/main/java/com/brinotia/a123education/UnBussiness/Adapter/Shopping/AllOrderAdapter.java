/*
 * Shows the user's orders as rows, each with its own nested goods list, status, total, item count
 * and date. setData takes the caller's list itself, and getView binds one order per row, showing
 * the pay or confirm-receipt button according to the status text. Pay opens OnLinePayActivity with
 * the order number. Delete calls deleteOrder, which sends a GET request and, only when the server
 * answers status 1, removes that order from the shared list and redraws.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.brinotia.a123education.Bussiness.Activity.Shopping.OnLinePayActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.MyListView;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;
import com.brinotia.a123education.UnBussiness.bean.MyOrderBean;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrderAdapter extends BaseAdapter {

    private ArrayList arrayList=new ArrayList();
    private Context context;
    private HttpManger httpManger=new HttpManger();
    public AllOrderAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the given list rather than a copy, so removals in deleteOrder also change the caller's
     * list. A null list makes getCount throw.
     */
    public void setData(ArrayList data){

        this.arrayList=data;
        AllOrderAdapter.this.notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated once and their views are cached in a ViewHolder tag. Recycled rows
        // skip the lookups, so every field below must be rebound for each position.
        if(convertView==null){

            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_order_all,null,false);
            viewHolder.goodsListView= (MyListView) convertView.findViewById(R.id.my_order_listview);
            viewHolder.delete_order= (TextView) convertView.findViewById(R.id.delete_order);
            viewHolder.order_to_pay= (TextView) convertView.findViewById(R.id.order_to_pay);
            viewHolder.order_ensure_shousuo= (TextView) convertView.findViewById(R.id.order_ensure_shousuo);
            viewHolder.total_num_tv= (TextView) convertView.findViewById(R.id.total_num_tv);
            viewHolder.total_price_tv= (TextView) convertView.findViewById(R.id.total_price_tv);
            viewHolder.order_status_tv= (TextView) convertView.findViewById(R.id.order_status_tv);
            viewHolder.order_time_tv= (TextView) convertView.findViewById(R.id.order_time_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        final MyOrderBean.DataBean dataBean= (MyOrderBean.DataBean) getItem(position);
        String status = dataBean.getOrder_status();
        viewHolder.order_status_tv.setText(""+status);
        viewHolder.total_price_tv.setText("￥"+dataBean.getOrder_total());
        // The count is the number of goods in the order; for example, 3 goods give "共3件商品   实付：",
        // and the amount itself is shown in total_price_tv.
        viewHolder.total_num_tv.setText("共"+dataBean.get_goods().size()+"件商品   实付：");
        // addtime is epoch milliseconds as text and is parsed without trimming, so whitespace or a
        // non-numeric value throws.
        viewHolder.order_time_tv.setText(TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(dataBean.getAddtime())));
        // Only "等待付款" and "确认收货" show a button; "交易关闭" and any other status hide both,
        // whatever a recycled row last had. A null status throws here.
        if(status.equals("等待付款")){
            viewHolder.order_to_pay.setVisibility(View.VISIBLE);
            viewHolder.order_ensure_shousuo.setVisibility(View.GONE);
        }else if(status.equals("确认收货")){
            viewHolder.order_to_pay.setVisibility(View.GONE);
            viewHolder.order_ensure_shousuo.setVisibility(View.VISIBLE);
        }else{
            viewHolder.order_to_pay.setVisibility(View.GONE);
            viewHolder.order_ensure_shousuo.setVisibility(View.GONE);
        }

        //弹出提示
        viewHolder.order_ensure_shousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming receipt only shows a toast. No request is sent and the row does not
                // change.
                Toast.makeText(context,"确认收货",Toast.LENGTH_SHORT).show();
            }
        });
        //点击立即付款跳转
        viewHolder.order_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen receives order_sn as orderNo, not the id used for deletion.
                String orderNo = dataBean.getOrder_sn();
                Intent intent = new Intent(context,OnLinePayActivity.class);
                intent.putExtra("orderNo",orderNo);
                context.startActivity(intent);
            }
        });
        //删除订单
        viewHolder.delete_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener is replaced on each bind, so a recycled row deletes the order it now
               // shows, as captured in dataBean.
               deleteOrder(dataBean,position);
            }
        });
        // get_goods() must return an ArrayList, or the cast throws. A fresh goods adapter is built
        // on every bind, so the nested list always matches this order.
        ArrayList<MyOrderBean.DataBean.GoodsBean> goodsModelArrayList= (ArrayList<MyOrderBean.DataBean.GoodsBean>) dataBean.get_goods();
        OrderDetailGoodsAdapter orderDetailGoodsAdapter=new OrderDetailGoodsAdapter(context,goodsModelArrayList);
        viewHolder.goodsListView.setAdapter(orderDetailGoodsAdapter);
        return convertView;


    }

    private void deleteOrder(MyOrderBean.DataBean dataBean,final int position) {

        // Here the token comes before the id: SERVERNAME + "order_del/token/" + token + "/id/" +
        // id.
        String deleteUrl=HttpConfig.SERVERNAME+"order_del/token/"+ SharedPreferencesManager.getUserToken()+"/id/"+dataBean.getId();
        httpManger.getUrlData(deleteUrl, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("删除订单>>>"+response.get());

                try {
                    JSONObject jsonObject=new JSONObject(response.get());
                    if(jsonObject!=null){
                           // Only status 1 gives feedback. Any other status, a body that is not
                           // JSON, or a network failure leaves the order in place with nothing
                           // shown.
                           if(jsonObject.getInt("status")==1){
                               Toast.makeText(context,"删除订单成功",Toast.LENGTH_SHORT).show();
                               // The order itself is removed, not the position captured at bind
                               // time, which an earlier deletion may have shifted.
                               arrayList.remove(dataBean);
                               AllOrderAdapter.this.notifyDataSetChanged();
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

    class ViewHolder{
        MyListView goodsListView;
        TextView delete_order,order_to_pay,order_ensure_shousuo,total_num_tv,total_price_tv,order_status_tv,order_pingjia,order_time_tv;
    }
}
