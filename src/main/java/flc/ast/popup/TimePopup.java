/*
 * Bottom-sheet date picker with year, month and day wheels. It starts on today's date. The month
 * wheel's item listener holds this popup. setDaysForMonth rebuilds the day wheel from the month
 * and the selected year. The type field hides wheels: 1 hides the day wheel, and 2 hides both
 * month and day. The binding is kept in a field because those later calls reuse it.
 */
package flc.ast.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.databinding.PopupTimeStyleBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.ui.listener.OnTimeSelectedListener;
import app.ui.listener.SplashAdWrapper;
import app.ui.listener.TimePickerClickListener;

public class TimePopup extends BottomPopupView {

    /**
     * Matches the default of type, the mode where all three wheels are shown.
     */
    public static final int TYPE_DAY = 0;

    /**
     * Must be set before the popup is created. Values other than 1 and 2 leave all wheels visible.
     */
    public int type = 0;
    public PopupTimeStyleBinding binding;
    public OnTimeSelectedListener listener;

    public TimePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_time_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.firstText.setOnClickListener(new TimePickerClickListener(this, 0));
        binding.secondText.setOnClickListener(new TimePickerClickListener(this, 1));
        setupWheelView(binding.yearWheelView);
        setupWheelView(binding.monthWheelView);
        setupWheelView(binding.dayWheelView);
        ArrayList<String> year = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int yearStr = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), sdf).split("-")[0]);
        // This gives currentYear − 1940 entries, from 1950 up to currentYear + 9. Index i
        // therefore stands for year 1950 + i, and the code below relies on that.
        for (int i = 1950; i < yearStr - 1940 + 1950; i++)
            year.add(i + "年");
        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(year);
        binding.yearWheelView.setAdapter(yearAdapter);
        binding.yearWheelView.setCurrentItem(74);
        ArrayList<String> month = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            month.add((i + 1) + "月");
        }
        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(month);
        binding.monthWheelView.setAdapter(monthAdapter);
        // Set after the month adapter exists and before the month index is chosen.
        binding.monthWheelView.setOnItemSelectedListener(new SplashAdWrapper(this));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String[] arr = TimeUtils.millis2String(System.currentTimeMillis(), sdf2).split("-");
        int whichYear = Integer.parseInt(arr[0]);
        int whichMonth = Integer.parseInt(arr[1]);
        int currentMonth = whichMonth - 1;
        int whichDay = Integer.parseInt(arr[2]);
        // This is the start-year mapping used the other way round, replacing the earlier index of
        // 74.
        binding.yearWheelView.setCurrentItem(whichYear - 1950);
        // The day adapter must be built for the current month (and the year just set) before the
        // day index is set. Otherwise an index such as 30 for the 31st would not exist yet.
        setDaysForMonth(currentMonth);
        binding.monthWheelView.setCurrentItem(currentMonth);
        binding.dayWheelView.setCurrentItem(whichDay - 1);
        binding.yearWheelView.setVisibility(VISIBLE);
        binding.monthWheelView.setVisibility(VISIBLE);
        binding.dayWheelView.setVisibility(VISIBLE);
        // Wheels are only hidden, so they still hold today's values after being hidden.
        if (type == 1) {
            binding.dayWheelView.setVisibility(GONE);
        } else if (type == 2) {
            binding.monthWheelView.setVisibility(GONE);
            binding.dayWheelView.setVisibility(GONE);
        }
    }

    /**
     * month is zero-based, so 0 is January. February's length follows the year chosen on the
     * wheel.
     */
    public final void setDaysForMonth(int month) {
        // Example: month 1 gives realMonth 2, February, which takes the leap-year branch. Month 3
        // gives April, which falls to the 30-day branch.
        int realMonth = month + 1;
        if (realMonth == 1 || realMonth == 3 || realMonth == 5 || realMonth == 7 || realMonth == 8 || realMonth == 10 || realMonth == 12) {
            setDayDate(31);
        } else if (realMonth == 2) {
            // Reads the year wheel, so the year must be set first if February is to get the right
            // length.
            int whichYear = binding.yearWheelView.getCurrentItem() + 1950;
            // Gregorian rule: a year divisible by 4 is a leap year unless it is divisible by 100,
            // and one divisible by 400 is a leap year again.
            if ((whichYear % 4 == 0 && whichYear % 100 != 0) || (whichYear % 400 == 0)) {
                setDayDate(29);
            } else {
                setDayDate(28);
            }
        } else {
            setDayDate(30);
        }
    }

    /**
     * Replaces the whole day adapter. Entries run from 1 to maxDayNumber, so index d stands for
     * day d + 1.
     */
    private void setDayDate(int maxDayNumber) {
        ArrayList<String> day = new ArrayList<>();
        for (int i = 0; i < maxDayNumber; i++) {
            day.add(i + 1 + "日");
        }
        ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(day);
        binding.dayWheelView.setAdapter(dayAdapter);
    }

    /**
     * Used for all three wheels so they look alike. The wheels do not wrap around and show five
     * rows at a time.
     */
    private void setupWheelView(WheelView wheelView) {
        wheelView.setDividerColor(0);
        wheelView.setTextColorCenter(Color.parseColor("#181818"));
        wheelView.setTextSize(16F);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setCyclic(false);
        wheelView.setItemsVisibleCount(5);
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
