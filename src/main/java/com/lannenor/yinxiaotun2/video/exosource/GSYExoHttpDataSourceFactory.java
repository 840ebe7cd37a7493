/*
 * Wraps ExoPlayer's DefaultHttpDataSource.Factory so that a user agent, transfer listener, connect
 * and read timeouts and cross-protocol redirect setting are fixed once in the constructor. After
 * that, every HTTP data source the player asks for comes from the same configured inner factory.
 */
package com.lannenor.yinxiaotun2.video.exosource;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Map;

/**
 * 播放器的 HTTP 数据源工厂（MyApp 交给 ExoSourceManager）：
 * 统一 UA、超时、跨协议重定向和请求头。
 */
public class GSYExoHttpDataSourceFactory implements HttpDataSource.Factory {

    /**
     * Inner factory that is fully configured by the constructor; every later call is delegated to
     * it.
     */
    private final DefaultHttpDataSource.Factory factory;

    public GSYExoHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                       int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
    }

    @Override
    public HttpDataSource createDataSource() {
        // Each call yields a new source that carries the settings given to the constructor.
        return factory.createDataSource();
    }

    @Override
    public GSYExoHttpDataSourceFactory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        // Forwards the headers to the inner factory but returns this wrapper, so chained calls
        // keep the wrapper's type.
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
