/*
 * Orders rank entries for sorting. Mode 0 delegates to BillDetailActivity.compareByAmountDesc. Any
 * other mode parses both money strings and compares them in reverse, so larger amounts sort first.
 */
package flc.ast.activity;

import flc.ast.bean.MyRankBean;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    public final int order;

    public RankComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order = this.order;
        MyRankBean firstBean = (MyRankBean) first;
        MyRankBean secondBean = (MyRankBean) second;
        switch (order) {
            case 0:
                return BillDetailActivity.compareByAmountDesc(firstBean, secondBean);
            default:
                int result = 0;
                try {
                    double amount = Double.parseDouble(firstBean.money);
                    // Second is compared with first to get descending order: 5 against 12 gives 1,
                    // so the 5 entry sorts after the 12 entry. If either value does not parse, the
                    // result is 0 and the pair counts as equal.
                    result = Double.compare(Double.parseDouble(secondBean.money), amount);
                } catch (NumberFormatException ignored) {
                }
                return result;
        }
    }
}
