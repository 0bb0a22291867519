/*
 * Drives the account, login, profile, invoice, points, task and address screens under Robolectric
 * against an HTTP server prepared by TestSupport before each test, checking the toasts, texts and
 * next screens the app shows. The helpers turn each step into a few calls: form fills fields, taps
 * a button and waits for a toast; next checks which activity a tap launched; http talks to the
 * server directly to set up or verify state. System.out is copied into a buffer at class load so
 * codes the server prints can be read back by sms and typed into forms.
 */
package com.brinotia.a123education;

import static com.brinotia.a123education.TestSupport.open;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brinotia.a123education.Bussiness.Activity.Course.CourseSelectionCenterActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.ForgetPassWordActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.LoginActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.RegisterActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.AccountActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.AddAdressActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.BillInfoShowActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.BillMangerActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.JiFenChouJiangActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.JiFenDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyInfoActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyJiFenActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyRenWuActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.PersonalInfoActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.ReceiptAddressActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.UpDataIdCardActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.UpdataRealNameActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.ChangeDeviceActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.HelpInfoActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.UpdataNickNameActivity;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Account, profile and settings screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Base path of the server's app endpoints, and the phone number used for accounts that the
     * tests create themselves.
     */
    private static final String APP = "http://www.learning-site.example/App/", PHONE = "13900001111";
    /** The stand-in texts SMS codes to its log (System.out): keep a copy to read them. */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        // Keeps the real stream so every byte still reaches the console while a copy goes into
        // LOG; writes lock LOG because sms and the register test read it while output may still be
        // arriving.
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
    }

    @Before
    public void setUp() {
        // Runs TestSupport's server setup before each test; the tests rely on the accounts and
        // data it provides.
        TestSupport.server();
    }

    // ---- steps ----
    /** The screen a tap started, checked by class. */
    private static Intent next(Activity a, Class<?> c) {
        // Pops the next started intent from the shadow, so each call consumes one launch; if a tap
        // started nothing the result is null and getComponent fails the test.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs pending main-looper work so anything the click posted has taken effect before the
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for this toast, then forgets the toasts so the next one is told apart. */
    private static void expect(String toast) {
        // Polls until the latest toast has exactly this text; the reset matters because two steps
        // in a row can show the same text, and without it the second wait would pass on the old
        // toast.
        TestSupport.await(() -> toast.equals(TestSupport.toast()));
        ShadowToast.reset();
    }

    private static void form(Activity a, int button, String toast, Object... idValue) {
        // idValue alternates view id and text, so an odd-length array throws; with no pairs only
        // the click and the toast check run.
        for (int i = 0; i < idValue.length; i += 2) type(a, (Integer) idValue[i], (String) idValue[i + 1]);
        click(a, button);
        expect(toast);
    }

    /** Opens the region dialog from view id and takes its first province and city. */
    private static void chooseRegion(Activity a, int id) {
        click(a, id);
        // Takes the dialog the click just opened and waits until its right wheel has displayed
        // values before pressing confirm; the screens then expect the first province and city.
        Dialog d = ShadowDialog.getLatestDialog();
        TestSupport.await(() -> ((WheelPicker) d.findViewById(R.id.right_wheel)).getDisplayedValues() != null);
        d.findViewById(R.id.ensure_btn).performClick();
    }

    /** Waits for Picasso (it delivers after 200 ms of the clock) to show a bitmap this wide. */
    private static void shown(ImageView v, int width) {
        TestSupport.await(() -> {
            // Each poll moves the main-looper clock forward 200 ms so delayed deliveries run, then
            // checks for a bitmap of the expected width; a bitmap of another width keeps the wait
            // going.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == width;
        });
    }

    private static String http(String url, String form) throws Exception {
        // A non-null form is written as the request body, which turns the request into a POST;
        // null sends a GET. getInputStream throws on an error status, failing the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    private static String sms(String phone) {
        Matcher m;
        // Copies the log under the lock and scans the copy; the last match wins, so after several
        // sends the newest code is returned, and null when none was printed for this phone.
        synchronized (LOG) {
            m = Pattern.compile("\\[sms\\] " + phone + " 验证码: (\\d{4})").matcher(new String(LOG.toByteArray(), UTF_8));
        }
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** A new account made through the server's own endpoints; returns its token. */
    private static String newUser() throws Exception {
        // Creates a fresh account through the server: request a code, register with the code read
        // from the log, then log in and return data.token from the reply.
        http(APP + "sendsms", "mobile=" + PHONE);
        http(APP + "register", "username=" + PHONE + "&password=123456&city_id=101&code=" + sms(PHONE));
        String login = http(APP + "login", "username=" + PHONE + "&password=123456&device_id=x");
        return new JSONObject(login).getJSONObject("data").getString("token");
    }

    // ---- register, login, password, device ----
    @Test
    public void registerSendsACodeTakesTheRegionAndOpensLogin() {
        RegisterActivity a = open(RegisterActivity.class);
        // Empty form, then a ten-digit number, then the full number: each attempt must give its
        // own toast.
        form(a, R.id.register_btn, "请输入完整注册信息");
        form(a, R.id.get_yanzhengma, "请输入正确的手机号!", R.id.user_name_txt, "1390000111");
        form(a, R.id.get_yanzhengma, "验证码已发送", R.id.user_name_txt, PHONE);
        TextView get = a.findViewById(R.id.get_yanzhengma);
        // After sending, the button is disabled and shows a countdown; 61 seconds of main-looper
        // time lets it run out and restore the original label.
        assertFalse(get.isEnabled());
        assertTrue(get.getText().toString().endsWith("秒后可重发"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(get.isEnabled());
        assertEquals("获取验证码", get.getText().toString());

        chooseRegion(a, R.id.location_txt);
        assertEquals("北京市东城区", text(a, R.id.location_txt));
        // wrong is the real code plus one wrapped to four digits, so it always differs: 9999
        // becomes 0000 and 0420 becomes 0421.
        String code = sms(PHONE), wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        // form leaves earlier field values in place, so these steps fix one field at a time and
        // check the phone, then the password length, then the code length, then the code itself.
        form(a, R.id.register_btn, "请输入正确的手机号!", R.id.user_name_txt, "1390000111", R.id.password_txt, "123456",
                R.id.panzhengma_txt, code);
        form(a, R.id.register_btn, "请输入正确的密码!", R.id.user_name_txt, PHONE, R.id.password_txt, "12345");
        form(a, R.id.register_btn, "请输入正确的验证码!", R.id.password_txt, "123456", R.id.panzhengma_txt, "123456");
        form(a, R.id.register_btn, "验证码错误", R.id.panzhengma_txt, wrong);
        // The invitation code is checked through the server's log line rather than in the UI.
        form(a, R.id.register_btn, "注册成功", R.id.panzhengma_txt, code, R.id.yaoqingma_txt, "13800138000");
        synchronized (LOG) {
            assertTrue(new String(LOG.toByteArray(), UTF_8).contains("[register] " + PHONE + " 邀请码: 13800138000"));
        }
        // Successful registration opens login and finishes the register screen.
        next(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginChecksTheFormThenSavesTheToken() {
        LoginActivity a = open(LoginActivity.class);
        form(a, R.id.login_btn, "请输入用户名和密码");
        // The number starting with 12 fails the mobile pattern, 123 is too short, and 654321 is
        // well formed but wrong, which gives the login failure toast.
        form(a, R.id.login_btn, "请输入正确的手机号!", R.id.user_name_txt, "12800138000", R.id.password_txt, "123456");
        form(a, R.id.login_btn, "请输入正确的密码!", R.id.user_name_txt, "13800138000", R.id.password_txt, "123");
        form(a, R.id.login_btn, "登录失败", R.id.password_txt, "654321");

        TextView password = a.findViewById(R.id.password_txt);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on the show control toggles between hidden and plain password text.
        click(a, R.id.password_show);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(a, R.id.password_show);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.forget_password);
        next(a, ForgetPassWordActivity.class);

        // The test expects a number typed with spaces to be accepted; the login then finishes the
        // screen and stores the token.
        type(a, R.id.user_name_txt, "138 0013 8000");
        type(a, R.id.password_txt, "123456");
        click(a, R.id.login_btn);
        TestSupport.await(a::isFinishing);
        assertEquals(TestSupport.TOKEN, SharedPreferencesManager.getUserToken());
        assertTrue(SharedPreferencesManager.getUserIsLogin());
    }

    @Test
    public void secondDeviceIsRefusedUntilTheDeviceIsChanged() throws Exception {
        // A direct login with device id other takes the account first, so the app's own login from
        // this device is refused until the device is changed.
        http(APP + "login", "username=13800138000&password=123456&device_id=other");
        LoginActivity a = open(LoginActivity.class);
        form(a, R.id.login_btn, "更换设备，登录失败", R.id.user_name_txt, "13800138000", R.id.password_txt, "123456");

        // the new phone has no token
        ChangeDeviceActivity c = open(ChangeDeviceActivity.class);
        // Change device needs only user name and password; after success the app is still logged
        // out, and tapping login again on the open login screen, whose fields still hold the same
        // values, now succeeds.
        form(c, R.id.change_btn, "请填写完整信息");
        form(c, R.id.change_btn, "用户名或密码错误", R.id.username_ed, "13800138000", R.id.password_ed, "654321");
        form(c, R.id.change_btn, "更换设备成功，请重新登录", R.id.username_ed, "13800138000", R.id.password_ed, "123456");
        assertTrue(c.isFinishing());
        assertFalse(SharedPreferencesManager.getUserIsLogin());
        click(a, R.id.login_btn);
        TestSupport.await(a::isFinishing);
        assertTrue(SharedPreferencesManager.getUserIsLogin());
    }

    @Test
    public void forgetPasswordSendsACodeChecksTheFormAndResetsThePassword() throws Exception {
        ForgetPassWordActivity a = open(ForgetPassWordActivity.class);
        // Same rules as registration, with a four-character password and a five-digit code as the
        // short inputs.
        form(a, R.id.get_yanzhengma, "请输入正确的手机号!", R.id.user_name_txt, "1380013800");
        form(a, R.id.get_yanzhengma, "验证码已发送", R.id.user_name_txt, "13800138000");
        assertFalse(a.findViewById(R.id.get_yanzhengma).isEnabled());
        form(a, R.id.register_btn, "请输入完整信息");
        form(a, R.id.register_btn, "请输入正确的手机号!", R.id.user_name_txt, "1380013800", R.id.password_txt, "123456",
                R.id.panzhengma_txt, sms("13800138000"));
        form(a, R.id.register_btn, "请输入正确的密码!", R.id.user_name_txt, "13800138000", R.id.password_txt, "1234");
        form(a, R.id.register_btn, "请输入正确的验证码!", R.id.password_txt, "654321", R.id.panzhengma_txt, "12345");
        String code = sms("13800138000");
        // A four-digit code that can never equal the real one.
        form(a, R.id.register_btn, "验证码错误", R.id.panzhengma_txt, code.equals("0000") ? "0001" : "0000");
        assertFalse(a.isFinishing());
        form(a, R.id.register_btn, "提交成功!", R.id.panzhengma_txt, code);
        assertTrue(a.isFinishing());
        // Checks the reset on the server: the previous password now gives status 0 and the new one
        // status 1.
        assertEquals(0, new JSONObject(http(APP + "login", "username=13800138000&password=123456")).getInt("status"));
        assertEquals(1, new JSONObject(http(APP + "login", "username=13800138000&password=654321")).getInt("status"));
    }

    @Test
    public void gatedScreenOpenedLoggedOutGoesToLogin() {
        // Opening a screen that needs a login while logged out sends the user to login and closes
        // the screen.
        MyInfoActivity a = open(MyInfoActivity.class);
        next(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    // ---- profile ----
    private static PersonalInfoActivity profile() {
        // Opens the profile and waits until the phone row is filled, the sign used here that the
        // server's data has arrived.
        PersonalInfoActivity p = open(PersonalInfoActivity.class);
        TestSupport.await(() -> text(p, R.id.cell_phoneTv).length() > 0);
        return p;
    }

    private static void chooseSex(Activity p, int radio) {
        // Opens the sex dialog and checks a radio button; checking it is what saves the choice, as
        // no confirm button is pressed.
        click(p, R.id.sexTv);
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(radio)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsTheServersInfoAndEditsSexBirthdayAndRegion() {
        TestSupport.login();
        Robolectric.buildActivity(PersonalInfoActivity.class).create().destroy(); // closed before its profile arrives
        PersonalInfoActivity p = profile();
        // All seven rows are compared as one joined string so a mismatch shows every value at
        // once.
        assertEquals("学员小明|男|广东省广州市|1990-01-01|无|无|13800138000", String.join("|", text(p, R.id.nicknameTv),
                text(p, R.id.sexTv), text(p, R.id.locationTV), text(p, R.id.birth_dateTv), text(p, R.id.real_nameTV),
                text(p, R.id.id_card_numTv), text(p, R.id.cell_phoneTv)));

        chooseSex(p, R.id.sex_woman);
        expect("修改成功");
        assertEquals("女", text(p, R.id.sexTv));
        // The dialog closes itself after a successful choice.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(p, R.id.birth_dateTv);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 0 is January, shown later as 01.
        date.updateDate(2000, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        expect("修改成功");
        chooseRegion(p, R.id.locationTV);
        expect("修改成功");
        assertEquals("北京市东城区", text(p, R.id.locationTV));

        // A freshly opened profile shows the saved values, so the edits reached the server.
        p = profile();
        assertEquals("女|2000-01-02|北京市东城区", String.join("|", text(p, R.id.sexTv), text(p, R.id.birth_dateTv),
                text(p, R.id.locationTV)));
        // With an unknown token the change is refused, the app asks for login, and the shown sex
        // stays as it was.
        SharedPreferencesManager.saveUserToken("unknown");
        chooseSex(p, R.id.sex_man);
        expect("请先登录");
        assertEquals("女", text(p, R.id.sexTv));
    }

    private static String head() throws Exception {
        String info = http(APP + "get_userinfo/token/" + TestSupport.TOKEN, null);
        return new JSONObject(info).getJSONObject("data").getString("userhead");
    }

    @Test
    public void pickedAvatarIsUploadedAndShownButACancelUploadsNothing() throws Exception {
        TestSupport.login();
        PersonalInfoActivity p = profile();
        // Copies a bundled PNG to a temp file; the fake cursor returns its path for any column,
        // and the content resolver serves its bytes for the picked uri.
        final File image = File.createTempFile("head", ".png");
        Files.copy(Paths.get("src/main/res/mipmap/placeholder.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Uri uri = Uri.parse("content://picked/1");
        shadowOf(p.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return image.getPath();
            }

            @Override
            public void close() {
            }
        });
        shadowOf(p.getContentResolver()).registerInputStream(uri, new FileInputStream(image));
        ImageView head = p.findViewById(R.id.person_circle_headview);
        // Tapping the avatar starts a pick-for-result intent, whose result is fed back by hand
        // with the picked uri.
        click(p, R.id.person_circle_headview);
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The avatar is expected to be uploaded with the next profile save, so a sex change
        // triggers it; the server's stored head path is then fetched and its bytes compared with
        // the file.
        chooseSex(p, R.id.sex_woman);
        expect("修改成功");
        String path = head();
        assertEquals(new String(Files.readAllBytes(image.toPath()), UTF_8), http("http://www.learning-site.example" + path, null));
        shown(head, 48); // the picked image, not the server's 16 px ones

        // A cancelled pick leaves the stored head path unchanged after the next save.
        shadowOf(p).receiveResult(pick, Activity.RESULT_CANCELED, null);
        chooseSex(p, R.id.sex_man);
        expect("修改成功");
        assertEquals(path, head());

        Uri empty = Uri.parse("content://picked/2"); // the provider finds no row for this pick
        final boolean[] closed = {false};
        shadowOf(p.getContentResolver()).setCursor(empty, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        });
        // A pick whose cursor has no row must still close the cursor and upload nothing.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(empty));
        assertTrue(closed[0]);
        chooseSex(p, R.id.sex_woman);
        expect("修改成功");
        assertEquals(path, head());
    }

    @Test
    public void nicknameRealNameAndIdCardEditsReachTheProfile() {
        TestSupport.login();
        PersonalInfoActivity p = profile();
        // Each row: view to tap, editor class, extra name, current value, toast for an empty
        // entry, new value.
        Object[][] edits = {
                {R.id.nicknameTv, UpdataNickNameActivity.class, "nickName", "学员小明", "请输入昵称", "小明同学"},
                {R.id.real_nameTV, UpdataRealNameActivity.class, "name", "无", "请输入真实姓名", "王小明"},
                {R.id.id_card_numTv, UpDataIdCardActivity.class, "idcard", "无", "请输入身份证", "110101199001011234"}};
        for (Object[] e : edits) {
            int row = (Integer) e[0];
            click(p, row);
            Intent i = next(p, (Class<?>) e[1]);
            assertEquals(e[3], i.getStringExtra((String) e[2]));
            // Opens the editor with the intent the profile started, so the current value arrives
            // as the extra.
            Activity edit = open((Class<? extends Activity>) e[1], i);
            assertEquals(e[3], text(edit, R.id.nickname_ed));
            // Clearing then confirming gives the empty-entry toast; typing the new value and
            // confirming saves it, closes the editor and updates the profile row without reopening
            // it.
            click(edit, R.id.clear_content);
            form(edit, R.id.ensure_nickname_tv, (String) e[4]);
            form(edit, R.id.ensure_nickname_tv, "修改成功", R.id.nickname_ed, e[5]);
            assertTrue(edit.isFinishing());
            assertEquals(e[5], text(p, row));
        }
    }

    @Test
    public void myInfoMenuOpensProfileAccountAndInvoice() {
        TestSupport.login();
        MyInfoActivity m = open(MyInfoActivity.class);
        click(m, R.id.myinfo_personinfo);
        next(m, PersonalInfoActivity.class);
        click(m, R.id.myinfo_person_fabiao);
        next(m, BillInfoShowActivity.class);
        click(m, R.id.myinfo_person_account);
        // The account screen opens from the captured intent; its back button and the menu's back
        // button each finish their own screen.
        AccountActivity account = open(AccountActivity.class, next(m, AccountActivity.class));
        click(account, R.id.account_title_left);
        assertTrue(account.isFinishing());
        click(m, R.id.myinfo_title_left);
        assertTrue(m.isFinishing());
    }

    // ---- invoice ----
    private static BillInfoShowActivity invoice() {
        // Waits for the invoice type text as the sign that the invoice has loaded.
        BillInfoShowActivity s = open(BillInfoShowActivity.class);
        TestSupport.await(() -> text(s, R.id.bill_leixin).length() > 0);
        return s;
    }

    @Test
    public void invoiceIsShownThenSavedAsACompanyInvoice() {
        TestSupport.login();
        BillInfoShowActivity s = invoice();
        assertEquals("个人用户|个人|增值税普通发票|小明", String.join("|", text(s, R.id.kaiju_leixin), text(s, R.id.bill_taitou),
                text(s, R.id.bill_leixin), text(s, R.id.shoujianren_name)));
        // The company block stays hidden for a personal invoice.
        assertEquals(View.GONE, s.findViewById(R.id.bill_gongsi_layout).getVisibility());
        click(s, R.id.bill_xiugai_tv);
        // The editor is prefilled from the invoice passed along in the intent.
        BillMangerActivity m = open(BillMangerActivity.class, next(s, BillMangerActivity.class));
        assertEquals("个人", text(m, R.id.bill_taitou_ed));
        assertEquals("小明", text(m, R.id.shoujianren_name_ed));
        // Choosing company shows the company form block and hides the personal one.
        click(m, R.id.bill_taitou_company);
        assertEquals(View.VISIBLE, m.findViewById(R.id.content_company_layout).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.content_person_layout).getVisibility());
        click(m, R.id.bill_type_vip);
        type(m, R.id.bill_taitou_ed, "示例公司");
        type(m, R.id.shuiwudengjizhenghao_ed, "9144");
        type(m, R.id.kaihuyinghangmingcheng, "示例银行");
        type(m, R.id.kaihuzhanghao_ed, "6222");
        type(m, R.id.zhucechangsuodizhi, "广州");
        type(m, R.id.gudingdianhua, "020-1234");
        click(m, R.id.bill_commit_btn);
        // Reopening shows the saved company fields and makes the company block visible, with its
        // image waited for as a 16-pixel-wide bitmap.
        s = invoice();
        assertEquals("企业用户|示例公司|增值税专用发票|9144|示例银行|6222|广州|020-1234", String.join("|", text(s, R.id.kaiju_leixin),
                text(s, R.id.bill_taitou), text(s, R.id.bill_leixin), text(s, R.id.bill_shuiwudengjihao), text(s, R.id.bill_kaihuhangmingcheng),
                text(s, R.id.bill_kaihuzhanghao), text(s, R.id.bill_zhucechangsuodizhi), text(s, R.id.bill_zhucegudingdianhua)));
        assertEquals(View.VISIBLE, s.findViewById(R.id.bill_gongsi_layout).getVisibility());
        shown(s.findViewById(R.id.bill_nashuirenfuyingjian), 16);
    }

    @Test
    public void userWithoutInvoiceGetsTheEditorAndSavesANewOne() throws Exception {
        // A brand-new account has no invoice, so the show screen finishes itself and opens the
        // editor with no extras.
        SharedPreferencesManager.saveUserToken(newUser());
        SharedPreferencesManager.saveUserLogin(true);
        BillInfoShowActivity s = open(BillInfoShowActivity.class);
        TestSupport.await(s::isFinishing);
        Intent i = next(s, BillMangerActivity.class);
        assertNull(i.getExtras());
        BillMangerActivity m = open(BillMangerActivity.class, i);
        type(m, R.id.bill_taitou_ed, "张三");
        type(m, R.id.shoujianren_name_ed, "张三");
        type(m, R.id.shoujianren_tele_ed, PHONE);
        type(m, R.id.shoujianren_address_ed, "北京");
        click(m, R.id.bill_commit_btn);
        s = invoice();
        assertEquals("个人用户|张三|张三|" + PHONE + "|北京", String.join("|", text(s, R.id.kaiju_leixin), text(s, R.id.bill_taitou),
                text(s, R.id.shoujianren_name), text(s, R.id.shoujianren_tele), text(s, R.id.shoujianren_address)));
    }

    // ---- points, tasks, addresses, static pages ----
    @Test
    public void pointsHistoryListsGainsAndLossesAndTheLotteryOpens() {
        TestSupport.login();
        MyJiFenActivity j = open(MyJiFenActivity.class);
        click(j, R.id.mingxi_layout);
        JiFenDetailActivity d = open(JiFenDetailActivity.class, next(j, JiFenDetailActivity.class));
        ListView list = d.findViewById(R.id.jifen_history_lv);
        // Waits for three history rows; rows 0 and 2 show their amounts with a plus and a minus
        // sign, as "+ 5" and "- 20".
        TestSupport.await(() -> list.getAdapter().getCount() == 3);
        // Formats the expected time with the same pattern and the default time zone, so the
        // comparison holds in any zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1521158400000L));
        for (int[] r : new int[][]{{0, '+', 5}, {2, '-', 20}}) {
            View row = list.getAdapter().getView(r[0], null, list);
            assertEquals((char) r[1] + " " + r[2], ((TextView) row.findViewById(R.id.jifen_count_tv)).getText().toString());
        }
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("每日签到", ((TextView) first.findViewById(R.id.jifen_content_tv)).getText().toString());
        assertEquals(date, ((TextView) first.findViewById(R.id.jifen_time_tv)).getText().toString());
        click(j, R.id.choujiang_layout);
        // The lottery screen must open without finishing at once.
        assertFalse(open(JiFenChouJiangActivity.class, next(j, JiFenChouJiangActivity.class)).isFinishing());
    }

    @Test
    public void taskRowsLeadWhereTheCodeSays() {
        TestSupport.login();
        // Each task row finishes the task screen; sign-in starts nothing, the others open the
        // profile and the course selection screen.
        int[] rows = {R.id.qiandao_layout, R.id.person_info_layout, R.id.buy_book_layout};
        Class<?>[] targets = {null, PersonalInfoActivity.class, CourseSelectionCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A new task screen per row, because each tap finishes the one it was made on.
            MyRenWuActivity r = open(MyRenWuActivity.class);
            click(r, rows[i]);
            assertTrue(r.isFinishing());
            if (targets[i] == null) assertNull(shadowOf(r).getNextStartedActivity());
            else next(r, targets[i]);
        }
    }

    @Test
    public void addressesListAndAddOneAndTheHelpPageLoads() throws Exception {
        TestSupport.login();
        ReceiptAddressActivity r = open(ReceiptAddressActivity.class);
        // The address list is read right after opening, with no wait, and must hold three entries.
        assertEquals(3, ((ListView) r.findViewById(R.id.address_listview)).getAdapter().getCount());
        click(r, R.id.add_new_address);
        AddAdressActivity add = open(AddAdressActivity.class, next(r, AddAdressActivity.class));
        click(add, R.id.add_adress_title_left);
        assertTrue(add.isFinishing());

        HelpInfoActivity h = open(HelpInfoActivity.class);
        // The help screen's WebView loads a fixed page, and that page must answer with a non-empty
        // body.
        String url = shadowOf((WebView) h.findViewById(R.id.help_webview)).getLastLoadedUrl();
        assertEquals("http://www.edu-app.example/About/detail/id/5.html", url);
        assertNotEquals("", http(url, null));
    }
}
