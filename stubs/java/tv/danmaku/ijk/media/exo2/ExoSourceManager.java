// Stand-in for GSYVideoPlayer's exo2 ExoSourceManager: builds the ExoPlayer MediaSource for a
// play address, asking the interceptor that the app set first (MyApp sets one), with an optional
// play-while-caching SimpleCache in the folder the caller names.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ExoSourceManager {

    private static final int TIMEOUT_MS = 15000;
    private static final long CACHE_MAX_BYTES = 512L * 1024 * 1024;

    private static ExoMediaSourceInterceptListener sInterceptListener;
    // SimpleCache allows one instance per folder in a process, so they are kept by folder.
    private static final Map<String, SimpleCache> sCaches = new HashMap<>();

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        sInterceptListener = listener;
    }

    /**
     * The interceptor's own MediaSource wins; otherwise a progressive source over the interceptor's
     * HTTP factory (or DefaultHttpDataSource), wrapped for file/asset/content addresses, and in a
     * cache when cacheEnable and a cache folder are given (only for http(s) addresses).
     */
    public static MediaSource getMediaSource(Context context, String url, Map<String, String> headers,
                                             boolean cacheEnable, File cacheDir) {
        if (sInterceptListener != null) {
            MediaSource own = sInterceptListener.getMediaSource(url, false, cacheEnable, false, cacheDir);
            if (own != null) {
                return own;
            }
        }
        Map<String, String> head = headers == null ? new HashMap<String, String>() : headers;
        String userAgent = "GSYVideoPlayer";
        DataSource.Factory http = null;
        if (sInterceptListener != null) {
            http = sInterceptListener.getHttpDataSourceFactory(userAgent, null, TIMEOUT_MS, TIMEOUT_MS, head, true);
        }
        if (http == null) {
            http = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(TIMEOUT_MS)
                    .setReadTimeoutMs(TIMEOUT_MS).setAllowCrossProtocolRedirects(true).setDefaultRequestProperties(head);
        }
        Uri uri = Uri.parse(url);
        DataSource.Factory factory = new DefaultDataSource.Factory(context, http);
        String scheme = uri.getScheme();
        boolean remote = scheme != null && scheme.startsWith("http");
        if (cacheEnable && cacheDir != null && remote) {
            factory = new CacheDataSource.Factory().setCache(getCache(context, cacheDir))
                    .setUpstreamDataSourceFactory(factory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
    }

    private static synchronized SimpleCache getCache(Context context, File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        SimpleCache cache = sCaches.get(key);
        if (cache == null) {
            cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(CACHE_MAX_BYTES),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
            sCaches.put(key, cache);
        }
        return cache;
    }
}
