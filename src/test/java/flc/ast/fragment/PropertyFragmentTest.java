/*
 * Robolectric tests of HomeActivity's assets tab and of the screens behind its add button.
 * AccountingActivity lists account kinds, AddCardActivity lists the entries of a card kind, and
 * AddAssetActivity saves an asset into the AssetManager singleton. Each started activity is built
 * from the intent its shadow recorded, and assets() rebuilds the page whenever another activity
 * has changed the store. The checks cover the stored list, the grouped rows with their sums, and
 * the net worth, assets and liabilities totals, which depend on each asset's kind and sign.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestApp;
import flc.ast.activity.AccountingActivity;
import flc.ast.activity.AddAssetActivity;
import flc.ast.activity.AddCardActivity;
import flc.ast.bean.MyAssetBean;
import flc.ast.manager.AssetManager;

/** Add, list, edit and delete assets on the assets page. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFragmentTest {

    @Test
    public void addListEditAndDeleteAssets() {
        HomeActivity home = assets();
        // With no assets stored, the page shows its empty view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.llEmpty).getVisibility());
        home.findViewById(R.id.ivHomeAdd).performClick();
        AccountingActivity accounts = Robolectric.buildActivity(AccountingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The account screen offers ten account kinds.
        assertEquals(10, ((RecyclerView) accounts.findViewById(R.id.rvAccount)).getAdapter().getItemCount());

        // Position 0 opens AddAssetActivity for cash, with the name prefilled and the amount
        // labelled as a balance.
        AddAssetActivity cash = open(accounts, 0);
        assertEquals("添加现金", text(cash, R.id.tvTitle));
        assertEquals("现金", text(cash, R.id.etAssetName));
        assertEquals("余额", text(cash, R.id.tvType));
        save(cash, "100");
        // Saving returns to HomeActivity and finishes the add screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cash.isFinishing());

        // Position 2, the credit card kind, goes through AddCardActivity before AddAssetActivity;
        // its first entry prefills the name, and the amount is labelled as a liability.
        row(accounts.findViewById(R.id.rvAccount), 2).performClick();
        AddCardActivity cards = Robolectric.buildActivity(AddCardActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        assertEquals("信用卡", text(cards, R.id.tvTitle));
        AddAssetActivity card = open(cards, 0);
        assertEquals("中国银行", text(card, R.id.etAssetName));
        assertEquals("负债金额", text(card, R.id.tvType));
        save(card, "30");

        home = assets();
        RecyclerView groups = home.findViewById(R.id.rvAsset);
        assertEquals(2, groups.getAdapter().getItemCount());
        // The cash group sums to a 100.00 surplus and the credit card group to a 30.00 loss, and
        // the card's own row shows its amount negated as -30.
        assertGroup(row(groups, 0), "现金", "盈余：100.00", "现金", "100");
        assertGroup(row(groups, 1), "信用卡", "亏损：30.00", "中国银行", "-30");
        // Net worth is assets minus liabilities: 100 - 30 = 70.
        assertTotals(home, "¥70.00", "¥100.00", "¥30.00");

        // Edit the cash asset: same screen in edit mode, the stored asset is replaced.
        child(row(groups, 0)).findViewById(R.id.ll_edit).performClick();
        AddAssetActivity edit = Robolectric.buildActivity(AddAssetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("修改现金", text(edit, R.id.tvTitle));
        assertEquals("100", text(edit, R.id.etAmount));
        save(edit, "120");
        List<MyAssetBean> stored = AssetManager.getInstance().getCollectList();
        // Saving an edit replaces the asset in place, so the count stays 2 and the first entry now
        // holds 120.
        assertEquals(2, stored.size());
        assertEquals("120", stored.get(0).money);

        home = assets();
        groups = home.findViewById(R.id.rvAsset);
        // Deleting needs only an idle looper to refresh this page: the group leaves the same
        // adapter without a new page being built.
        child(row(groups, 1)).findViewById(R.id.ll_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AssetManager.getInstance().getCollectList().size());
        assertEquals(1, groups.getAdapter().getItemCount());
        assertGroup(row(groups, 0), "现金", "盈余：120.00", "现金", "120");
        // With the card gone, liabilities drop to 0 and net worth equals the 120 of cash.
        assertTotals(home, "¥120.00", "¥120.00", "¥0.00");
    }

    /**
     * Each refused save leaves the store empty and the screen open, and the name is checked before
     * the amount.
     */
    @Test
    public void amountChecksDependOnTheKind() {
        HomeActivity home = assets();
        home.findViewById(R.id.ivHomeAdd).performClick();
        AccountingActivity accounts = Robolectric.buildActivity(AccountingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AddAssetActivity a = open(accounts, 0);
        ((EditText) a.findViewById(R.id.etAssetName)).setText(" ");
        assertRefused(a, "100", "请输入名称");
        ((EditText) a.findViewById(R.id.etAssetName)).setText("钱包");
        assertRefused(a, "", "请输入余额");
        // Cash refuses a negative amount, and text that is not a number is refused as well.
        assertRefused(a, "-5", "金额不能为负数");
        assertRefused(a, "abc", "请输入正确的金额");
        // The filter takes a minus only in front, and one point.
        EditText amount = a.findViewById(R.id.etAmount);
        amount.setText("5");
        amount.append("-");
        amount.append(".");
        amount.append(".");
        assertEquals("5.", amount.getText().toString());
        // Kind 0 (其它) takes a negative amount, but no sign alone.
        AddAssetActivity other = open(accounts, 9);
        assertRefused(other, "-", "请输入正确的金额");
        save(other, "-5");
        assertEquals("-5", AssetManager.getInstance().getCollectList().get(0).money);
        assertEquals(0, AssetManager.getInstance().getCollectList().get(0).type);
    }

    /** Kind 1 adds to assets, kind 2 to liabilities, kind 0 by its sign; each group shows its sum. */
    @Test
    public void totalsFollowKindAndSign() {
        add(30, 1, "现金", "100");
        add(32, 2, "信用卡", "30");
        // Kind 0 splits by sign: the -50 counts 50 toward liabilities and the 20 counts toward
        // assets.
        add(39, 0, "其它", "-50");
        add(39, 0, "其它", "20");
        HomeActivity home = assets();
        // Assets are 100 + 20 = 120, liabilities 30 + 50 = 80, and net worth 120 - 80 = 40.
        assertTotals(home, "¥40.00", "¥120.00", "¥80.00");
        RecyclerView groups = home.findViewById(R.id.rvAsset);
        assertEquals(3, groups.getAdapter().getItemCount());
        // The third group holds both kind-0 assets and sums them with their signs, -50 + 20 = -30,
        // shown as a loss.
        assertEquals("亏损：-30.00", text(row(groups, 2), R.id.tv_item_asset_count));
        assertEquals(2, ((RecyclerView) row(groups, 2).findViewById(R.id.slide_rc_asset)).getAdapter().getItemCount());
    }

    /**
     * Builds a fresh HomeActivity, switches it to the assets tab and runs its posted work.
     */
    private static HomeActivity assets() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_home_asset).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Stores an asset for the given account and kind, passing the name in three text fields; the
     * time string ends with the store size, so each added asset gets its own time.
     */
    private static void add(int account, int kind, String name, String money) {
        int n = AssetManager.getInstance().getCollectList().size();
        AssetManager.getInstance().add(new MyAssetBean(account, kind, name, name, "2026-01-01 00:00:0" + n, name, "", money, 0));
    }

    /** Clicks the list row of an account or card screen and opens the AddAssetActivity it starts. */
    private static AddAssetActivity open(Activity list, int position) {
        row(list.findViewById(R.id.rvAccount), position).performClick();
        return Robolectric.buildActivity(AddAssetActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the amount and taps save; a refused save shows a toast instead.
     */
    private static void save(AddAssetActivity a, String amount) {
        ((EditText) a.findViewById(R.id.etAmount)).setText(amount);
        a.findViewById(R.id.saveView).performClick();
    }

    /**
     * Expects a save with this amount to be refused: the toast shows, nothing is stored and the
     * screen stays open.
     */
    private static void assertRefused(AddAssetActivity a, String amount, String toast) {
        save(a, amount);
        assertEquals(toast, TestApp.toastText());
        assertEquals(0, AssetManager.getInstance().getCollectList().size());
        assertTrue(!a.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        // Laying the list out at 1080 by 5000 pixels gives its rows view holders; without this the
        // holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first asset row inside a group's nested list.
     */
    private static View child(View group) {
        return row(group.findViewById(R.id.slide_rc_asset), 0);
    }

    /**
     * Checks a group's name, its sum line, and its first asset's name and amount.
     */
    private static void assertGroup(View group, String name, String sum, String child, String amount) {
        assertEquals(name, text(group, R.id.tv_item_asset_name));
        assertEquals(sum, text(group, R.id.tv_item_asset_count));
        assertEquals(child, text(child(group), R.id.tv_money_kind_name_asset));
        assertEquals(amount, text(child(group), R.id.tv_click_count_asset));
    }

    /**
     * Checks the page totals in the order net worth, assets, liabilities.
     */
    private static void assertTotals(HomeActivity home, String net, String assets, String liabilities) {
        assertEquals(net, text(home, R.id.tvNetWorth));
        assertEquals(assets, text(home, R.id.tvIncome));
        assertEquals(liabilities, text(home, R.id.tvLiability));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
