/* Stand-in: UIL's LruMemoryCache. */
package com.b.a.a.b.a;

public class b extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache {
    public b(int size) {
        super(size);
    }
}
