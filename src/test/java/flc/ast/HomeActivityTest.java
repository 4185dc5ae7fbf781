/*
 * Launches HomeActivity and clicks its three tab views, checking after each that the fragment in
 * the home container is the expected page and that the tab is selected. idleMainLooper after each
 * step lets the posted fragment transactions run before page() reads the container.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import flc.ast.fragment.ChartFragment;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.PropertyFragment;

/** The launcher opens on the bills page and its tabs switch between the three pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnBillsPageAndSwitchesPages() {
        // setup() takes the activity through create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof FirstFragment);
        Calendar now = Calendar.getInstance();
        // The header shows the current year and 1-based month with the 年 and 月 markers.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) home.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(home.findViewById(R.id.tv_home_bill).isSelected());

        home.findViewById(R.id.tv_home_chart).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof ChartFragment);
        assertTrue(home.findViewById(R.id.tv_home_chart).isSelected());

        home.findViewById(R.id.tv_home_asset).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof PropertyFragment);
        // With no assets stored, the asset page shows a net worth of 0 with two decimals.
        assertEquals("¥0.00", ((TextView) home.findViewById(R.id.tvNetWorth)).getText().toString());

        home.findViewById(R.id.tv_home_bill).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof FirstFragment);
        // Coming back to the bills page leaves the FirstFragment resumed, not just attached.
        assertTrue(page(home).isResumed());
    }

    /**
     * Reads whichever fragment is currently placed in the home container.
     */
    private static Fragment page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
