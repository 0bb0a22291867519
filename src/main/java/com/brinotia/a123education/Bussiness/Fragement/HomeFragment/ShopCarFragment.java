/*
 * Shows the signed-in user's shopping cart and lets the user check goods, delete them or go on to
 * order them. When the view is built, the cart is fetched from the server, reordered by category
 * into carGoodsModelArrayList, handed to ShoppingCarAdapter, and each item's server-side selected
 * flag is reset to 0. The adapter reports each check, uncheck and quantity change through the
 * ShopCarCallBack methods; these keep checkedGoodsList current, and each change recomputes
 * totalPrice and the price label. The header toggles edit mode, which swaps the settle button for
 * a delete button that posts one delete request for each checked item. onCreate must run before
 * onCreateView, because the first network call there uses the HttpManger and Gson that onCreate
 * creates.
 */
package com.brinotia.a123education.Bussiness.Fragement.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicFragment;
import com.brinotia.a123education.Bussiness.Activity.Shopping.EnsureOrderActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.ShoppingCarAdapter;
import com.brinotia.a123education.UnBussiness.Interface.ShopCarCallBack;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShopingCarModel;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the fragment and as the adapter's ShopCarCallBack. The goods the user has checked live
 * in checkedGoodsList, and its contents alone decide totalPrice and what is passed on to the order
 * screen.
 */
public class ShopCarFragment extends BasicFragment implements ShopCarCallBack {
    /**
     * Bundle keys used by newInstance to store its two strings, which onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    // 商品列表
    private ListView goodsListView;
    // 结算按钮
    private TextView commitOrder;
    // 删除按钮
    private TextView deleteGoodsBtn;

    /**
     * Header label whose text showBtnStatus switches between two fixed strings as edit mode
     * changes.
     */
    private TextView edittext_name;

    // 所有选中的商品
    private ArrayList<ShoppingCarGoodsModel> checkedGoodsList = new ArrayList<>();

    // 上部分的编辑按钮
    private LinearLayout shopCarEdit;
    // shop car adapter
    private ShoppingCarAdapter shoppingCarAdapter;
    // http request manger
    private HttpManger httpManger;
    /**
     * Parses the cart list response into ShopingCarModel; created in getCommonData.
     */
    private Gson gson;
    /**
     * Select-all box. It has no listener until the first non-empty cart list has been sorted in
     * sortGoodsType.
     */
    private CheckBox all_checked_btn;
    /**
     * Cart goods in display order, rebuilt by sortGoodsType. It stays null until a list response
     * with at least one item arrives.
     */
    private ArrayList<ShoppingCarGoodsModel> carGoodsModelArrayList;
    /**
     * Intent extra keys under which commitOrderFunction passes the checked goods and their total
     * to EnsureOrderActivity.
     */
    public static String CHECKEDGOODSLIST = "CHECKEDGOODSLIST";
    public static String TOTALPRICE = "TOTALPRICE";
    // 下部分价格
    private TextView order_all_price_tv;
    /**
     * Held as a double, so the decimals of each price are kept (see updataTotalPrice).
     */
    private double totalPrice;
    // 控制编辑状态
    private boolean isEditStatus = false;

    /**
     * Android recreates fragments through a public no-argument constructor, so arguments go
     * through newInstance and a Bundle rather than constructor parameters.
     */
    public ShopCarFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopCarFragment.
     */
    public static ShopCarFragment newInstance(String param1, String param2) {
        // The strings are put in the arguments Bundle, not in fields, so that they are kept when
        // the system recreates the fragment.
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取网络请求管理器，解析数据管理器
     */
    private void getCommonData() {
        // Both objects must exist before onCreateView, because initWidget leads straight to
        // getGoodsListData, which calls httpManger and later gson.
        httpManger = new HttpManger();
        gson = new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Called after the arguments are read and before any view is inflated, so the request
        // started from onCreateView finds httpManger already set.
        getCommonData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shop_car, container, false);
        // Finds the widgets and starts loading the cart before the view is returned.
        initWidget(view);
        return view;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void initWidget(View view) {
        goodsListView = (ListView) view.findViewById(R.id.shopcar_listview);
        commitOrder = (TextView) view.findViewById(R.id.commit_order);
        deleteGoodsBtn = (TextView) view.findViewById(R.id.delete_goods);
        order_all_price_tv = (TextView) view.findViewById(R.id.order_all_price_tv);
        all_checked_btn = (CheckBox) view.findViewById(R.id.all_checked_btn);
        shopCarEdit = (LinearLayout) view.findViewById(R.id.shopcar_edit);
        edittext_name = (TextView) view.findViewById(R.id.edittext_name);

        // Must come after the findViewById calls, since it attaches the adapter to goodsListView
        // and a listener to commitOrder.
        dealShopCarEvent();

        shopCarEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips between browse mode and edit mode, then refreshes the buttons
                // and the label to match.
                isEditStatus = !isEditStatus;
                showBtnStatus();
                // Sets a new delete listener on each toggle; each call replaces the delete
                // button's earlier listener.
                dealEditButton();
            }
        });
    }

    /**
     * 显示结算和删除
     */
    private void showBtnStatus() {
        // In edit mode only the delete button is visible; otherwise only the settle button is, so
        // at most one of the two shows at a time.
        if (isEditStatus) {
            commitOrder.setVisibility(View.GONE);
            deleteGoodsBtn.setVisibility(View.VISIBLE);
            edittext_name.setText("完成");
        } else {
            commitOrder.setVisibility(View.VISIBLE);
            deleteGoodsBtn.setVisibility(View.GONE);
            edittext_name.setText("编辑");
        }
    }

    /**
     * 删除按钮
     */
    private void dealEditButton() {
        // Deletion only acts on goods already in checkedGoodsList; with nothing checked, only a
        // toast is shown.
        deleteGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断有没有选中商品
                if (checkedGoodsList.size() > 0) {
                    deleteGoods();
                } else {
                    Toast.makeText(getActivity(),"没有商品被选中！",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 删除商品
     */
    private void deleteGoods() {
        // Every cart change is posted to the same endpoint, with the user's token appended to the
        // base URL; a "handle" field picks the action.
        String deleteUrl = HttpConfig.SHOPCARDHANDLE +
                SharedPreferencesManager.getUserToken();
        int temp = checkedGoodsList.size();

        if (checkedGoodsList.size() > 0) {
            // 删除商品
            for (int i = 0; i < checkedGoodsList.size(); i++) {
                String goodsId = checkedGoodsList.get(i).getId();
                // Copied into a final local so the anonymous listener can capture it and match the
                // right row when its response arrives.
                final String finalGoodsId = goodsId;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", goodsId);
                map.put("handle", "delete");
                Logs.w("删除" + goodsId + "号商品被删除！");

                // One POST is sent for each checked item. The responses arrive independently, and
                // each one removes its own id from the adapter list and from the checked goods.
                httpManger.postData(deleteUrl, map, new OnResponseListener<String>() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The body is parsed as JSON, and only a top-level "status" of 1 counts as
                        // a successful delete.
                        String content = response.get().toString();
                        Logs.w("删除" + content);

                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            if (jsonObject != null) {
                                int status = (int) jsonObject.get("status");
                                if (status == 1) {
                                    Logs.w("删除成功");

                                    // 删除本地的商品
                                    ArrayList<ShoppingCarGoodsModel> adapterGoodses =
                                            shoppingCarAdapter.getArrayList();
                                    // Finds the adapter row whose id matches this response's item.
                                    // The row is matched by id, but the checked list is cleaned by
                                    // goods_id, taken from the removed row.
                                    for (int j = 0; j < adapterGoodses.size(); j++) {
                                        if (adapterGoodses.get(j).getId().equals(finalGoodsId)) {
                                            // remove(j) returns the removed model, so its goods_id
                                            // reaches removeGoodsFromList, which drops it from
                                            // checkedGoodsList and recomputes the total.
                                            removeGoodsFromList(adapterGoodses.remove(j).getGoods_id());
                                            // Hands the shortened list back so the adapter shows
                                            // the row gone.
                                            shoppingCarAdapter.setArrayList(adapterGoodses);
                                        }
                                    }
                                }
                            }
                        }catch (JSONException e){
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 处理各种事件
     */
    private void dealShopCarEvent() {
        // deal goods data
        shoppingCarAdapter = new ShoppingCarAdapter(getActivity(),
                new ArrayList<ShoppingCarGoodsModel>());
        // The adapter starts with an empty list and is filled later by notifyData once the cart
        // response is sorted.
        goodsListView.setAdapter(shoppingCarAdapter);
        // get data from url
        getGoodsListData();

        // From here on the adapter reports check and quantity changes back to this fragment.
        shoppingCarAdapter.setmShopCarCallBack(this);

        commitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitOrderFunction();
            }
        });
    }

    /**
     * 提交订单数据
     */
    private void commitOrderFunction() {
        Intent intent = new Intent(getActivity(), EnsureOrderActivity.class);
        // Goes on only when at least one item is checked; otherwise a toast asks the user to pick
        // goods and no activity starts.
        if (checkedGoodsList != null && checkedGoodsList.size() > 0) {

            // set all selected goods
            dealGoodsSelected();

            // Sending the list as a parcelable extra requires ShoppingCarGoodsModel to implement
            // Parcelable.
            intent.putParcelableArrayListExtra(CHECKEDGOODSLIST, checkedGoodsList);
            // The total is passed as a double, so EnsureOrderActivity receives the same value
            // shown in the price label.
            intent.putExtra(TOTALPRICE, totalPrice);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(),"请选择商品",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 把购物车中每个商品的选中状态设为是否勾选
     */
    private void dealGoodsSelected() {
        // Posts one "selected" request per cart row. For example, a cart of three rows with the
        // first two checked sends values 1, 1 and 0.
        for (int i = 0; i < carGoodsModelArrayList.size(); i++) {
            String goodsId = carGoodsModelArrayList.get(i).getId();
            // contains relies on the model's equals to match a cart row to a checked entry.
            int handle = checkedGoodsList.contains(carGoodsModelArrayList.get(i)) ? 1 : 0;
            setGoodsSelected(goodsId, handle);
        }
    }

    /**
     * 商品选中
     *
     * @param shoppingCarGoodsModel
     * @param goodsId
     */
    @Override
    public void addGoodsToList(ShoppingCarGoodsModel shoppingCarGoodsModel, String goodsId) {
        // 商品加入到列表（已在列表中则不重复加入）
        if (!checkedGoodsList.contains(shoppingCarGoodsModel)) checkedGoodsList.add(shoppingCarGoodsModel);
        // Every add recomputes the whole total from checkedGoodsList instead of adding just this
        // item's price.
        updataTotalPrice();
    }

    /**
     * 从列表中移除商品
     *
     * @param goodsId
     */
    @Override
    public void removeGoodsFromList(String goodsId) {
        // Matches on goods_id. When the checked list is empty nothing runs, and the total and
        // label are not refreshed.
        if (checkedGoodsList.size() > 0) {
            for (int i = 0; i < checkedGoodsList.size(); i++) {
                String goodId = checkedGoodsList.get(i).getGoods_id();
                if (goodsId.equals(goodId)) {
                    checkedGoodsList.remove(i);
                }
            }
            updataTotalPrice();
        }
    }

    /**
     * update goods to checked list
     *
     * @param goodsId
     * @param goodsNum
     */
    @Override
    public void updateGoodsToList(String goodsId, String goodsNum) {
        // Only checked goods are updated, so a quantity change on an unchecked row does not affect
        // the total. For example, setting goods_num to "3" on a checked item priced "12.5" makes
        // it add 37.5.
        if (checkedGoodsList.size() > 0) {
            for (int i = 0; i < checkedGoodsList.size(); i++) {
                String goodId = checkedGoodsList.get(i).getGoods_id();
                if (goodsId.equals(goodId)) {
                    // Stored as text, because updataTotalPrice parses goods_num with
                    // Integer.parseInt.
                    checkedGoodsList.get(i).setGoods_num("" + goodsNum);
                }
            }
            updataTotalPrice();
        }
    }

    /**
     * update total price
     */
    private void updataTotalPrice() {
        // Reset first, so the sum below always starts from zero rather than from the previous
        // total.
        totalPrice = 0;
        if (checkedGoodsList.size() > 0) {
            for (int i = 0; i < checkedGoodsList.size(); i++) {
                // Price and quantity are kept as strings on the model and parsed on each
                // recompute.
                String price = checkedGoodsList.get(i).getShop_price();
                String number = checkedGoodsList.get(i).getGoods_num();
                // For example, price "12.5" with number "2" adds 25, and price "9.9" with number "1"
                // adds 9.9. A non-numeric price or number throws NumberFormatException, which is not
                // caught here.
                totalPrice += (Integer.parseInt(number) * Double.parseDouble(price));

            }
        }

        // Shows the total, for example "￥34.9".
        order_all_price_tv.setText("￥" + totalPrice);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unchecking select-all here calls its listener when the box was checked. The listener
        // empties checkedGoodsList, unchecks every row and sets the total to zero.
        all_checked_btn.setChecked(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 得到商品列表信息
     */
    private void getGoodsListData() {
        // Same token-suffixed URL scheme as the handle endpoint, pointing at the cart list.
        String url = HttpConfig.SHOPCARLIST +
                SharedPreferencesManager.getUserToken();

        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is read twice: first as a JSONObject to test "status", then with Gson
                // into ShopingCarModel.
                String content = response.get().toString();
                Logs.w("得到购物车的商品数据>>" + content);

                // 判断status
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        // A status other than 1 is treated as an empty cart, and the toast appears
                        // only while the fragment is still attached to an activity.
                        int status = (int) jsonObject.get("status");
                        if (status == 1) {
                            ShopingCarModel shopingCarModel =
                                    gson.fromJson(content, ShopingCarModel.class);
                            if (shopingCarModel != null) {
                                // The status is checked again on the Gson model, and the goods
                                // list must be non-null and non-empty before anything is shown. An
                                // empty cart leaves the adapter as it was.
                                if (shopingCarModel.getStatus() == 1) {
                                    ArrayList<ShoppingCarGoodsModel> shoppingCarGoodsModelArrayList =
                                            shopingCarModel.getData();
                                    if (shoppingCarGoodsModelArrayList != null &&
                                            shoppingCarGoodsModelArrayList.size() > 0) {
                                        // Sorting also fills the adapter, resets the server flags
                                        // and wires the select-all box, so all of these happen
                                        // only after a non-empty response.
                                        sortGoodsType(shoppingCarGoodsModelArrayList);
                                    }
                                }
                            }
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(),"购物车没有商品哦！",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }catch (JSONException e){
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

    /**
     * 把商品按分类排序
     *
     * @param shoppingCarGoodsModelArrayList
     */
    private void sortGoodsType(ArrayList<ShoppingCarGoodsModel> shoppingCarGoodsModelArrayList) {

        // A new list is built on each response, which replaces the list the select-all listener
        // and dealGoodsSelected use.
        carGoodsModelArrayList = new ArrayList<>();
        ArrayList<ShoppingCarGoodsModel> drinkGoods = new ArrayList<>();

        for (int i = 0; i < shoppingCarGoodsModelArrayList.size(); i++) {
            String catId = shoppingCarGoodsModelArrayList.get(i).getCat_id();
            // Goods with cat_id "1" come first and those with "3" come after, each group in server
            // order. Any other cat_id is left out. For example, cat_ids [3, 1, 2, 1] give the
            // order [1, 1, 3].
            if (catId.equals("1")) {
                carGoodsModelArrayList.add(shoppingCarGoodsModelArrayList.get(i));
            } else if (catId.equals("3")) {
                drinkGoods.add(shoppingCarGoodsModelArrayList.get(i));
            }
        }

        // 按分类排序，先放分类1，再放分类3
        carGoodsModelArrayList.addAll(drinkGoods);

        // set data to adapter get notify data
        shoppingCarAdapter.notifyData(carGoodsModelArrayList);

        // 设置所有商品为未选中
        setAllGoodsUnSelected(carGoodsModelArrayList);

        // 全选
        all_checked_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Also runs when onPause unchecks the box, which clears the selection each time the
            // fragment is paused.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {

                // Select-all fills or empties checkedGoodsList with all goods, then sets the checked
                // flag on the models and lets the adapter redraw.
                checkedGoodsList.clear();
                // Clearing first means that checking fills the list with exactly the cart goods
                // and unchecking leaves it empty, with no duplicates from earlier single checks.
                if (b) checkedGoodsList.addAll(carGoodsModelArrayList);
                // Recomputed before the row flags change, because the total depends only on
                // checkedGoodsList.
                updataTotalPrice();
                // Both branches set each model's checked flag and then call notifyData, so the
                // rows' check boxes match select-all.
                if (b) {
                    // 被选中
                    for (int i = 0; i < carGoodsModelArrayList.size(); i++) {
                        carGoodsModelArrayList.get(i).setChecked(true);
                    }
                    shoppingCarAdapter.notifyData(carGoodsModelArrayList);
                } else {
                    // 取消选中
                    for (int i = 0; i < carGoodsModelArrayList.size(); i++) {
                        carGoodsModelArrayList.get(i).setChecked(false);
                    }
                    shoppingCarAdapter.notifyData(carGoodsModelArrayList);
                }
            }
        });
    }

    /**
     * 把商品选中的全设为未选中
     *
     * @param arrayList
     */
    private void setAllGoodsUnSelected(ArrayList<ShoppingCarGoodsModel> arrayList) {
        // Sends a "selected" value of 0 for each cart row, one request per row, so the server
        // starts with nothing selected to match the empty checkedGoodsList.
        for (int i = 0; i < arrayList.size(); i++) {
            String goodsId = arrayList.get(i).getId();
            int handle = 0;
            // 设置所有商品为未被选中状态
            setGoodsSelected(goodsId, handle);
        }
    }

    /**
     * 设置商品的选中状态
     *
     * @param goodsId
     * @param handle
     */
    private void setGoodsSelected(String goodsId, final int handle) {
        // Posts {id, handle=selected, value=0 or 1} to the shared handle endpoint; the value is
        // the handle argument turned into text.
        String selectedUrl = HttpConfig.SHOPCARDHANDLE +
                SharedPreferencesManager.getUserToken();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", goodsId);
        hashMap.put("handle", "selected");
        hashMap.put("value", "" + handle);
        // post data
        httpManger.postData(selectedUrl, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            // Only the server reply is logged. A failure is not retried or reported, and no local
            // state changes.
            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("选中>>" + response.get());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
