/* Stand-in: UIL's built configuration. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {
    final ImageLoaderConfiguration a;

    public g_2(i b, byte unused) {
        a = new ImageLoaderConfiguration.Builder(b.b).taskExecutor(b.c).taskExecutorForCachedImages(b.d)
                .memoryCache(b.o).diskCache(b.p).imageDownloader(b.r).imageDecoder(b.s)
                .defaultDisplayImageOptions(b.t).build();
    }
}
