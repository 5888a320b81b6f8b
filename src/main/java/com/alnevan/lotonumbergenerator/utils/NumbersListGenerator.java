package com.alnevan.lotonumbergenerator.utils;

import java.util.ArrayList;
import java.util.List;

public class NumbersListGenerator {

    // Every combination of quantity numbers in minimum..maximum, in ascending order, each one
    // ascending. With repeats a number may follow itself.
    public List<List<Integer>> getNumberList(int minimum, int maximum, int quantity, boolean repeat) {
        List<List<Integer>> numberList = new ArrayList<>();
        addCombinations(numberList, new ArrayList<Integer>(), minimum, maximum, quantity, repeat);
        return numberList;
    }

    private void addCombinations(List<List<Integer>> numberList, List<Integer> line, int from, int maximum, int quantity, boolean repeat) {
        if (line.size() == quantity) {
            numberList.add(new ArrayList<>(line));
            return;
        }
        for (int value = from; value <= maximum; value++) {
            line.add(value);
            addCombinations(numberList, line, repeat ? value : value + 1, maximum, quantity, repeat);
            line.remove(line.size() - 1);
        }
    }
}
