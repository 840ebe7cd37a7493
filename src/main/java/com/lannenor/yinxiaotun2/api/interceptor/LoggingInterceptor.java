/*
 * Builds one log text for the request and one for the response, and passes each to the injected
 * Logger with the tag. Header lines appear only at HEADERS or BODY, and bodies appear only at
 * BODY. A failed call is logged as a warning, and its IOException is rethrown unchanged.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okio.Buffer;

/**
 * 网络日志拦截器：按 Level 打印请求和返回
 * BASIC 请求行、返回码和耗时；HEADERS 再加头（Authorization 不打印原值）；BODY 再加请求体和返回体
 */
public class LoggingInterceptor implements Interceptor {

    private final Level level;
    private final String tag;
    private final Logger logger;

    public LoggingInterceptor(Level level, String tag, Logger logger) {
        this.level = level;
        this.tag = tag;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the method returns before any text is built, so logging costs nothing at that
        // level.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        appendHeaders(req, request.headers());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            req.append('\n').append(buffer.readUtf8());
        }
        logger.log(Platform.INFO, tag, req.toString());

        // Timing starts after the request is logged, so it covers only proceed and the rest of the
        // chain; e.g. start and end 250,000,000 ns apart print as (250ms).
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(Platform.WARN, tag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        StringBuilder res = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(request.url()).append(" (").append(ms).append("ms)");
        appendHeaders(res, response.headers());
        if (level == Level.BODY) {
            // peekBody 不消费返回体，后面的转换器照常读取
            res.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        }
        logger.log(Platform.INFO, tag, res.toString());
        return response;
    }

    private void appendHeaders(StringBuilder sb, Headers headers) {
        if (level != Level.HEADERS && level != Level.BODY) {
            return;
        }
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            // Names are matched ignoring case, so an "authorization" header is masked too; every
            // other value prints as sent.
            sb.append('\n').append(name).append(": ")
                    .append("Authorization".equalsIgnoreCase(name) ? "██" : headers.value(i));
        }
    }
}
