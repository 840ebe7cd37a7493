// Stand-in for JPush's JPushInterface. Push is a cloud service and is not rebuilt: this keeps the
// push state (initialised, alias, tags) on the device and answers the callbacks.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean sDebug;
    private static boolean sInited;
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInited = true;
        if (sDebug) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /**
     * 设置别名和标签; null 表示不改这一项. 结果通过 callback 返回, 0 为成功.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (alias != null) {
            sAlias = alias;
        }
        if (tags != null) {
            sTags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        if (sDebug) {
            Log.d(TAG, "alias=" + sAlias + " tags=" + sTags + " inited=" + sInited);
        }
        if (callback != null) {
            callback.gotResult(0, sAlias, sTags);
        }
    }
}
