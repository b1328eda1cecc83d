/*
 * Starts loading an embed from a JSON URL and holds the loader state that the callbacks read.
 * loadFromJsonUrl records params and strips the query, fragment and last extension from the URL.
 * It splits the result on "/" and, when there are more than four parts, sets baseUrl to scheme
 * plus host. It then asks the request handler's jsonLoader to fetch the original URL. A
 * ContentLoaderLambda handles the fetched text, and an a1_2 is passed as the second callback.
 */
package app.embed;

import android.util.Log;

import androidx.lifecycle.a1_2;

import com.bluebillywig.bbnativeshared.model.EmbedObject;

import app.events.PlayerEventBus;
import app.events.listeners.EmbedEventSink;
import app.requests.EmbedRequestHandler;

import d4.i1_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import util.DimensionUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vi.a0;

public final class EmbedLoader {

    public EmbedObject embedObject;

    public EmbedRequestHandler requestHandler;
    public i1_2 jsonLoader;

    public EmbedEventSink listener;
    /**
     * Stays "" until a URL whose stripped form splits into more than four parts has been loaded.
     */
    public String baseUrl;
    /**
     * Kept for later use and also passed on to the success callback of each load.
     */
    public Map params;

    public EmbedLoader(PlayerEventBus listener) {
        this.listener = listener;
        baseUrl = "";
        requestHandler = new EmbedRequestHandler(DimensionUtils.mainScope());
        // Copies this object's jsonLoader field as it is at construction; loadFromJsonUrl fetches
        // only if the handler's jsonLoader is non-null when it runs.
        requestHandler.jsonLoader = jsonLoader;
    }

    public final void loadFromJsonUrl(String jsonEmbedUrl, Map params) {
        a0.n(jsonEmbedUrl, "jsonEmbedUrl");
        this.params = params;
        ObjectRef objectRef = new ObjectRef();
        objectRef.element = jsonEmbedUrl;
        Pattern patternCompile = Pattern.compile("[?#]+.*$");
        a0.m(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(jsonEmbedUrl).replaceAll("");
        a0.m(strReplaceAll, "replaceAll(...)");
        objectRef.element = strReplaceAll;
        Pattern patternCompile2 = Pattern.compile("\\.[^.]*$");
        a0.m(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("");
        a0.m(strReplaceAll2, "replaceAll(...)");
        objectRef.element = strReplaceAll2;
        List<String> listK1 = StringsKt.split(strReplaceAll2, new String[]{"/"}, false, 0);
        // Needs at least five parts, meaning scheme, empty part, host and two path segments;
        // shorter URLs leave baseUrl unchanged.
        if (listK1.size() > 4) {
            String str = listK1.get(3);
            String str2 = listK1.get(4);
            String str3 = (String) CollectionsKt.getOrNull(listK1, 5);
            String str4 = (String) CollectionsKt.getOrNull(listK1, 6);
            this.baseUrl = listK1.get(0) + "//" + listK1.get(2);
            String str5 = this.baseUrl;
            a0.n(str5, "baseUrl");
            // Flag 66 is Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64).
            Pattern patternCompile3 =
                    Pattern.compile("^[\\w:]*//([\\w-.]+)\\.[\\w-]+\\.[\\w-]+/?", 66);
            a0.m(patternCompile3, "compile(...)");
            Matcher matcherMatcher = patternCompile3.matcher(str5);
            a0.m(matcherMatcher, "matcher(...)");
            if (matcherMatcher.find() && matcherMatcher.groupCount() >= 1) {
                String str6 = matcherMatcher.group(1);
            }
        }
        EmbedRequestHandler embedRequestHandler = this.requestHandler;
        if (embedRequestHandler != null) {
            final String message = "getObjectFromJsonUrl: ".concat(jsonEmbedUrl);
            a0.n(message, "message");
            final String message2 = message.concat("\n");
            a0.n(message2, "message");
            Log.d("ContentLoader", message2);
            i1_2 jL = embedRequestHandler.jsonLoader;
            // With no loader on the handler, nothing is fetched and neither callback ever runs.
            if (jL != null) {
                // The fetch uses the original URL with its query, while the callback's ref holds
                // the stripped form.
                jL.b(
                        jsonEmbedUrl,
                        new ContentLoaderLambda(
                                embedRequestHandler,
                                this,
                                objectRef,
                                params),
                        new a1_2(4, embedRequestHandler, this));
            }
        }
    }
}
