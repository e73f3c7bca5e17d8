/* Stand-in: UIL's DisplayImageOptions.Builder. */
package com.b.a.b;

public class e_2 extends com.nostra13.universalimageloader.core.DisplayImageOptions.Builder {
    public com.nostra13.universalimageloader.core.DisplayImageOptions a() {
        return build();
    }
}
