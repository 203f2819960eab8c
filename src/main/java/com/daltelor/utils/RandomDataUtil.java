package com.daltelor.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random picks from a list.
 */
public class RandomDataUtil {

    /** count different items of the list in random order (all of them when it has fewer). */
    public <T> List<T> generateRandomDataNoRepeat(List<T> list, int count) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy.subList(0, Math.min(count, copy.size()));
    }
}
