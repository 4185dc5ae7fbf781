/*
 * Static helpers for a bookkeeping app: a persisted counter, a byte transform with a fixed
 * built-in key, chunked logging, recursive directory deletion, two coroutine helpers, network-type
 * naming, and bill statistics. The four statistics methods read the full bill list from
 * BillManager. They bucket the bills by day, month, year or one explicit range, and total each
 * bucket's income and expense. Each bucket then goes to buildRankList, which groups bills of one
 * requested type by category name, sums their amounts into sorted MyRankBean entries, and is
 * wrapped with the totals in a BillTimeBean.
 */
package app.util;

import runtime.NullChecks;

import support.TextStrings;
import support.SettingsStore;

import common.Rc4State;

import text.StrUtil;

import async.CoroutineOwner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import flc.ast.bean.BillTimeBean;
import flc.ast.bean.MyBillBean;
import flc.ast.bean.MyRankBean;
import flc.ast.activity.RankComparator;
import flc.ast.manager.BillManager;

import app.bill.chart.TimeComparator;

import network.NetworkTypeMap;

import pay.NetworkTypeMapper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

import continuation.BaseContinuationImpl;
import continuation.ContinuationImpl;

import starter.UndispatchedCoroutine;
import starter.DispatchedCoroutine;

/**
 * Abstract and without fields, so it only carries static methods that are called without an
 * instance.
 */
public abstract class BillQuery {
    /**
     * 获取下一个序列号。
     * @param context 应用程序上下文
     * @param key 存储序列号的键
     * @return 下一个序列号
     */
    public static synchronized long nextSequence(Context context, String key) {
        // Synchronized on the class, so two callers in this process cannot read the same stored
        // value and both return it. A missing, empty or unparseable entry leaves 0, so the first
        // call returns 1. A stored "41" yields 42, written back as "42".
        long result = 0;
        try {
            // 获取当前已存储的序列号
            String pref = SettingsStore.getString(null, context, key, null);
            if (!TextUtils.isEmpty(pref)) {
                result = Long.parseLong(pref);
            }
        } catch (Throwable e) {
            // 忽略异常，使用默认值 0
        }
        // 序列号加 1
        result = result + 1;
        // A failed write is swallowed and the incremented value is still returned, so a later call
        // reads the old stored value again. At Long.MAX_VALUE the addition wraps to
        // Long.MIN_VALUE.
        try {
            // 存储新的序列号
            SettingsStore.putString(null, context, key, Long.toString(result));
        } catch (Throwable e) {
            // 忽略异常
        }
        return result;
    }

    public static byte[] crypt(byte[] b) {
        // A fresh state table is built on every call, so the output depends only on the input
        // bytes. Because the keystream is XORed in, running crypt twice over the same data
        // restores it. The array is changed in place and returned, and b must not be null.
        Rc4State state = new Rc4State(0); // 初始化 Rc4State 对象
        state.state = new int[256];
        int key = 256;
        // 初始化 S 盒
        for (int i = 0; i < key; i++) {
            ((int[]) state.state)[i] = i;
        }
        state.i = 0;
        state.j = 0;
        int j = 0;
        int j2 = 0;
        // Key schedule: walks all 256 slots, mixes in one key character per slot with j cycling
        // through 0..255, and swaps slot i2 with slot j2.
        for (int i2 = 0; i2 < key; i2++) {
            try {
                // 用密钥更新 S 盒
                char keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK".charAt(j);
                int[] box = (int[]) state.state;
                int tmp = box[i2];
                j2 = (keyChar + tmp + j2) % key;
                box[i2] = box[j2];
                box[j2] = tmp;
                j++;
                j %= key; // 确保 j 始终在 [0, 255] 范围内
            } catch (Exception e) {
                // 密钥初始化失败时不加密
                state = null;
                break;
            }
        }
        // Any exception during the schedule returns null before b is touched, so the caller's
        // array stays unchanged.
        if (state == null) {
            return null;
        }

        // PRGA
        int i = state.i;
        int j3 = state.j;
        // Keystream loop: for each byte, i advances by one, j3 accumulates the value taken from
        // slot i, the two slots swap, and the slot at (box[i] + tmp) % 256 is XORed into the byte.
        for (int i3 = 0; i3 < b.length; i3++) {
            i = (i + 1) % key; // 确保 i 始终在 [0, 255] 范围内
            int[] box = (int[]) state.state;
            int tmp = box[i];
            j3 = (j3 + tmp) % key;
            box[i] = box[j3];
            box[j3] = tmp;
            int k = (box[i] + tmp) % key;
            b[i3] = (byte) (b[i3] ^ box[k]);
        }

        state.i = i;
        state.j = j3;
        return b;
    }

    public static final void logLong(int level, String msg, Throwable t) {
        NullChecks.checkParameterIsNotNull(msg, "message");
        // Level 5 logs at priority 5 (Log.WARN) and any other level at priority 3 (Log.DEBUG), all
        // under the tag OkHttp.
        int i = 5;
        if (level != 5) {
            i = 3;
        }
        if (t != null) {
            msg = StrUtil.builderOf(msg, "\n").append(Log.getStackTraceString(t)).toString(); // 如果有错误，追加堆栈信息
        }
        int length = msg.length();
        int i2 = 0;
        // Splits the message at each newline, then cuts any line longer than 4000 characters into
        // 4000-character pieces so that no single logcat entry gets too long. For example, one
        // 9000-character line prints as characters 0–4000, 4000–8000 and 8000–9000.
        while (i2 < length) {
            int indexOf = TextStrings.indexOf(msg, '\n', i2, 4);  // 查找换行符的位置
            // When there is no further newline, the rest of the message counts as the last line.
            if (indexOf == -1) {
                indexOf = length;
            }
            while (true) {
                int min = Math.min(indexOf, i2 + 4000);  // 每次最多输出 4000 个字符
                String substring = msg.substring(i2, min);
                NullChecks.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Log.println(i, "OkHttp", substring);  // 打印一段日志
                if (min >= indexOf) {
                    break;  // 如果已经到达行尾，则退出内层循环
                }
                i2 = min;
            }
            // Steps past the newline itself so it is never printed. A trailing newline adds no
            // empty final entry, because i2 then equals length and the loop ends.
            i2 = indexOf + 1;  // 处理完该段日志后，继续处理下一个段落
        }
    }

    public static void deleteRecursively(String path) {
        File file = new File(path);

        // Acts only when the path is an existing directory; a path naming a plain file, or a
        // missing path, is left untouched. The results of delete() are ignored, so a child that
        // cannot be removed makes the final directory delete fail without notice.
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();

                // listFiles() returns null on an I/O error; the method then only tries to delete
                // the directory itself.
                if (children != null) {
                    for (File child : children) {
                        if (child.isDirectory()) {
                            // 递归删除子目录
                            deleteRecursively(child.getAbsolutePath());
                        } else {
                            // 删除文件
                            child.delete();
                        }
                    }
                }
                // 删除目录本身
                file.delete();
            }
        }
    }

    public static Continuation createCoroutine(CoroutineOwner receiver, CoroutineOwner completion, Function2 block) {
        NullChecks.checkNotNullParameter(block, "<this>");
        // A block that is already a BaseContinuationImpl creates its own continuation. Otherwise
        // the completion's context picks the wrapper: the empty context gets
        // UndispatchedCoroutine, and any other context gets DispatchedCoroutine carrying that
        // context.
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new UndispatchedCoroutine(completion, receiver, block);
        }
        return new DispatchedCoroutine(completion, context, block, receiver);
    }

    /**
     * Only bills whose type equals state are kept. One MyRankBean is made per getSortName() value,
     * from the first such bill's sortId and icon, and the amounts are summed into its money string
     * before sorting with RankComparator(1). A state that matches no bill returns an empty list.
     */
    public static ArrayList buildRankList(List list, int state) {
        // 使用 HashMap 来存储按名字汇总后的账单信息
        HashMap<Object, MyRankBean> dictionary = new HashMap<>();

        Iterator it = list.iterator();
        while (it.hasNext()) {
            MyBillBean myBillBean = (MyBillBean) it.next();
            // 只处理 state 匹配的账单
            if (myBillBean.type == state) {
                try {
                    // The amount is parsed before the lookup, so a bill whose money fails to parse
                    // is skipped without creating an entry for its name. For example, two 餐饮 bills
                    // of "12.5" and "7.5" add 20.0 to that one entry's money.
                    double amount = Double.parseDouble(myBillBean.money);  // 获取账单金额
                    MyRankBean myRankBean = dictionary.get(myBillBean.getSortName());  // 根据账单名称查找是否已存在排名
                    if (myRankBean == null) {
                        myRankBean = new MyRankBean(myBillBean.sortId, myBillBean.icon, state, myBillBean.getSortName());
                        dictionary.put(myBillBean.getSortName(), myRankBean);
                    }
                    // 累加金额
                    myRankBean.money = String.valueOf(Double.parseDouble(myRankBean.money) + amount);
                } catch (NumberFormatException e) {
                }
            }
        }

        // 将 HashMap 中的值转换为列表
        ArrayList list2 = new ArrayList<>(dictionary.values());
        // 排序
        Collections.sort(list2, new RankComparator(1));
        return list2;
    }

    /**
     * 根据账单状态和月份获取每月账单数据
     *
     * @param state     账单状态
     * @param dateStr   日期字符串，格式："yyyy年M月"
     * @return 包含每月账单时间和收入/支出信息的列表
     */
    public static ArrayList getMonthlyBills(int state, String dateStr) {
        // 获取所有账单信息
        List arrayList = BillManager.getInstance().getCollectList();
        // Months run from the month of the earliest bill up to the month named by dateStr,
        // inclusive. Months without bills are left out, and the result lists the newest month
        // first. state only filters the per-month rank lists, while the totals count every bill of
        // the month.
        ArrayList<BillTimeBean> billTimeBeans = new ArrayList<>();

        // 定义日期格式
        SimpleDateFormat       simpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());

        try {
            // 解析传入的日期字符串
            Date date = simpleDateFormat.parse(dateStr);

            // 如果日期解析失败或账单列表为空，返回空列表
            if (date == null || arrayList == null || arrayList.isEmpty()) {
                return billTimeBeans;
            }

            // 找到最早的账单日期
            Date earlyTime = null;
            if (!arrayList.isEmpty()) {
                // Finds the minimum bill time in milliseconds, starting from the first element.
                earlyTime = new Date(((MyBillBean) arrayList.get(0)).time);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MyBillBean myBillBean = (MyBillBean) it.next();
                    Date currentBillDate = new Date(myBillBean.time);
                    // 找到最早的账单时间
                    if (currentBillDate.before(earlyTime)) {
                        earlyTime = currentBillDate;
                    }
                }
            }

            // 如果最早账单日期存在，处理账单
            if (earlyTime != null) {
                // 获取所选月份的最后一天
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(date);
                // The loop below compares only the year and month of endCal and tempCal, so moving
                // endCal to the last day of the month does not change which months are visited.
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));

                // 获取最早账单日期的年份和月份
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(earlyTime);
                // Day 1 makes every add(MONTH, 1) step land on the first of the next month.
                startCal.set(Calendar.DAY_OF_MONTH, 1); // 设置为月初

                SimpleDateFormat formatter      = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                SimpleDateFormat monthFormatter = new SimpleDateFormat("yyyy年M月", Locale.getDefault());

                // 生成每月的账单数据
                ArrayList<BillTimeBean> monthlyBills = new ArrayList<>();
                Calendar tempCal = (Calendar) startCal.clone();

                // Example: with the earliest bill in March 2023 and dateStr "2023年5月", the loop
                // visits March, April and May; if only March and May hold bills, the result is
                // [May, March]. An earliest bill after the selected month means no iterations and
                // an empty result.
                while (tempCal.get(Calendar.YEAR) < endCal.get(Calendar.YEAR) ||
                        (tempCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) &&
                         tempCal.get(Calendar.MONTH) <= endCal.get(Calendar.MONTH))) {

                    int year = tempCal.get(Calendar.YEAR);
                    int month = tempCal.get(Calendar.MONTH);
                    formatter.format(tempCal.getTime());
                    // displayText uses the same pattern as the input, for example "2023年5月".
                    String displayText = monthFormatter.format(tempCal.getTime());

                    // 存储当前月份的账单信息
                    ArrayList<MyBillBean> monthBills = new ArrayList<>();
                    double monthIncome = 0;
                    double monthExpense = 0;

                    // 筛选出当前月份的账单
                    for (Object obj : arrayList) {
                        MyBillBean mb = (MyBillBean) obj;
                        Date billDate = new Date(mb.time);
                        Calendar billCal = Calendar.getInstance();
                        billCal.setTime(billDate);

                        if (billCal.get(Calendar.YEAR) == year && billCal.get(Calendar.MONTH) == month) {
                            monthBills.add(mb);
                            try {
                                double amount = Double.parseDouble(mb.money);
                                // Type 1 counts as income and every other type counts as expense,
                                // the same split used by the daily, range and yearly methods.
                                if (mb.type == 1) {
                                    monthIncome += amount;
                                } else {
                                    monthExpense += amount;
                                }
                            } catch (NumberFormatException e) {
                                // 忽略异常
                            }
                        }
                    }

                    // 如果当前月份有账单，添加到列表
                    if (!monthBills.isEmpty()) {
                        ArrayList rankList = buildRankList(monthBills, state);
                        monthlyBills.add(new BillTimeBean(displayText, monthIncome, monthExpense, rankList));
                    }

                    // 移动到下一个月
                    tempCal.add(Calendar.MONTH, 1);
                }

                // 反转列表顺序，最新的在最前
                ArrayList<BillTimeBean> reversedList = new ArrayList<>(monthlyBills);
                Collections.reverse(reversedList);
                return reversedList;
            }
        } catch (ParseException e) {
            // A dateStr that does not match the pattern surfaces as an unchecked RuntimeException
            // wrapping the ParseException.
            throw new RuntimeException("日期解析错误: " + e.getMessage(), e);
        }

        return billTimeBeans;
    }

    public static ArrayList getDailyBills(int state, int DateFormatFlag, String startDateStr, String endDateStr) {
        // 获取账单列表
        List billList = BillManager.getInstance().getCollectList();
        // Returns one entry per calendar day from startDateStr to endDateStr inclusive, in
        // ascending order. Days with no bills are included with zero totals and an empty rank
        // list. For example, "2024年1月30日" to "2024年2月2日" gives four entries, and a start after the
        // end gives an empty list.
        ArrayList<BillTimeBean> billListByDate = new ArrayList<>(); // 用于存储账单信息结果

        try {
            // 将 startDateStr 和 endDateStr 转换为 Date 类型
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
            Date startDate = dateFormat.parse(startDateStr);
            Date endDate = dateFormat.parse(endDateStr);

            if (startDate != null && endDate != null) {
                // 创建一个日历实例
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);

                // 如果开始日期在结束日期之后，则直接返回空列表
                if (startCalendar.after(endCalendar)) {
                    return billListByDate;
                }

                // 判断日期格式：如果 DateFormatFlag 为 1，使用中文格式，否则使用数字格式
                SimpleDateFormat displayDateFormat = (DateFormatFlag == 1)
                        ? new SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                        : new SimpleDateFormat("yyyy M-d", Locale.getDefault());

                // 遍历从开始日期到结束日期
                Calendar currentCalendar = (Calendar) startCalendar.clone();
                while (!currentCalendar.after(endCalendar)) {
                    // DateFormatFlag 1 labels days like "2024年2月1日"; any other value uses the form
                    // "2024 2-1".
                    String displayDate = displayDateFormat.format(currentCalendar.getTime());
                    String currentDate = dateFormat.format(currentCalendar.getTime()); // 该日期的标准格式

                    ArrayList<MyBillBean> billListAtDate = new ArrayList<>();
                    double dayIncome = 0;
                    double dayExpense = 0;

                    // 遍历所有账单，查找当前日期的账单
                    Iterator it = billList.iterator();
                    while (it.hasNext()) {
                        MyBillBean myBillBean = (MyBillBean) it.next();
                        Date billDate = new Date(myBillBean.time);
                        // A bill matches the day when its time, formatted with the same day
                        // pattern, equals currentDate, so the time of day does not matter.
                        String billDateStr = dateFormat.format(billDate);

                        // 如果账单日期与当前日期相同，则加入列表
                        if (billDateStr.equals(currentDate)) {
                            billListAtDate.add(myBillBean);
                            // 获取账单金额，并根据类型（收入或支出）累加
                            double amount = Double.parseDouble(myBillBean.money);
                            if (myBillBean.type == 1) { // 收入
                                dayIncome += amount;
                            } else { // 支出
                                dayExpense += amount;
                            }
                        }
                    }

                    // 构建排名列表并添加到返回列表中
                    ArrayList rankList = buildRankList(billListAtDate, state);
                    billListByDate.add(new BillTimeBean(displayDate, dayIncome, dayExpense, rankList));


                    // Calendar.DATE rolls over month and year ends, for example from Jan 31 to Feb
                    // 1.
                    currentCalendar.add(Calendar.DATE, 1);
                }
            }
        } catch (ParseException e) {
            // A date string that fails to parse ends in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return billListByDate;
    }

    public static ArrayList getRangeBills(String startDate, String endDate) {
        List                allBills              = BillManager.getInstance().getCollectList();
        // The result holds at most one BillTimeBean covering the whole range, labelled startDate +
        // "-" + endDate.
        ArrayList<BillTimeBean> rangeBills = new ArrayList<>();
        try {
            // 解析起始日期，并设置时间为 00:00:00
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
            // Strict parsing rejects out-of-range fields such as "2024年2月30日" instead of rolling
            // them into March. The ParseException then yields an empty list rather than an
            // exception.
            yearFormat.setLenient(false);
            Date startDateRaw = yearFormat.parse(startDate);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDateRaw);
            startCal.set(Calendar.HOUR_OF_DAY, 0);
            startCal.set(Calendar.MINUTE, 0);
            startCal.set(Calendar.SECOND, 0);
            startCal.set(Calendar.MILLISECOND, 0);
            // The start is midnight and the end is 23:59:59.999, so bills at any time on both
            // boundary days are included.
            Date startVar = startCal.getTime();

            // 解析结束日期，并设置时间为 23:59:59
            Date endDateRaw = yearFormat.parse(endDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDateRaw);
            endCal.set(Calendar.HOUR_OF_DAY, 23);
            endCal.set(Calendar.MINUTE, 59);
            endCal.set(Calendar.SECOND, 59);
            endCal.set(Calendar.MILLISECOND, 999);
            Date endVar = endCal.getTime();
            // A start later than the end returns null, unlike the empty list returned for
            // unparseable input.
            if (startVar == null || endVar == null || startVar.after(endVar)) {
                return null;
            }
            String dateStr = startDate + "-" + endDate;
            double income = 0.0D;
            double expense = 0.0D;
            ArrayList<MyBillBean> filteredBills = new ArrayList<>();
            for (Object obj : allBills) {
                MyBillBean bill = (MyBillBean) obj;
                Date billDate = new Date(bill.time);
                // Both bounds are inclusive: a bill timed exactly at startVar or endVar is
                // counted.
                if (!billDate.before(startVar) && !billDate.after(endVar)) {
                    filteredBills.add(bill);
                    // No NumberFormatException handler here, so a malformed amount ends the call
                    // with that exception.
                    double amount = Double.parseDouble(bill.money);
                    if (bill.type == 1) {
                        income += amount;
                    } else {
                        expense += amount;
                    }
                }
            }

            // 构建排行榜
            ArrayList rankList = buildRankList(filteredBills, 0);
            // The rank list is built with type 0 whatever the range, so it ranks only type-0
            // bills, while the totals cover every bill in the range.
            rangeBills.add(new BillTimeBean(dateStr, income, expense, rankList));

            return rangeBills;

        } catch (ParseException e) {
            e.printStackTrace();
            return rangeBills;
        }
    }

    public static ArrayList getYearlyBills(int type, String dateStr) {

        List arrayList = BillManager.getInstance().getCollectList();
        // Returns one entry per year, from the earliest bill's year through the year in dateStr,
        // including years without bills. With no bills only the input year is produced, with zero
        // totals. For example, bills in 2022 and 2024 with "2024年" give 2022, 2023 (zeros) and
        // 2024; an earliest bill after the input year gives an empty list.
        ArrayList<BillTimeBean> billTimeBeans = new ArrayList<>();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());

            Date date = simpleDateFormat.parse(dateStr);

            if (date == null) {
                return billTimeBeans;
            }

            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            int inputYear = dateCal.get(Calendar.YEAR); // 获取输入的年份

            // 获取账单中的最早年份
            int earlyTime = inputYear; // 默认使用输入的年份
            if (!arrayList.isEmpty()) {
                Date tempDate = new Date(((MyBillBean) arrayList.get(0)).time);
                Calendar tempCal = Calendar.getInstance();
                tempCal.setTime(tempDate);
                earlyTime = tempCal.get(Calendar.YEAR);

                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MyBillBean mb = (MyBillBean) it.next();
                    Date currentDate = new Date(mb.time);
                    Calendar currentCal = Calendar.getInstance();
                    currentCal.setTime(currentDate);
                    int currentYear = currentCal.get(Calendar.YEAR);
                    if (currentYear < earlyTime) {
                        earlyTime = currentYear;
                    }
                }
            }

            ArrayList<BillTimeBean> years = new ArrayList<>();
            for (int year = earlyTime; year <= inputYear; ++year) {
                String displayText = year + "年";
                ArrayList<MyBillBean> yearBills = new ArrayList<>();
                double yearIncome = 0;
                double yearExpense = 0;

                for (Object obj : arrayList) {
                    MyBillBean mb = (MyBillBean) obj;
                    Date billDate = new Date(mb.time);
                    Calendar billCal = Calendar.getInstance();
                    billCal.setTime(billDate);

                    if (billCal.get(Calendar.YEAR) == year) {
                        yearBills.add(mb);

                        double amount = Double.parseDouble(mb.money);
                        if (mb.type == 1) {
                            yearIncome += amount;
                        } else {
                            yearExpense += amount;
                        }
                    }
                }

                // type filters only the rank list; the yearly totals include bills of every type.
                ArrayList rankList = buildRankList(yearBills, type);
                years.add(new BillTimeBean(displayText, yearIncome, yearExpense, rankList));
            }


            // The final order is set by TimeComparator(0), not by the ascending loop above.
            Collections.sort(years, new TimeComparator(0));
            return years;

        } catch (ParseException e) {
            // An unparseable year string becomes an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static Continuation interceptedOrSelf(Continuation original) {
        NullChecks.checkNotNullParameter(original, "<this>");
        // Only a ContinuationImpl can be intercepted. If intercepted() returns null, or the
        // argument is some other Continuation, the argument itself is returned.
        ContinuationImpl continuationImpl = original instanceof ContinuationImpl ? (ContinuationImpl) original : null;
        if (continuationImpl != null) {
            Continuation continuation = continuationImpl.intercepted();
            if (continuation != null) {
                return continuation;
            }
        }
        return original;
    }

    public static String getNetworkType2(Context context) {
        String strNetworkType = "";

        // Works in two steps. First the active connection becomes an internal code: 1 for no
        // ConnectivityManager or no available network, 5 for Wi-Fi, 4 for 3G-class mobile, 6 for
        // LTE, and 2 for anything else. Then that code becomes a name through NetworkTypeMapper
        // and NetworkTypeMap.
        int networkType;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int connectionType = networkInfo.getType();
                    if (ConnectivityManager.TYPE_WIFI == connectionType) {
                        networkType = 5;
                    } else if (connectionType == ConnectivityManager.TYPE_MOBILE) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // A missing TelephonyManager throws here, and the catch below turns that
                        // into code 2.
                        int mobileNetworkType = telephonyManager.getNetworkType();

                        switch (mobileNetworkType) {
                            // 3G网络
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkType = 4;
                                break;
                            // 4G网络
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 6;
                                break;
                            default:
                                // Mobile radio types not listed above, including unknown ones,
                                // fall into code 2.
                                networkType = 2;
                                break;
                        }
                    } else {
                        networkType = 2;
                    }
                } else {
                    networkType = 1;
                }
            } else {
                networkType = 1;
            }
        } catch (Throwable e) {
            // Any Throwable, for example a SecurityException from the telephony call, yields code
            // 2.
            networkType = 2;
        }

        try {
            // 获取当前网络类型
            int index = NetworkTypeMapper.ordinalOf(networkType);
            switch (NetworkTypeMap.mapping[index]) {
                case 1:
                    strNetworkType = "wifi";
                    break;
                case 2:
                    strNetworkType = "2g";
                    break;
                case 3:
                    strNetworkType = "3g";
                    break;
                case 4:
                    strNetworkType = "4g";
                    break;
                case 5:
                    strNetworkType = "mobile";
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }

        return strNetworkType;
    }
}
