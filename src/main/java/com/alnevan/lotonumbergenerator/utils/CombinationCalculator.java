package com.alnevan.lotonumbergenerator.utils;

import java.math.BigInteger;

public class CombinationCalculator {

    // How many sets of quantity numbers the range minimum..maximum holds. With repeats a number
    // may appear more than once, which counts like choosing from quantity - 1 more values.
    public BigInteger getCombinations(int quantity, int minimum, int maximum, boolean repeat) {
        int values = maximum - minimum + 1;
        if (repeat)
            values += quantity - 1;
        BigInteger combinations = BigInteger.ONE;
        // Each partial product is itself a binomial coefficient, so every division is exact.
        for (int i = 1; i <= quantity; i++)
            combinations = combinations.multiply(BigInteger.valueOf(values - quantity + i)).divide(BigInteger.valueOf(i));
        return combinations;
    }
}
