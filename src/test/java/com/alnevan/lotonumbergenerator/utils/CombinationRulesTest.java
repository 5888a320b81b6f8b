/*
 * Checks the calculator against known counts and the generator against small exact lists, then
 * checks that the list size equals the count for a mid-sized range.
 */
package com.alnevan.lotonumbergenerator.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public class CombinationRulesTest {

    @Test
    public void countsAndListsAgreeWithAndWithoutRepeats() {
        CombinationCalculator calculator = new CombinationCalculator();
        NumbersListGenerator generator = new NumbersListGenerator();
        // C(100,6) = 1,192,052,400; with repeats the count becomes C(105,6) = 1,609,344,100.
        assertEquals(new BigInteger("1192052400"), calculator.getCombinations(6, 1, 100, false));
        assertEquals(new BigInteger("1609344100"), calculator.getCombinations(6, 1, 100, true));

        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(1, 3), Arrays.asList(2, 3)),
                generator.getNumberList(1, 3, 2, false));
        assertEquals(Arrays.asList(Arrays.asList(0, 0), Arrays.asList(0, 1), Arrays.asList(1, 1)),
                generator.getNumberList(0, 1, 2, true));

        // Range 3..11 holds 9 values, so picking 4 gives 126 rows without repeats and C(12,4) =
        // 495 with them.
        for (boolean repeat : new boolean[]{false, true}) {
            List<List<Integer>> list = generator.getNumberList(3, 11, 4, repeat);
            assertEquals(calculator.getCombinations(4, 3, 11, repeat), BigInteger.valueOf(list.size()));
        }
    }
}
