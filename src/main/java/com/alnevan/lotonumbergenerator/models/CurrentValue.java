/*
 * Carries six generator inputs as one Sugar ORM record: a count, two range bounds and three flags.
 * Each field is a primitive with a plain getter and setter, so a new, unset instance holds 0 and
 * false, and saving and loading go through the inherited SugarRecord methods.
 */
package com.alnevan.lotonumbergenerator.models;

import com.orm.SugarRecord;

// The last inputs of a generation, kept as record 1 and put back into the form at the next start.
public class CurrentValue extends SugarRecord {
    private int quantity;
    /**
     * Minimum and maximum are inclusive bounds, as CombinationCalculator counts maximum - minimum
     * + 1 values between them.
     */
    private int minimum;
    private int maximum;
    private boolean orderedValues;
    private boolean preventRepeat;
    private boolean onlyOne;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public boolean getOrderedValues() {
        return orderedValues;
    }

    public void setOrderedValues(boolean orderedValues) {
        this.orderedValues = orderedValues;
    }

    public boolean getPreventRepeat() {
        return preventRepeat;
    }

    public void setPreventRepeat(boolean preventRepeat) {
        this.preventRepeat = preventRepeat;
    }

    public boolean getOnlyOne() {
        return onlyOne;
    }

    public void setOnlyOne(boolean onlyOne) {
        this.onlyOne = onlyOne;
    }
}
