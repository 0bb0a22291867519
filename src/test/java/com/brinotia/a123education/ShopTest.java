/*
 * Exercises the cart, order confirmation, payment, order list, order detail, evaluation and book
 * screens under Robolectric with a logged-in user. The field a holds whichever activity is being
 * driven, and text, started, row, tick and pays all read from it, so tests reassign it when moving
 * between screens and restore it when coming back. The cart is reached through the launcher's home
 * list, its rows are ticked and the summed total checked, and then the Intents it builds are
 * followed into EnsureOrderActivity and OnLinePayActivity. StubServer.failing and a lock on
 * StubServer.class are used to force failed or delayed answers.
 */
package com.brinotia.a123education;

import static com.brinotia.a123education.TestSupport.await;
import static com.brinotia.a123education.TestSupport.open;
import static com.brinotia.a123education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.MainActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyOrderActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.BookDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.BookPurchaseActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.EnsureOrderActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.OnLinePayActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.OrderDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.OrderEvaluateActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.MyNumberUtils;
import com.brinotia.a123education.UnBussiness.Utils.ShopCarGoodsComparator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import stubserver.StubServer;

/** Cart, order, payment and book screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The activity under test; every helper that reads views uses it, so it must be set before
     * they are called.
     */
    private Activity a;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fails with an assertion if the next start is another class, or with NullPointerException if
     * nothing was started. The Intent is consumed and returned for further checks.
     */
    private Intent started(Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Row i of the cart list as laid out now. */
    private View row(int i) {
        // Idles so that redraws from an earlier click are laid out. getChildAt counts visible
        // children, so i matches the adapter position only while the list is at its top.
        ShadowLooper.idleMainLooper();
        return ((ListView) a.findViewById(R.id.shopcar_listview)).getChildAt(i);
    }

    private void tick(int i) {
        ((CheckBox) row(i).findViewById(R.id.is_checked)).performClick();
        // Idled so that the total text updated by the checkbox handler is current before it is
        // read.
        ShadowLooper.idleMainLooper();
    }

    /** The launcher, then its cart row. */
    private ListView openCart(int rows) {
        // Clicking home item 0 switches MainActivity to the cart. rows is the number of cart lines
        // expected from the server, and the test waits for that count.
        a = open(MainActivity.class, null);
        shadowOf((ListView) a.findViewById(R.id.home_listview)).performItemClick(0);
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) a.findViewById(R.id.shopcar_listview);
        await(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * Opens the payment screen with an Intent built by an earlier screen, checks the order line
     * shown, then pays and expects the status to read unpaid.
     */
    private void pays(Intent pay, String shown) {
        a = open(OnLinePayActivity.class, pay);
        assertEquals(shown, text(R.id.pay_info_tv));
        a.findViewById(R.id.pay_btn).performClick();
        assertEquals("订单未支付", text(R.id.pay_status_tv));
    }

    @Test
    public void cartTicksSumsChecksOutAndPaysUnpaid() throws Exception {
        // Adds goods 203 through the HTTP API with the test token before the cart opens, which is
        // why this cart has three rows where cartPlusMinusSelectAllAndDelete sees two.
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://www.learning-site.example/App/add_to_cart/token/" + TestSupport.TOKEN).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("gid=203&num=1".getBytes("UTF-8"));
        }
        // Reading the response code sends the request. Asserting 200 stops the test here if the
        // add fails, rather than later at the row count.
        assertEquals(200, c.getResponseCode());
        ListView list = openCart(3);
        a.findViewById(R.id.commit_order).performClick();
        // With nothing ticked, checkout only shows a toast and starts nothing.
        assertEquals("请选择商品", toast());
        assertEquals("税法二 辅导教材", text(row(0), R.id.shopcar_goods_name));
        assertEquals("￥45.00", text(row(0), R.id.shopcar_goods_price));
        assertEquals("￥880.00", text(row(2), R.id.shopcar_goods_price));
        tick(1);
        // Only row 1 is ticked, so its 39.9 is the total. The total drops trailing zeros, while
        // row prices show two decimals such as 45.00.
        assertEquals("￥39.9", text(R.id.order_all_price_tv));
        // checked out, back, unticked: the server no longer counts it
        a.findViewById(R.id.commit_order).performClick();
        started(EnsureOrderActivity.class);
        tick(1);
        tick(0);
        // With row 1 unticked and row 0 ticked, the total is row 0's amount alone, 90.0, and row
        // 1's 39.9 no longer counts.
        assertEquals("￥90.0", text(R.id.order_all_price_tv));
        // a recycled view of another (unticked) row bound to the ticked row: still counted once, no redraw
        View recycled = row(1);
        // A one-element array lets the anonymous observer count change notifications.
        int[] redraws = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        // Binds position 0 onto row 1's view. The total must stay 90.0 with no notification, so
        // binding must neither flip a checked state nor count the line a second time.
        list.getAdapter().getView(0, recycled, list);
        assertEquals("￥90.0", text(R.id.order_all_price_tv));
        assertEquals(0, redraws[0]);

        a.findViewById(R.id.commit_order).performClick();
        Intent ensure = started(EnsureOrderActivity.class);
        // Only the single ticked line is passed on in the checked-goods extra.
        assertEquals(1, ensure.getParcelableArrayListExtra(ShopCarFragment.CHECKEDGOODSLIST).size());
        a = open(EnsureOrderActivity.class, ensure);
        // The confirmation screen fills its total from the server, so the wait shows the server
        // agrees with the cart's 90.0.
        await(() -> "￥90.0".equals(text(R.id.order_total_price_tv)));
        assertEquals("￥90.0", text(R.id.goods_price_total_tv));
        ListView goodsList = (ListView) a.findViewById(R.id.ensure_order_goods_listview);
        assertEquals("税法二 辅导教材", text(goodsList.getAdapter().getView(0, null, goodsList), R.id.goods_name_tv));
        // submitted first: the pay screen gets the server's order number
        a.findViewById(R.id.submit_order).performClick();
        // peekNextStartedActivity leaves the Intent queued, so started can still read it below.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("提交订单成功", toast());
        Intent pay = started(OnLinePayActivity.class);
        assertEquals(90.0, pay.getDoubleExtra("totalPrice", 0), 0);
        String orderNo = pay.getStringExtra("orderNo");
        // Only the order number's shape, twelve digits, is checked, and the number itself is the
        // failure message.
        assertTrue(orderNo, orderNo.matches("\\d{12}"));
        pays(pay, "订单号：" + orderNo);
    }

    @Test
    public void orderScreenToastsNetworkFailures() {
        // failing names which request is made to fail: first the one made when the screen opens,
        // then the submit.
        StubServer.failing = "done";
        a = open(EnsureOrderActivity.class, new Intent());
        await(() -> "请连接网络！".equals(toast()));
        // Clearing toasts makes the second wait need a new toast rather than the one already
        // shown.
        ShadowToast.reset();
        StubServer.failing = "submit";
        a.findViewById(R.id.submit_order).performClick();
        await(() -> "请连接网络！".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * With two cart lines, changes a quantity, shows that select-all reaches rows off screen, and
     * deletes lines in edit mode.
     */
    @Test
    public void cartPlusMinusSelectAllAndDelete() {
        ListView list = openCart(2);
        // + + - on the unticked row, then tick it: the new number counts
        for (int id : new int[]{R.id.num_add_textview, R.id.num_add_textview, R.id.num_desc_textview}) {
            row(0).findViewById(id).performClick();
        }
        tick(0);
        assertEquals("3", text(row(0), R.id.num_textview));
        // Two adds and one subtract take the count from 2 to 3, and 3 × 45 gives the 135.0 total.
        assertEquals("￥135.0", text(R.id.order_all_price_tv));
        // the server keeps the new number: the order screen's total matches
        a.findViewById(R.id.commit_order).performClick();
        // The cart activity is kept so a can point at the order screen and then back at the cart.
        Activity cart = a;
        a = open(EnsureOrderActivity.class, started(EnsureOrderActivity.class));
        await(() -> "￥135.0".equals(text(R.id.order_total_price_tv)));
        a = cart;
        // select-all reaches rows that are not on screen
        list.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, 1));
        ShadowLooper.idleMainLooper();
        CheckBox all = (CheckBox) a.findViewById(R.id.all_checked_btn);
        all.performClick();
        assertEquals("￥1015.0", text(R.id.order_all_price_tv));
        all.performClick();
        assertEquals("￥0.0", text(R.id.order_all_price_tv));

        a.findViewById(R.id.shopcar_edit).performClick();
        // The edit button switches the header text. Delete with nothing ticked only shows a toast.
        assertEquals("完成", text(R.id.edittext_name));
        a.findViewById(R.id.delete_goods).performClick();
        assertEquals("没有商品被选中！", toast());
        tick(0);
        a.findViewById(R.id.delete_goods).performClick();
        await(() -> list.getAdapter().getCount() == 1);
        // Deleting the ticked line leaves one row, and since nothing remains ticked the total is
        // 0.0.
        assertEquals("￥0.0", text(R.id.order_all_price_tv));
        all.performClick();
        assertEquals(1, list.getAdapter().getCount());
        // Select-all on the one remaining line gives its 880.0, and deleting then empties the
        // list.
        assertEquals("￥880.0", text(R.id.order_all_price_tv));
        a.findViewById(R.id.delete_goods).performClick();
        await(() -> list.getAdapter().getCount() == 0);
        // Reopening the cart with no lines gives the empty-cart toast.
        openCart(0);
        await(() -> "购物车没有商品哦！".equals(toast()));
    }

    @Test
    public void myOrdersTabsPayAndDelete() {
        a = open(MyOrderActivity.class, null);
        TabLayout tabs = (TabLayout) a.findViewById(R.id.my_order_tablayout);
        ViewPager pager = (ViewPager) a.findViewById(R.id.my_order_viewPager);
        String[] titles = {"全部订单", "待付款", "待收货", "已完成"};
        String[] status = {"等待付款", "等待付款", "确认收货", "交易关闭"};
        int[] counts = {3, 1, 1, 1};
        ListView list = null;
        // Tabs are walked from last to first so the loop ends on the all-orders page, whose list
        // is used afterwards.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            ListView l = list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.list_page_listview);
            int n = counts[i];
            // n and l are per-pass copies that the lambda can capture.
            await(() -> l.getAdapter().getCount() == n);
            assertEquals(status[i], text(l.getAdapter().getView(0, null, l), R.id.order_status_tv));
        }
        final ListView orders = list;
        View order = orders.getAdapter().getView(0, null, orders);
        // The first order's second line accounts for 680.00 of its 725.00 across two items, and
        // its confirm-receipt control is hidden.
        assertEquals("￥725.00", text(order, R.id.total_price_tv));
        assertEquals("共2件商品   实付：", text(order, R.id.total_num_tv));
        assertEquals(View.GONE, order.findViewById(R.id.order_ensure_shousuo).getVisibility());
        ListView goods = (ListView) order.findViewById(R.id.my_order_listview);
        View plain = goods.getAdapter().getView(1, null, goods);
        assertEquals("税法一 精讲班", text(plain, R.id.goods_name_tv));
        assertEquals("￥680.00", text(plain, R.id.goods_price_tv));
        order.findViewById(R.id.order_to_pay).performClick();
        Intent pay = started(OnLinePayActivity.class);
        // two deletions before the first answer: each removes its own order
        View second = orders.getAdapter().getView(1, null, orders);
        order.findViewById(R.id.delete_order).performClick();
        second.findViewById(R.id.delete_order).performClick();
        await(() -> orders.getAdapter().getCount() == 1);
        assertEquals("删除订单成功", toast());
        assertEquals("交易关闭", text(orders.getAdapter().getView(0, null, orders), R.id.order_status_tv));
        // Pays with the Intent taken before the deletions, which carries the first order's number.
        pays(pay, "订单号：201803200001");
    }

    @Test
    public void orderDetailAndEvaluationRowsAndButtons() {
        a = open(OrderDetailActivity.class, null);
        ListView list = (ListView) a.findViewById(R.id.order_detail_listview);
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(1, list.getFooterViewsCount());
        Adapter goods = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The wrapped adapter alone gives the view types, with the list's header and footer
        // outside them.
        assertEquals("[1, 0, 0, 1]", types(goods));
        int[] buttons = {R.id.delete_order, R.id.replace_order, R.id.comment_order};
        String[] toasts = {"删除订单", "退换货", "评价"};
        // Each of these buttons only shows a toast with its own label.
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], toast());
        }
        a = open(OrderEvaluateActivity.class, null);
        ListView rows = (ListView) a.findViewById(R.id.pingjia_listview);
        assertEquals("[1, 2, 1, 2]", types(rows.getAdapter()));
        // All four evaluation rows are expected to be laid out as children at once.
        assertEquals(4, rows.getChildCount());
        a.findViewById(R.id.publish_pingjia_btn).performClick();
        assertEquals("发表评论", toast());
        a.findViewById(R.id.pingjia_back).performClick();
        assertTrue(a.isFinishing());
        // 12.567 rounds to 13 with no decimals, and 0.5 is padded to 0.50.
        assertEquals("13", MyNumberUtils.keepZeroDecimalPlaces(12.567));
        assertEquals("0.50", MyNumberUtils.keepTwoDecimalPlaces(0.5));
        // Only cat_id is set, and the comparator must put category 1 before category 3 in both
        // argument orders.
        ShoppingCarGoodsModel book = new Gson().fromJson("{\"cat_id\":\"1\"}", ShoppingCarGoodsModel.class);
        ShoppingCarGoodsModel course = new Gson().fromJson("{\"cat_id\":\"3\"}", ShoppingCarGoodsModel.class);
        ShopCarGoodsComparator byKind = new ShopCarGoodsComparator();
        assertTrue(byKind.compare(book, course) < 0 && byKind.compare(course, book) > 0);
    }

    /**
     * Lists every position's view type in order, printed as, for example, "[1, 0]".
     */
    private static String types(Adapter adapter) {
        ArrayList<Integer> t = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            t.add(adapter.getItemViewType(i));
        }
        return t.toString();
    }

    @Test
    public void booksCategoriesGridAndDetail() {
        // recreated (e.g. turned): the restored fragment only
        ActivityController<BookPurchaseActivity> shop = Robolectric.buildActivity(BookPurchaseActivity.class).setup();
        a = shop.recreate().get();
        // A single child after recreate shows the restored fragment was not added a second time.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fenlei_container)).getChildCount());
        ListView kinds = (ListView) a.findViewById(R.id.fenlei_listview);
        shadowOf(kinds).performItemClick(0);
        ShadowLooper.idleMainLooper();
        // Clicking category 0 marks its row activated.
        assertTrue(kinds.getChildAt(0).isActivated());
        AbsListView grid = (AbsListView) a.findViewById(R.id.book_gv);
        // Waits for four books and at least one laid-out cell, because getChildAt is read next.
        await(() -> grid.getAdapter().getCount() == 4 && grid.getChildCount() > 0);
        assertEquals("税法一 辅导教材", text(grid.getChildAt(0), R.id.book_name_tv));
        assertEquals("￥45.00", text(grid.getChildAt(0), R.id.book_price_tv));
        grid.getChildAt(0).performClick();
        Intent detail = started(BookDetailActivity.class);
        assertEquals("201", detail.getStringExtra("bookId"));
        String[] shown = {"税法一 辅导教材", "￥45.00", "原价：￥58.00", "发售状态: 正在销售", "作者: 教研组",
                "出版社: 示例出版社", "出版时间: 2018-01", "已选: 128个"};
        int[] ids = {R.id.book_name_tv, R.id.book_current_price, R.id.book_past_price_tv, R.id.book_status,
                R.id.book_author, R.id.book_publish, R.id.book_publish_time, R.id.book_checked_num};
        a = open(BookDetailActivity.class, detail);
        // The detail fields fill in from the answer, so a non-empty name is awaited before all
        // eight texts are compared.
        await(() -> text(R.id.book_name_tv).length() > 0);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(ids[i]));
        }
        // left before its answer (the server is held meanwhile): the answer finds no views, no crash
        synchronized (StubServer.class) {
            Robolectric.buildActivity(BookDetailActivity.class, detail).setup().destroy();
        }
        // Book 204 is checked only for its off-sale status text.
        a = open(BookDetailActivity.class, new Intent().putExtra("bookId", "204"));
        await(() -> text(R.id.book_status).length() > 0);
        assertEquals("发售状态: 已下架", text(R.id.book_status));
    }
}
