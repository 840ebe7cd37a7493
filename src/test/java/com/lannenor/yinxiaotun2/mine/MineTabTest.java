/*
 * Checks the Mine tab. It covers the counters shown to a guest and to a logged-in account,
 * exchange-code redemption (typed, scanned and empty), the orders page URL, and the shell ranking
 * order. Each logged-in test logs in by phone, opens tab index 4, and waits until the shell
 * counter has text before acting. Expected values are read back from the backend's JSON state (the
 * first account and the shares array), so assertions follow the backend's data rather than fixed
 * numbers. mineTab is public and is also used by the product-log test.
 */
package com.lannenor.yinxiaotun2.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.manager.SaoYiSaoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 工作 37–40：“我的”页的计数、兑换码、我的订单、贝壳排行榜。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineTabTest {

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    /** 点底部第 5 个 tab “我的”，返回它的界面 */
    public static View mineTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabView)).getChildAt(4).performClick();
        // A condition that never holds turns waitFor into a plain half-second pause, which lets
        // the tab's fragment attach before it is looked up.
        AppDriver.waitFor(() -> false, 0.5);
        // The tag tab_4 matches the fifth child clicked above; the fragment's root view is what
        // the tests search.
        return main.getSupportFragmentManager().findFragmentByTag("tab_4").getView();
    }

    static View loggedInMineTab(String phone) {
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), phone);
        View mine = mineTab(main);
        // A guest sees an empty tv_wdbk_value, so any text there marks that account info has
        // arrived after login.
        AppDriver.waitFor(() -> text(mine, R.id.tv_wdbk_value).length() > 0, 10);
        return mine;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 替身里账号 1 的数据 */
    private static JsonObject account1() {
        // The first entry in accounts is compared, in these tests, with the account that logs in
        // as 13800000001.
        return TestMyApp.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** 账号 1 的购买记录 */
    private static String purchases() {
        // An account without a purchases field yields the text [], so the refused-code test can
        // compare with [] whether or not the backend ever wrote that field.
        return account1().has("purchases") ? account1().get("purchases").toString() : "[]";
    }

    /** 兑换码弹窗里输入 code 点“确定” */
    private static void submitCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_content)).setText(code);
        dialog.findViewById(R.id.tv_btn2).performClick();
    }

    @Test // 37
    public void guestSeesNoCountersAndAccountInfoFillsThemAfterLogin() {
        View guest = mineTab(AppDriver.startToMain());
        // Without login both counters are empty strings, not x0.
        assertEquals("", text(guest, R.id.tv_wdbk_value));
        assertEquals("", text(guest, R.id.tv_level));

        View mine = loggedInMineTab("13800000001");
        // account_info 里账号 1 的昵称、贝壳、钻石和作品数
        JsonObject acc = account1();
        int shares = 0;
        // Counts share entries whose accountId is 1; for example, three such entries must show as
        // x3 in tv_wdzp_value.
        for (JsonElement sh : TestMyApp.server.state().getAsJsonArray("shares")) {
            shares += sh.getAsJsonObject().get("accountId").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(acc.getAsJsonObject("child").get("nickname").getAsString(), text(mine, R.id.tv_nickname));
        // tv_level holds the bare shell number while tv_wdbk_value prefixes it with x, so 120
        // shells give 120 and x120.
        assertEquals(acc.get("shellNumber").getAsString(), text(mine, R.id.tv_level));
        assertEquals("x" + acc.get("shellNumber").getAsInt(), text(mine, R.id.tv_wdbk_value));
        assertEquals("x" + acc.get("diamond").getAsInt(), text(mine, R.id.tv_wdzs_value));
        assertEquals("x" + shares, text(mine, R.id.tv_wdzp_value));
    }

    @Test // 38
    public void typedCodeIsRefusedAndScannedAcceptedCodeIsRedeemed() {
        View mine = loggedInMineTab("13800000001");
        Activity main = (Activity) mine.getContext();
        mine.findViewById(R.id.tv_dhm).performClick();
        submitCode(ShadowDialog.getLatestDialog(), "WRONG-CODE");
        assertTrue(AppDriver.waitFor(() -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()), 10));
        // purchases staying [] proves the refused code granted nothing.
        assertEquals("[]", purchases());

        // Only codes registered through acceptExchangeCode are accepted, which makes GIFT-2024
        // valid for the scanned path.
        TestMyApp.server.acceptExchangeCode("GIFT-2024");
        mine.findViewById(R.id.tv_dhm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_saoyisao).performClick();
        // The scan icon starts the scanner for a result. The test plays the scanner by returning
        // RESULT_OK with SCAN_RESULT set to the code.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SaoYiSaoManager.SCAN_ACTION, scan.getAction());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(SaoYiSaoManager.SCAN_RESULT, "GIFT-2024"));
        AppDriver.waitFor(() -> false, 0.3);
        // After a short pause the latest dialog must hold the scanned code in its input, ready to
        // be confirmed.
        Dialog filled = ShadowDialog.getLatestDialog();
        assertEquals("GIFT-2024", ((EditText) filled.findViewById(R.id.et_content)).getText().toString());
        filled.findViewById(R.id.tv_btn2).performClick();
        // A successful redemption appears in the backend as a purchase whose text contains level:,
        // and a dialog with the success text follows.
        assertTrue(AppDriver.waitFor(() -> purchases().contains("level:"), 10));
        AppDriver.waitFor(() -> false, 0.3);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换成功"));
    }

    @Test // 38: 空的兑换码不发出去
    public void emptyCodeIsNotSent() {
        View mine = loggedInMineTab("13800000001");
        mine.findViewById(R.id.tv_dhm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        submitCode(dialog, "");
        // No wait is needed here: the empty check runs before any request, so the toast is already
        // set when the click returns.
        assertEquals("激活码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing()); // 发出去的话弹窗会关掉
    }

    @Test // 39
    public void ordersPageLoadsTheOrderUrlWithTheToken() {
        View mine = loggedInMineTab("13800000001");
        mine.findViewById(R.id.tv_ddgl).performClick();
        MyDingdan_Activity orders = AppDriver.next((Activity) mine.getContext(), MyDingdan_Activity.class, 5);
        String url = shadowOf((WebView) orders.findViewById(R.id.webView)).getLastLoadedUrl();
        // The token is checked to be non-empty first, so the URL comparison cannot pass with an
        // empty userToken.
        assertFalse(User.token.isEmpty());
        // The orders URL combines the backend base URL, the user token, ios=2 and the market value
        // from User.network_qudao.
        assertEquals(TestMyApp.server.url() + "/h5/order?userToken=" + User.token + "&ios=2&market=" + User.network_qudao, url);
        assertEquals("我的订单", text(orders.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test // 40
    public void shellRankingListsEveryoneByShells() {
        View mine = loggedInMineTab("13800000001");
        mine.findViewById(R.id.cl_wdbk).performClick();
        PaiHangbang_Activity rank = AppDriver.next((Activity) mine.getContext(), PaiHangbang_Activity.class, 5);
        RecyclerView list = rank.findViewById(R.id.rv_paihangbang);
        // Six entries are expected from the backend before the rows are inspected.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 6, 10));
        // An explicit measure at 1080 wide and layout 4000 tall gives the list room to create all
        // rows as children before they are walked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        // 每行：名次（前三名是奖牌图）、昵称、年龄、贝壳数；按贝壳数从多到少
        int last = Integer.MAX_VALUE;
        String mineRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = AppDriver.texts(list.getChildAt(i));
            // The last text in each row is its shell count. Each count must be no greater than the
            // one before, and starting from Integer.MAX_VALUE lets the first row pass.
            int shells = Integer.parseInt(row.get(row.size() - 1));
            assertTrue(row.toString(), shells <= last);
            last = shells;
            // Remembers the row that contains 豆豆; if several rows contain it, the last one wins.
            mineRow = row.contains("豆豆") ? row.toString() : mineRow;
        }
        // Row 0's first text is the nickname 小雨, because the top ranks are medal images rather
        // than text.
        assertEquals("小雨", AppDriver.texts(list.getChildAt(0)).get(0));
        // That row must end with account 1's shell number; 120 shells would need the row text to
        // end with ", 120]".
        assertTrue(mineRow, mineRow.endsWith(", " + account1().get("shellNumber").getAsInt() + "]"));
    }
}
