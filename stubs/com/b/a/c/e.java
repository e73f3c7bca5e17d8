/* Stand-in: UIL's log. */
package com.b.a.c;

public class e {
    public static void c(String warning) {
        com.nostra13.universalimageloader.utils.L.w(warning);
    }
}
