/*
 * Binds rows for several list adapters from one provider class, with kind choosing the adapter
 * class, the bean type, the layout and the binding steps. The adapter passed in must be the class
 * that kind casts it to, and every item must be the matching bean. Most kinds show dividers that
 * convert hides on the last row by comparing the holder position with the adapter's item count.
 * Money text gets a minus prefix for spending entries. Budget and rank rows parse their money
 * strings as doubles to fill a disabled SeekBar that serves as a progress bar.
 */
package app.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.usersys.lib.goods.bean.GoodsBean;
import com.stark.usersysui.lib.vip.BaseGoodsAdapter;

import flc.ast.R;
import flc.ast.adapter.MyBillAdapter;
import flc.ast.adapter.MyBudgetAdapter;
import flc.ast.adapter.MyChildAdapter;
import flc.ast.adapter.MyDesAdapter;
import flc.ast.adapter.MyRankAdapter;
import flc.ast.bean.MyAssetBean;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyBudgetBean;
import flc.ast.bean.MyDesBean;
import flc.ast.bean.MyRankBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class ItemProvider extends BaseItemProvider {
    /**
     * Picks the bean, layout and binding branch: 0 about, 1 goods, 2 bill, 3 budget, 4 asset, 5
     * description, and any other value rank.
     */
    public final int kind;

    /**
     * Owning adapter, also read for item counts, colors and rank totals; it is cast per kind, so
     * its class must match.
     */
    public final StkProviderMultiAdapter adapter;

    public ItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Every kind shares this one convert, so each case returns to keep from falling into the
        // next.
        switch (kind) {
            case 0:
                AboutItem aboutItem = ((AboutItem) item);
                int helperPosition = helper.getAdapterPosition();
                // The divider shows on every row except the one at realDataCount - 1; for example,
                // with 5 real items, position 4 hides it.
                int realDataCount = ((DefAboutItemAdapter) this.adapter).getRealDataCount();
                helper.setText(R.id.tv_title, aboutItem.getTitle());
                helper.setVisible(R.id.viewLine, helperPosition != realDataCount - 1);
                return;
            case 1:
                GoodsBean item_shop = (GoodsBean) item;
                ((BaseGoodsAdapter) this.adapter).convert(helper, item_shop);
                return;
            case 2:
                MyBillBean item_my_bill = ((MyBillBean) item);
                helper.setImageResource(R.id.iv_money_kind_bill, item_my_bill.icon);
                helper.setText(R.id.tv_money_kind_name_bill, item_my_bill.name);
                // Both dividers are reset to visible first because holders are reused, and a
                // recycled last-row holder would otherwise keep them gone.
                helper.setVisible(R.id.line_view, true);
                helper.setVisible(R.id.view_line, true);
                if (helper.getAdapterPosition() == ((MyBillAdapter) this.adapter).getItemCount() - 1) {
                    helper.setGone(R.id.line_view, true);
                    helper.setGone(R.id.view_line, true);
                }
                String tvBillCountStr_bill = item_my_bill.money;
                String finalStr_bill = "";
                // Type 0 gets a leading minus, and other types show money as stored.
                if (item_my_bill.type == 0) {
                    finalStr_bill = "-".concat(tvBillCountStr_bill); //支出
                } else {
                    finalStr_bill = tvBillCountStr_bill;
                }
                helper.setText(R.id.tv_click_count_bill, finalStr_bill);
                return;
            case 3:
                MyBudgetBean item_my_budget = (MyBudgetBean) item;
                helper.setImageResource(R.id.iv_money_kind_budget, item_my_budget.kindIcon);
                helper.setText(R.id.tv_money_kind_name_budget, item_my_budget.kindName);
                int type_budget = item_my_budget.type;
                // Type 0 labels the total as monthly, and any other type as yearly.
                String tvBudgetCountStr_budget = type_budget == 0 ? "本月预算：" : "本年预算：";
                String total = tvBudgetCountStr_budget.concat(item_my_budget.total);
                helper.setText(R.id.tv_budget_total, total);
                String cost = item_my_budget.cost;
                helper.setText(R.id.tv_budget_cost, cost);
                String surplus = item_my_budget.surplus;
                helper.setText(R.id.tv_budget_surplus, surplus);
                // The label under the cost follows the same type rule as the total: 0 gives
                // monthly spending, anything else yearly.
                helper.setText(R.id.tv_budget_language, type_budget == 0 ? "本月支出" : "本年支出");
                // The total and surplus strings must parse as numbers, or parseDouble throws
                // NumberFormatException before the bars are set.
                double totalLong = Double.parseDouble(item_my_budget.total);
                double surPlusLong = Double.parseDouble(surplus);
                SeekBar process = helper.getView(R.id.progress_horizontal_budget);
                SeekBar processTwo = helper.getView(R.id.progress_horizontal_budget_two);
                // Disabling the SeekBars leaves them as display-only progress bars that the user
                // cannot drag.
                process.setEnabled(false);
                processTwo.setEnabled(false);
                // Text colors go back to the default before the branch, since a reused holder may
                // still carry the overspent color.
                helper.setTextColor(R.id.tv_budget_cost, Color.parseColor("#181818"));
                helper.setTextColor(R.id.tv_budget_surplus, Color.parseColor("#181818"));
                // A positive surplus shows the first bar at cost over total as a percent, so cost
                // 300 of total 1000 gives 30. A zero or negative surplus hides it, shows the
                // second bar with no progress set, and recolors cost and surplus.
                if (surPlusLong > 0) {
                    helper.setVisible(R.id.progress_horizontal_budget, true);
                    helper.setGone(R.id.progress_horizontal_budget_two, true);
                    process.setProgress((int) (Double.parseDouble(cost) / totalLong * 100));
                } else {
                    helper.setGone(R.id.progress_horizontal_budget, true);
                    helper.setVisible(R.id.progress_horizontal_budget_two, true);
                    helper.setTextColor(R.id.tv_budget_cost, Color.parseColor("#FF6666"));
                    helper.setTextColor(R.id.tv_budget_surplus, Color.parseColor("#FF6666"));
                }
                helper.setVisible(R.id.line_view, true);
                helper.setVisible(R.id.view_line, true);
                if (helper.getAdapterPosition() == ((MyBudgetAdapter) this.adapter).getItemCount() - 1) {
                    helper.setGone(R.id.line_view, true);
                    helper.setGone(R.id.view_line, true);
                }
                return;
            case 4:
                MyAssetBean item_my_asset = (MyAssetBean) item;
                helper.setImageResource(R.id.iv_money_kind_asset, item_my_asset.kindIcon);
                helper.setText(R.id.tv_money_kind_name_asset, item_my_asset.kindName);
                helper.setVisible(R.id.line_view, true);
                helper.setVisible(R.id.view_line, true);
                // Asset dividers compare against the MyChildAdapter count, so this kind must be
                // given that adapter.
                if (helper.getAdapterPosition() == ((MyChildAdapter) this.adapter).getItemCount() - 1) {
                    helper.setGone(R.id.line_view, true);
                    helper.setGone(R.id.view_line, true);
                }
                String tvAssetCountStr_asset = item_my_asset.money;
                String finalStr_asset = "";
                // Asset rows mark spending with type 2, not 0; for example, money 50 with type 2
                // shows -50.
                if (item_my_asset.type == 2) {
                    finalStr_asset = "-" + item_my_asset.money; //支出
                } else {
                    finalStr_asset = tvAssetCountStr_asset;
                }
                helper.setText(R.id.tv_click_count_asset, finalStr_asset);
                return;
            case 5:
                MyDesBean item_description = (MyDesBean) item;
                // colors is indexed by adapter position, so it needs at least as many entries as
                // there are rows.
                helper.setBackgroundColor(R.id.color_view, ((MyDesAdapter) this.adapter).colors[helper.getAdapterPosition()]);
                helper.setText(R.id.tv_colorviw_des_name, item_description.getDesName());
                String description = item_description.color;
                helper.setText(R.id.textView104, description);
                String des = item_description.iconName;
                helper.setText(R.id.textView103, des);
                return;
            default:
                MyRankBean item_rank = (MyRankBean) item;
                MyRankAdapter rankAdapter = (MyRankAdapter) this.adapter;
                helper.setImageResource(R.id.iv_rank_billimg, item_rank.rankImg);
                helper.setText(R.id.tv_bill_rank_name, item_rank.rankName);
                // The rank number is one-based, so position 0 shows 1.
                String rankStr = (helper.getAdapterPosition() + 1) + "";
                helper.setText(R.id.tv_rank_number, rankStr);
                helper.setVisible(R.id.line_view, true);

                if (helper.getAdapterPosition() == rankAdapter.getItemCount() - 1) {
                    helper.setGone(R.id.line_view, true);
                }

                String tvBillRankCountStr_rank = item_rank.money;
                String finalStr = "";
                // Rank entries use kind 0 for spending, shown as the money with a minus in front.
                if (item_rank.kind == 0) {
                    finalStr = "-" + item_rank.money; //支出
                } else {
                    finalStr = tvBillRankCountStr_rank;
                }
                helper.setText(R.id.tv_click_count_rank, finalStr);
                SeekBar seekBar = helper.getView(R.id.progress_horizontal_budget);
                seekBar.setEnabled(false);
                // rankType 1 shows the ordinal and hides the bar. Other types hide the ordinal,
                // show the bar and overwrite the text set above with the unsigned money.
                if (rankAdapter.rankType == 1) {
                    helper.setVisible(R.id.tv_rank_number, true);
                    helper.setGone(R.id.progress_horizontal_budget, true);
                } else {
                    helper.setGone(R.id.tv_rank_number, true);
                    helper.setVisible(R.id.progress_horizontal_budget, true);
                    helper.setText(R.id.tv_click_count_rank, item_rank.money);
                    double rankLong = Double.parseDouble(item_rank.money);
                    // Progress is money over rankTotal as a percent, cut down by the int cast; for
                    // example, 25 of 200 gives 12.
                    seekBar.setProgress((int) (rankLong / rankAdapter.rankTotal * 100));
                }
        }
    }

    /**
     * Every kind reports view type 1.
     */
    @Override
    public final int getItemViewType() {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Goods rows take their layout from the adapter, and every other kind uses a fixed layout
        // from the app resources.
        switch (kind) {
            case 0:
                return R.layout.item_about_content;
            case 1:
                return ((BaseGoodsAdapter) this.adapter).getLayoutId();
            case 2:
                return R.layout.item_my_bill;
            case 3:
                return R.layout.item_my_budget;
            case 4:
                return R.layout.item_my_asset_child;
            case 5:
                return R.layout.item_description_child;
            default:
                return R.layout.item_rank_include_process;
        }
    }
}
