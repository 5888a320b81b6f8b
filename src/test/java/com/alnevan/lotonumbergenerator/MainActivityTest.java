/*
 * Drives MainActivity under Robolectric the way a user would: generate fills the three number
 * fields and three checkboxes, clicks Generate and drains the main looper, and the tests then read
 * labels, the latest dialog, the list adapter or the log. Every test starts its own activity with
 * setupActivity, while eachInputCheckShowsItsError and fullListShowsEveryCombination reuse that
 * one activity across several generations. remembersTheLastInputs depends on a saved record
 * outliving the first activity inside one test.
 */
package com.alnevan.lotonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads any TextView subclass, including CheckBox, Button and EditText, as a String.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The booleans are noRepeats, ordered and onlyOne, in the order of the checkboxes set below;
     * every call overwrites all six inputs, so nothing carries over from the previous call's form.
     */
    private static void generate(MainActivity activity, String quantity, String minimum, String maximum,
                                 boolean noRepeats, boolean ordered, boolean onlyOne) {
        ((EditText) activity.findViewById(R.id.numbers_quantity)).setText(quantity);
        ((EditText) activity.findViewById(R.id.minimum_number)).setText(minimum);
        ((EditText) activity.findViewById(R.id.maximum_number)).setText(maximum);
        ((CheckBox) activity.findViewById(R.id.check_restrict_repeated)).setChecked(noRepeats);
        ((CheckBox) activity.findViewById(R.id.check_order_numbers)).setChecked(ordered);
        ((CheckBox) activity.findViewById(R.id.check_only_one)).setChecked(onlyOne);
        activity.findViewById(R.id.button_generate).performClick();
        // Runs the queued main-thread work, such as a dialog or a list update, so the asserts see
        // the finished result.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /**
     * Returns null when no dialog has been shown or the latest one is closed, which lets a test
     * assert that a generation raised no error.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> rows(MainActivity activity) {
        // Reads the adapter's items rather than the RecyclerView's children, so rows that were
        // never laid out are counted too.
        MyRecyclerViewAdapter adapter = (MyRecyclerViewAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++)
            rows.add(adapter.getItem(i));
        return rows;
    }

    @Test
    public void startShowsTheForm() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("No repeated numbers", text(activity, R.id.check_restrict_repeated));
        assertEquals("Ordered numbers", text(activity, R.id.check_order_numbers));
        assertEquals("Only one draw", text(activity, R.id.check_only_one));
        assertEquals("Generate", text(activity, R.id.button_generate));
        assertEquals("About", text(activity, R.id.button_about));
        assertEquals("", text(activity, R.id.numbers_quantity));
        // With an empty form the odds labels start at zero.
        assertEquals("Combinations: 0", text(activity, R.id.combination_number));
        assertEquals("Probability: 0.0 %", text(activity, R.id.probability_number));
    }

    @Test
    public void eachInputCheckShowsItsError() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Each row is quantity, minimum, maximum, the expected message resource and the field that
        // must get focus: an empty field, a quantity of 0, a quantity of 7, a minimum above the
        // maximum and a maximum of 101.
        Object[][] cases = {
                {"", "1", "49", R.string.you_must_insert_quantity, R.id.numbers_quantity},
                {"6", "", "49", R.string.you_must_insert_minimum, R.id.minimum_number},
                {"6", "1", "", R.string.you_must_insert_maximum, R.id.maximum_number},
                {"0", "1", "49", R.string.value_zero_not_allowed, R.id.numbers_quantity},
                {"7", "1", "49", R.string.maximum_quantity, R.id.numbers_quantity},
                {"6", "10", "5", R.string.minimum_maximum_error, R.id.maximum_number},
                {"6", "1", "101", R.string.values_must_be_between, R.id.maximum_number},
        };
        for (Object[] c : cases) {
            generate(activity, (String) c[0], (String) c[1], (String) c[2], false, true, true);
            assertEquals(activity.getString((Integer) c[3]), dialogMessage());
            assertTrue(activity.findViewById((Integer) c[4]).hasFocus());
            // Closing the dialog makes dialogMessage return null until a new one appears, so a
            // case cannot pass on the previous case's message.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Without repeats, 6 numbers cannot come from 1..3, which holds only 3 values; the message
        // ends with the quantity 6, and nothing is counted or drawn.
        generate(activity, "6", "1", "3", true, true, true);
        assertEquals(activity.getString(R.string.minimum_must_be_at_least) + " 6", dialogMessage());
        assertEquals("Combinations: 0", text(activity, R.id.combination_number));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.numbers_container)).getChildCount());
    }

    @Test
    public void oneDrawShowsUnderlinedNumbersInOneRow() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        generate(activity, "6", "1", "10", true, true, true);
        ViewGroup container = activity.findViewById(R.id.numbers_container);
        LinearLayout row = (LinearLayout) container.getChildAt(0);
        // Six numbers give 12 children, and the loop reads the numbers at the odd indices 1, 3,
        // ..., 11.
        assertEquals(12, row.getChildCount());
        int previous = 0;
        for (int i = 1; i < 12; i += 2) {
            TextView number = (TextView) row.getChildAt(i);
            int value = Integer.parseInt(number.getText().toString());
            // Ordered with no repeats, each value must be greater than the one before it and no
            // more than 10.
            assertTrue(value > previous && value <= 10);
            assertTrue((number.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
            previous = value;
        }
        // A single draw hides the list and raises no dialog.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(null, dialogMessage());
    }

    @Test
    public void fullListShowsEveryCombination() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        generate(activity, "3", "1", "5", true, true, false);
        // Choosing 3 from 1..5 gives C(5,3) = 10 rows, in ascending order, with the numbers joined
        // by a middle dot.
        List<String> expected = Arrays.asList("1 · 2 · 3", "1 · 2 · 4", "1 · 2 · 5", "1 · 3 · 4", "1 · 3 · 5",
                "1 · 4 · 5", "2 · 3 · 4", "2 · 3 · 5", "2 · 4 · 5", "3 · 4 · 5");
        assertEquals(expected, rows(activity));
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, recyclerView.getVisibility());
        // A laid-out first child shows the adapter actually bound a view, not only holds the data.
        assertEquals("1 · 2 · 3", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.tvNumberRow)).getText().toString());
        assertTrue(activity.findViewById(R.id.button_generate).isEnabled());

        generate(activity, "3", "1", "5", true, false, false);
        List<String> shuffled = rows(activity);
        // Unordered output has the same 10 rows in another order, so sorting restores the expected
        // list; string order equals numeric order here because every number is one digit.
        Collections.sort(shuffled);
        assertEquals(expected, shuffled);

        // With repeats allowed, 2 from 1..3 counts as 2 from 4 values, C(4,2) = 6, and each row is
        // non-decreasing.
        generate(activity, "2", "1", "3", false, true, false);
        assertEquals(Arrays.asList("1 · 1", "1 · 2", "1 · 3", "2 · 2", "2 · 3", "3 · 3"), rows(activity));

        // C(40,5) = 658,008 rows is over the limit, so no list is built, a message is shown and
        // Generate stays usable.
        generate(activity, "5", "1", "40", true, true, false);
        assertEquals("Combinations > 100,000", dialogMessage());
        assertTrue(activity.findViewById(R.id.button_generate).isEnabled());
    }

    @Test
    public void showsTheOdds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        generate(activity, "6", "1", "49", true, true, true);
        // C(49,6) = 13,983,816, and 100 / 13,983,816 ≈ 0.0000071511, shown to ten decimal places.
        assertEquals("Combinations: 13,983,816", text(activity, R.id.combination_number));
        assertEquals("Probability: 0.0000071511 %", text(activity, R.id.probability_number));
        generate(activity, "3", "1", "5", true, true, true);
        assertEquals("Combinations: 10", text(activity, R.id.combination_number));
        // 100 / 10 = 10 shows without decimals, so trailing zeros are not printed.
        assertEquals("Probability: 10 %", text(activity, R.id.probability_number));
    }

    @Test
    public void remembersTheLastInputs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        generate(activity, "4", "1", "20", true, true, true);
        // A quantity of 0 fails the input checks, so this second call must leave the saved values
        // unchanged, flags included.
        generate(activity, "0", "2", "30", false, false, false);
        // A second activity in the same test reads the saved record back into its form.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertEquals("4", text(next, R.id.numbers_quantity));
        assertEquals("1", text(next, R.id.minimum_number));
        assertEquals("20", text(next, R.id.maximum_number));
        assertTrue(((CheckBox) next.findViewById(R.id.check_restrict_repeated)).isChecked());
        assertTrue(((CheckBox) next.findViewById(R.id.check_order_numbers)).isChecked());
        assertTrue(((CheckBox) next.findViewById(R.id.check_only_one)).isChecked());
    }

    @Test
    public void aboutShowsTheAppAndCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.button_about).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.created_by), dialogMessage());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's dismissal run before checking that the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.are_you_sure_to_exit), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button keeps the activity running, and the positive one below finishes it.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the queued finish run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyThirdGenerateTriesAnInterstitialAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int press = 1; press <= 3; press++) {
            generate(activity, "6", "1", "49", true, true, true);
            // ShadowLog keeps every entry since the test began, so tries is a running total: the
            // expected 1, 1, 2 mean one failed ad load is logged by the end of the first press,
            // none during the second and one more during the third.
            int tries = 0;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity"))
                if (item.type == Log.DEBUG && item.msg.contains("No fill"))
                    tries++;
            assertEquals(press == 3 ? 2 : 1, tries);
        }
        // The ad attempts do not keep the result from showing.
        assertEquals("Combinations: 13,983,816", text(activity, R.id.combination_number));
    }
}
