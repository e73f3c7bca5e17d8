/* Stand-in: UIL's fuzzy-key comparator of MemoryCacheUtils. */
package com.b.a.c;

import java.util.Comparator;

public class g implements Comparator<String> {
    private final Comparator<String> a = com.nostra13.universalimageloader.utils.MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String x, String y) {
        return a.compare(x, y);
    }
}
