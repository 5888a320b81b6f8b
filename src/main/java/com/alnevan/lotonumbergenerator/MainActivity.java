/*
 * Runs the one screen that draws random number lines. Each press of the generate button reads a
 * quantity, a range and three options, checks them in a fixed order, and shows the number of
 * possible lines and the chance of one line. It then either draws one line into a table of rows or
 * builds every possible line with NumbersListGenerator and shows them in a RecyclerView through
 * MyRecyclerViewAdapter. The counting is done by CombinationCalculator. After a successful press,
 * the inputs are written to the CurrentValue record with id 1, which loadDefaultValues reads back
 * when the screen is created. A banner ad loads once, and an interstitial ad loads at creation and
 * on some later presses.
 */
package com.alnevan.lotonumbergenerator;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alnevan.lotonumbergenerator.models.CurrentValue;
import com.alnevan.lotonumbergenerator.utils.CombinationCalculator;
import com.alnevan.lotonumbergenerator.utils.NumbersListGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import taimoor.sultani.sweetalert2.Sweetalert;

public class MainActivity extends AppCompatActivity {
    /**
     * These fields hold raw text, so every press first rejects empty text and only then parses
     * each value with Integer.parseInt.
     */
    private EditText numbers_quantity, minimum_number, maximum_number;
    /**
     * restrict_repeated is passed inverted as the repeats-allowed flag to both the calculator and
     * the list generator, order_numbers controls sorting or shuffling, and only_one chooses
     * between the single line and the full list.
     */
    private CheckBox restrict_repeated, order_numbers, only_one;
    /**
     * Counts every press, rejected ones included, but the ad check runs only after validation
     * passes. For example, presses 1 and 2 may fail and press 3 pass; 3 % 3 is 0, so an
     * interstitial load starts then.
     */
    private int generateClickCounter;
    private TextView textViewCombinations;
    private TextView textViewProbability;
    /**
     * Written only by the load callback, which sets it on success and clears it to null on
     * failure, so it stays null until some load has completed.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner request is built and sent once for each creation of the activity.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // AD Loading
        loadInterstitialAd();

        generateClickCounter = 0;

        numbers_quantity = findViewById(R.id.numbers_quantity);
        minimum_number = findViewById(R.id.minimum_number);
        maximum_number = findViewById(R.id.maximum_number);
        restrict_repeated = findViewById(R.id.check_restrict_repeated);
        order_numbers = findViewById(R.id.check_order_numbers);
        only_one = findViewById(R.id.check_only_one);

        Button generate = findViewById(R.id.button_generate);
        Button about = findViewById(R.id.button_about);
        TableLayout numbers_container = findViewById(R.id.numbers_container);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        textViewCombinations = findViewById(R.id.combination_number);
        // The labels start at zero so the screen shows values before the first press;
        // MessageFormat prints the int 0 as "0".
        textViewCombinations.setText(MessageFormat.format("{0}: {1}", getString(R.string.combinations), 0));
        textViewProbability = findViewById(R.id.probability_number);
        textViewProbability.setText(MessageFormat.format("{0}: {1}", getString(R.string.probability), "0.0 %"));

        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is raised before any check, so failed presses also move the
                // interstitial cadence forward.
                generateClickCounter++;
                // The checks run in this order: quantity, minimum and maximum present; quantity
                // from 1 to 6; minimum below maximum; maximum at most 100; and, without repeats, a
                // range wide enough. Each failure shows an alert and focuses the offending field,
                // and nothing is computed.
                if (numbers_quantity.getText().toString().equals("")) {
                    new Sweetalert(MainActivity.this, 3)
                            .setTitleText("Error")
                            .setConfirmText("Ok")
                            .setContentText(getResources().getString(R.string.you_must_insert_quantity))
                            .show();
                    numbers_quantity.requestFocus();
                } else {
                    if (minimum_number.getText().toString().equals("")) {
                        new Sweetalert(MainActivity.this, 3)
                                .setTitleText("Error")
                                .setConfirmText("Ok")
                                .setContentText(getResources().getString(R.string.you_must_insert_minimum))
                                .show();
                        minimum_number.requestFocus();
                    } else {
                        if (maximum_number.getText().toString().equals("")) {
                            new Sweetalert(MainActivity.this, 3)
                                    .setTitleText("Error")
                                    .setConfirmText("Ok")
                                    .setContentText(getResources().getString(R.string.you_must_insert_maximum))
                                    .show();
                            maximum_number.requestFocus();
                        } else {
                            // Close keyboard
                            // Hide SoftKeyboard or keypad
                            numbers_quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
                            minimum_number.onEditorAction(EditorInfo.IME_ACTION_DONE);
                            maximum_number.onEditorAction(EditorInfo.IME_ACTION_DONE);

                            int quantity = Integer.parseInt(numbers_quantity.getText().toString());

                            // Together with the next check, this keeps quantity between 1 and 6,
                            // which also caps the single line at six numbers.
                            if (quantity == 0) {
                                new Sweetalert(MainActivity.this, 3)
                                        .setTitleText("Error")
                                        .setConfirmText("Ok")
                                        .setContentText(getResources().getString(R.string.value_zero_not_allowed))
                                        .show();
                                numbers_quantity.requestFocus();
                            } else {
                                if (quantity > 6) {
                                    new Sweetalert(MainActivity.this, 3)
                                            .setTitleText("Error")
                                            .setConfirmText("Ok")
                                            .setContentText(getResources().getString(R.string.maximum_quantity))
                                            .show();
                                    numbers_quantity.requestFocus();
                                } else {
                                    int minimum = 0;
                                    int maximum = 0;
                                    // If this condition were false, minimum and maximum would both
                                    // stay 0 and the next check would reject them as equal.
                                    if (!maximum_number.getText().toString().equals("") && maximum_number.getText() != null) {
                                        minimum = Integer.parseInt(minimum_number.getText().toString());
                                        maximum = Integer.parseInt(maximum_number.getText().toString());
                                    }
                                    // Equal bounds are rejected as well. For example, minimum 5
                                    // and maximum 5 fail here, because 5 >= 5.
                                    if (minimum >= maximum) {
                                        new Sweetalert(MainActivity.this, 3)
                                                .setTitleText("Error")
                                                .setConfirmText("Ok")
                                                .setContentText(getResources().getString(R.string.minimum_maximum_error))
                                                .show();
                                        maximum_number.requestFocus();
                                    } else {
                                        // Only the maximum is capped at 100 here; the minimum has
                                        // no separate bound in this method.
                                        if (maximum > 100) {
                                            new Sweetalert(MainActivity.this, 3)
                                                    .setTitleText("Error")
                                                    .setConfirmText("Ok")
                                                    .setContentText(getResources().getString(R.string.values_must_be_between))
                                                    .show();
                                            maximum_number.requestFocus();
                                        } else {
                                            if (restrict_repeated.isChecked()) {
                                                // minimumNeeded is the smallest maximum that can
                                                // hold quantity distinct values. For minimum 1 and
                                                // quantity 6 it is 1 + 6 - 1 = 6. With maximum 5,
                                                // the range holds (5 - 1) + 1 = 5 values, which is
                                                // fewer than 6, so the alert asks for at least 6.
                                                int minimumNeeded = minimum + quantity - 1;
                                                if ((maximum - minimum) + 1 < quantity) {
                                                    new Sweetalert(MainActivity.this, 3)
                                                            .setTitleText("Error")
                                                            .setConfirmText("Ok")
                                                            .setContentText(getResources().getString(R.string.minimum_must_be_at_least) + " " + minimumNeeded)
                                                            .show();
                                                    maximum_number.requestFocus();
                                                    return;
                                                }
                                            }
                                            //start main action
                                            // Show the ad where necesary
                                            if (generateClickCounter % 3 == 0)
                                                loadInterstitialAd();

                                            CombinationCalculator combinationCalculator = new CombinationCalculator();
                                            // The argument order here is quantity, minimum,
                                            // maximum, while getNumberList below takes minimum,
                                            // maximum, quantity. Keep both orders as they are when
                                            // changing either call.
                                            BigInteger numberOfCombinations = combinationCalculator.getCombinations(quantity, minimum, maximum, !restrict_repeated.isChecked());
                                            // DecimalFormat repeats the last group size, so the
                                            // count is grouped in threes; 13983816 prints as
                                            // 13,983,816 with the default locale symbols.
                                            DecimalFormat formatter = new DecimalFormat("###,###,###,###,###");
                                            textViewCombinations.setText(MessageFormat.format("{0}: {1}", getString(R.string.combinations), formatter.format(numberOfCombinations)));
                                            // The division is rounded to 12 decimal places before
                                            // being multiplied by 100. For 13983816 lines,
                                            // 1/13983816 rounds to 0.000000071511, and times 100
                                            // gives 0.0000071511. Any chance below 5e-13 before
                                            // scaling rounds to 0.
                                            BigDecimal decimalProbability = BigDecimal.ONE.divide(new BigDecimal(numberOfCombinations), 12, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100));
                                            // Prints up to 12 fraction digits and drops trailing
                                            // zeros, so 0.0000071511 appears as-is and a whole 100
                                            // appears as "100".
                                            DecimalFormat probabilityFormatter = new DecimalFormat("##0.############");
                                            textViewProbability.setText(MessageFormat.format("{0}: {1} %", getString(R.string.probability), probabilityFormatter.format(decimalProbability)));

                                            // The single-line path draws the numbers directly and
                                            // builds the table by hand, hiding the RecyclerView
                                            // left over from an earlier full-list press.
                                            if (only_one.isChecked()) {
                                                numbers_container.removeAllViews();
                                                numbers_container.setVisibility(View.VISIBLE);
                                                recyclerView.setVisibility(View.GONE);
                                                // Unfilled slots hold 0. That is why isRepeated
                                                // compares only the positions already chosen;
                                                // otherwise a range starting at 0 could never draw
                                                // 0.
                                                int[] numbers = new int[quantity];

                                                for (int i = 0; i < quantity; i++) {
                                                    // Math.random() lies in [0, 1). For minimum 1 and
                                                    // maximum 49 it is scaled to [0, 49), truncated to
                                                    // 0..48 and shifted to 1..49, so both bounds can be
                                                    // drawn.
                                                    int number = ((int) (Math.random() * (maximum - minimum + 1)) + minimum);
                                                    // Without repeats, the draw is retried until it
                                                    // differs from every earlier slot. The range-width
                                                    // check above ensures enough distinct values exist
                                                    // for the loop to finish. With repeats allowed, a
                                                    // value is drawn again from the same range and kept
                                                    // as it is.
                                                    if (restrict_repeated.isChecked())
                                                        while (isRepeated(numbers, i, number)) {
                                                            number = ((int) (Math.random() * (maximum - minimum + 1)) + minimum);
                                                        }
                                                    else
                                                        number = ((int) (Math.random() * (maximum - minimum + 1)) + minimum);
                                                    numbers[i] = number;
                                                }

                                                // Sorting happens after all draws and before
                                                // display, so the drawn order is lost only when the
                                                // option is checked.
                                                if (order_numbers.isChecked())
                                                    Arrays.sort(numbers);

                                                numbers_container.removeAllViews();
                                                // Numbers go into horizontal LinearLayout rows, each
                                                // number preceded by a two-space spacer TextView,
                                                // and full rows are added to the TableLayout.
                                                LinearLayout linear = new LinearLayout(MainActivity.this);

                                                for (int i = 0; i < quantity; i++) {
                                                    // The cast requires that the root view of
                                                    // number_element be a TextView.
                                                    TextView numberView = (TextView) View.inflate(MainActivity.this, R.layout.number_element, null);
                                                    TextView spacer = new TextView(MainActivity.this);
                                                    spacer.setText("  ");

                                                    // The empty-string concatenation turns the int into
                                                    // text for setText.
                                                    numberView.setText("" + numbers[i]);
                                                    numberView.setPaintFlags(numberView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                    linear.addView(spacer);
                                                    linear.addView(numberView);

                                                    // A row is closed after every sixth number. (i + 1)
                                                    // % 6 is 0 at i = 5, so numbers 1 to 6 share the
                                                    // first row, and a new empty row starts.
                                                    if ((i + 1) % 6 == 0 && i > 0) {
                                                        numbers_container.addView(linear);
                                                        linear = new LinearLayout(MainActivity.this);
                                                    }
                                                }

                                                // This adds the row still open after the loop, which
                                                // holds any numbers placed after the last full group
                                                // of six.
                                                numbers_container.addView(linear);
                                            } else {
                                                // The full list is built at once on the UI thread,
                                                // so longer lists are refused before they use up the
                                                // memory.
                                                if (numberOfCombinations.compareTo(BigInteger.valueOf(100000)) > 0) {
                                                    new Sweetalert(MainActivity.this, 3)
                                                            .setTitleText("Error")
                                                            .setConfirmText("Ok")
                                                            .setContentText(getString(R.string.combinations) + " > " + formatter.format(100000))
                                                            .show();
                                                    return;
                                                }
                                                // The button stays disabled while the full list is
                                                // built. Every exit path below, including the error
                                                // returns, enables it again.
                                                generate.setEnabled(false);
                                                // The views are swapped so that only the list is
                                                // visible on this path.
                                                numbers_container.setVisibility(View.GONE);
                                                recyclerView.setVisibility(View.VISIBLE);

                                                // data to populate the RecyclerView with
                                                List<String> numberLines;
                                                // The empty list is only a starting value; a
                                                // successful call replaces it, and every failing
                                                // path returns before it is read.
                                                List<List<Integer>> allSolutionList = new ArrayList<>();
                                                NumbersListGenerator listGenerator = new NumbersListGenerator();

                                                try {
                                                    // Passing the inverted checkbox here means true
                                                    // allows repeats, which matches the flag given to
                                                    // getCombinations.
                                                    allSolutionList = listGenerator.getNumberList(minimum, maximum, quantity, !restrict_repeated.isChecked());

                                                    // An empty result is reported as an error. The
                                                    // method returns before the list is shown and before
                                                    // the inputs are saved.
                                                    if (allSolutionList.size() == 0) {
                                                        new Sweetalert(MainActivity.this, 3)
                                                                .setTitleText("Error")
                                                                .setConfirmText("Ok")
                                                                .setContentText(getResources().getString(R.string.none_generated))
                                                                .show();
                                                        generate.setEnabled(true);
                                                        return;
                                                    }

                                                    // Unless ordering is requested, the lines are
                                                    // shuffled so the list appears in random order.
                                                    if (!order_numbers.isChecked())
                                                        Collections.shuffle(allSolutionList);

                                                } catch (Exception e) {
                                                    // Any exception from generating or shuffling is
                                                    // shown with its localized message, and the method
                                                    // returns without saving.
                                                    new Sweetalert(MainActivity.this, 3)
                                                            .setTitleText("Error")
                                                            .setConfirmText("Ok")
                                                            .setContentText(e.getLocalizedMessage())
                                                            .show();
                                                    generate.setEnabled(true);
                                                    return;
                                                }
                                                // Each line joins its numbers with a middle dot
                                                // between neighbours, so [3, 17, 42] becomes "3 · 17
                                                // · 42".
                                                numberLines = new ArrayList<>();
                                                for (int i = 0; i < allSolutionList.size(); i++) {
                                                    StringBuilder numbersInALine = new StringBuilder();
                                                    for (int j = 0; j < quantity; j++) {
                                                        numbersInALine.append(allSolutionList.get(i).get(j));
                                                        if (j < quantity - 1)
                                                            numbersInALine.append(" \u00B7 ");
                                                    }
                                                    numberLines.add(numbersInALine.toString());
                                                }

                                                // set up the RecyclerView
                                                try {
                                                    // A new layout manager and a new adapter are set on
                                                    // every press, which replaces the rows of any
                                                    // earlier list.
                                                    recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                                                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(MainActivity.this, numberLines);
                                                    recyclerView.setAdapter(adapter);
                                                } catch (Exception e) {
                                                    new Sweetalert(MainActivity.this, 3)
                                                            .setTitleText("Error")
                                                            .setConfirmText("Ok")
                                                            .setContentText(e.getLocalizedMessage())
                                                            .show();
                                                    generate.setEnabled(true);
                                                }
                                                generate.setEnabled(true);
                                            }

                                            //Saving current values
                                            // A single record with id 1 holds the last used
                                            // inputs. loadDefaultValues reads the same id, and the
                                            // record is created on the first successful
                                            // generation.
                                            CurrentValue currentValues = CurrentValue.findById(CurrentValue.class, 1L);
                                            // A null result means no record was saved yet, so a
                                            // new object is filled in and saved instead.
                                            if ( currentValues == null )
                                                currentValues = new CurrentValue();

                                            currentValues.setMinimum(minimum);
                                            currentValues.setMaximum(maximum);
                                            currentValues.setQuantity(quantity);
                                            currentValues.setOrderedValues(order_numbers.isChecked());
                                            currentValues.setPreventRepeat(restrict_repeated.isChecked());
                                            currentValues.setOnlyOne(only_one.isChecked());
                                            // Saving is reached only when no earlier return ran;
                                            // for example, a press refused for having over 100000
                                            // lines keeps the previously stored inputs.
                                            currentValues.save();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Shows a fixed about dialog built from string resources.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.about_app));
                // Because the dialog is not cancelable, only its close button dismisses it.
                builder.setMessage(getString(R.string.created_by))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // This runs after the listeners are set and overwrites the field values from the layout
        // with the stored inputs.
        loadDefaultValues();

        generate.requestFocus();
    }

    /**
     * Restores the quantity, range and all three checkboxes from the record with id 1. When no
     * record exists, every field keeps its layout value.
     */
    private void loadDefaultValues() {
        CurrentValue currentValues = CurrentValue.findById(CurrentValue.class, 1L);
        if (currentValues != null) {
            // The stored ints are turned into text by concatenation with an empty string.
            numbers_quantity.setText(currentValues.getQuantity() + "");
            minimum_number.setText(currentValues.getMinimum() + "");
            maximum_number.setText(currentValues.getMaximum() + "");

            only_one.setChecked(currentValues.getOnlyOne());
            restrict_repeated.setChecked(currentValues.getPreventRepeat());
            order_numbers.setChecked(currentValues.getOrderedValues());
        }
    }

    /**
     * Starts an interstitial load and then tries to show whatever ad an earlier load stored in
     * mInterstitialAd.
     */
    public void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

        // InterstitialAd.load returns at once and reports later through the callback, so this call
        // does not change mInterstitialAd before the check below.
        InterstitialAd.load(MainActivity.this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("MainActivity", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("MainActivity", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

        // This check sees only an ad stored by an earlier completed load; on the first call after
        // creation it normally finds null and only logs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Returns true when value occurs in array[0] to array[current - 1]. For example, with array
     * [5, 12, 0], current 2 and value 12 it returns true, and with value 0 it returns false,
     * because slot 2 is not compared.
     */
    boolean isRepeated(int[] array, int current, int value) {
        boolean repeated = false;
        // only the already chosen positions are compared
        for (int i = 0; i < current; i++)
            if (array[i] == value)
                repeated = true;
        return repeated;
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; the superclass method is not
     * called, so back alone never closes the screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.exit_from_the_app));
        builder.setMessage(getString(R.string.are_you_sure_to_exit))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the yes button ends the activity; the no button just closes the
                        // dialog.
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
