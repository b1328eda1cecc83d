package androidx.lifecycle;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import crashkeys.KeyValueWriter;

import functions.ContentFunction;

import internal.LambdaBase;

import kotlin.Unit;

/**
 * One-argument lambdas merged into one class; the kind picks the body:
 * 4 is the embed loader's failed JSON fetch: it reports the failure on the request handler's scope
 * (the target; the argument is the EmbedLoader),
 * 15 writes the app's version keys to the crash reporter (the argument is its key writer),
 * 24 answers a media browser's request for the root's children once the content source is ready
 * (the argument is whether it loaded),
 * 21, 22 and 23 show the topics of the regions, notifications and subjects screens in the screen's
 * topic list (the argument is its adapter, the value the list),
 * 25 puts a loaded component (the value) in its place on the page of a load-more button (the
 * argument; the target is the button's LoadMoreContext).
 */
public final class a1_2 extends LambdaBase implements ContentFunction {
    public final int kind;
    public final Object target;
    public final Object argument;

    public a1_2(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4: {
                launchers.CoroutineLauncher.launch(((app.requests.EmbedRequestHandler) target).scope, app.dispatchers.MainDispatcherHolder.dispatcher, 0, new app.embed.EmbedNetworkErrorCoroutine(null, (app.embed.EmbedLoader) argument), 2);
                return Unit.INSTANCE;
            }
            case 15: {
                PackageInfo packageInfo = (PackageInfo) target;
                Application application = (Application) argument;
                KeyValueWriter keys = (KeyValueWriter) value;
                keys.key("package_name", application.getPackageName());
                keys.key("version_name", String.valueOf(packageInfo.versionName));
                keys.key("version_code", String.valueOf(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode));
                return Unit.INSTANCE;
            }
            case 24: {
                nl.beltevia.news.tv_radio.audio_player.AudioPlayerService service = (nl.beltevia.news.tv_radio.audio_player.AudioPlayerService) target;
                androidx.media.MediaBrowserServiceCompat.Result result = (androidx.media.MediaBrowserServiceCompat.Result) argument;
                if (Boolean.TRUE.equals(value)) {
                    result.sendResult(service.source.children());
                } else {
                    result.sendResult(null);
                }
                return Unit.INSTANCE;
            }
            case 21:
            case 22:
            case 23:
                ((topics.TopicAdapter) argument).submit((java.util.List<onboardingui.TopicItem>) value);
                return Unit.INSTANCE;
            case 25: {
                // The load-more button's holder (LoadMoreContext) puts the loaded component in place.
                ((kotlin.jvm.functions.Function2) target).invoke(argument, value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("a1_2 kind " + kind);
        }
    }
}
