/* Stand-in: UIL's configuration builder; g_2 builds from its fields. */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public class i {
    public Context b;
    public Executor c, d, e;
    public boolean f, g, j, u;
    public int h_2 = 3, i = 3, k, l, n;
    public long m;
    public MemoryCache o;
    public DiskCache p;
    public FileNameGenerator q;
    public ImageDownloader r;
    public ImageDecoder s;
    public DisplayImageOptions t;

    public i(Context c) {
        b = c.getApplicationContext();
    }
}
