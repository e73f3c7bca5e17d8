/* Stand-in: UIL's ImageLoaderConfiguration.Builder with its fields open, as the app sets them;
   build() hands them to the real builder. */
package imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public class ConfigurationBuilder {
    public Context context;
    public Executor taskExecutor, taskExecutorForCachedImages, taskDistributor;
    public boolean customExecutor, customExecutorForCachedImages, denyCacheImageMultipleSizesInMemory, writeLogs;
    public int threadPoolSize = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE, threadPriority,
            memoryCacheSize, diskCacheFileCount;
    public QueueProcessingType tasksProcessingType;
    public long diskCacheSize;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    public DisplayImageOptions defaultDisplayImageOptions;

    public ConfigurationBuilder(Context c) {
        context = c.getApplicationContext();
    }

    public ImageLoaderConfiguration build() {
        // Only the executors, caches, downloader, decoder and display options reach the real
        // builder; pool size, priority, queue type, cache sizes, file count, name generator,
        // logging and the other flags are ignored.
        return new ImageLoaderConfiguration.Builder(context).taskExecutor(taskExecutor)
                .taskExecutorForCachedImages(taskExecutorForCachedImages).memoryCache(memoryCache)
                .diskCache(diskCache).imageDownloader(downloader).imageDecoder(decoder)
                .defaultDisplayImageOptions(defaultDisplayImageOptions).build();
    }
}
