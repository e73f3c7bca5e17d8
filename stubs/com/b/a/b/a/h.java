/* Stand-in: UIL's QueueProcessingType, as ints. */
package com.b.a.b.a;

public class h {
    public static final int b = com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO.ordinal();
}
