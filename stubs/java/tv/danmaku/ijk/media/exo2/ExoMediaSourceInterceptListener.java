// Stand-in for GSYVideoPlayer's exo2 ExoMediaSourceInterceptListener: the hook through which the
// app (config/MyApp) hands the player its own MediaSource or HTTP DataSource.Factory.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.util.Map;

public interface ExoMediaSourceInterceptListener {

    /** A MediaSource for this address, or null to let ExoSourceManager build the default one. */
    MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir);

    /** The factory used for http(s) addresses, or null for ExoPlayer's DefaultHttpDataSource. */
    DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                                int readTimeoutMillis, Map<String, String> mapHeadData,
                                                boolean allowCrossProtocolRedirects);
}
