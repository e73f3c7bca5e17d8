/* Stand-in: UIL's ImageLoader. */
package com.b.a.b;

public class f_2 extends com.nostra13.universalimageloader.core.ImageLoader {
    private static f_2 x;

    public static synchronized f_2 a() {
        if (x == null) {
            x = new f_2();
        }
        return x;
    }

    public void a(g_2 configuration) {
        init(configuration.a);
    }
}
