/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance holds a payload and
 * an integer kind, and invoke switches on the kind to cast the payload and run the matching
 * branch. Several kinds delegate to helper methods: fetchAdInfo for advertising info,
 * toolbarHeight for integer results, and runAction for side effects, after which invoke returns
 * the unit value. Each helper switches on the same kind again, and any kind a helper does not list
 * falls to that helper's default branch, which casts the payload to a type of its own.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.lifecycle.k1_2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.n1_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ads.AdvertisingIdProvider;
import ads.AdvertisingInfo;
import ads.AdvertisingInfoSource;

import animation.ImageAnimation;

import api.ApiClient;

import app.constraints.ConstraintsState;

import auth.BearerProvider;

import app.util.NewsUtils;

import client.ConfigHolder;
import client.Plugins;

import clients.ContextClient;

import collections.CollectionsKt;

import content.Source;
import content.SourceImpl;

import context.CoroutineContext;

import checks.Assertions;
import core.Failure;
import core.LazyValue;
import core.Results;
import core.UnitValue;

import coroutines.CoroutineName;
import coroutines.Dispatchers;
import coroutines.SupervisorJobImpl;

import descriptors.ContextDescriptor;
import descriptors.OpenKind;
import descriptors.SerialDescriptorImpl;

import engine.EngineBase;

import engines.HttpEngine;

import errors.ServiceException;

import failures.ExceptionHandler;

import flow.FlowSource;

import functions.Callback;

import handlers.ActionHandler;

import holders.ContextHolder;

import http.HttpClient;

import info.AppInfoProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lambda.LambdaBase;

import launchers.CoroutineLauncher;

import logging.Logger;

import nl.eenlimburg.app.R;
import nl.pinch.optoutadvertising.sdk.OptOutAdView;
import nl.pinch.optoutadvertising.sdk.webview.OptOutBridgeWebView;
import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.base.sticky_video.BaseStickyVideoFragment;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.home.HomeViewModel;
import nl.beltevia.news.news.NewsArticleFragment;

import packets.PacketBuilder;

import reflect.ClassReference;

import registry.ClientRegistry;

import results.ResultKt;

import scheduling.BlockingScheduler;
import scheduling.DefaultScheduler;

import scopes.ContextScope;
import scopes.DispatcherHolder;

import serializers.PolymorphicSerializer;

import shared.SharedHolder;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import support.Delegate;

import tasks.ScopedTask;
import tasks.ScopedTaskBlock;

import text.StringBuilders;

import util.DimensionUtils;

/** Zero-argument function whose behaviour is selected by {@link #kind}. */
public final class ArticleContext extends LambdaBase implements Callback {
    /**
     * Final and set once, so an instance always takes the same branch in every method.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch the kind selects, or that branch throws
     * ClassCastException.
     */
    public final Object payload;

    public ArticleContext(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 14 queries the advertising ID service directly; every other kind, which in practice is
     * 15, delegates to an AdvertisingInfoSource payload.
     */
    public final AdvertisingInfo fetchAdInfo() {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
            case 14:
                AdvertisingIdProvider provider = (AdvertisingIdProvider) obj;
                // The getClass call serves only as a null check that throws before the service is
                // queried.
                provider.getClass();
                Object outcome;
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
                    outcome = new AdvertisingInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
                } catch (Throwable throwable) {
                    // Any throwable is wrapped as a failure value instead of propagating, so this
                    // branch never throws from the query.
                    outcome = ResultKt.createFailure(throwable);
                }
                Throwable error = Results.exceptionOrNull(outcome);
                if (error != null) {
                    Logger.Companion.error(error);
                }
                // A failure becomes null, so callers get either an ID plus a limit-tracking flag,
                // or null once the error has been logged.
                return (AdvertisingInfo) (outcome instanceof Failure ? null : outcome);
            default:
                return ((AdvertisingInfoSource) obj).loadInfo();
        }
    }

    /**
     * Kind 18 derives its value from a descriptor; every other kind, which in practice is 25,
     * reads the default toolbar height in pixels from a sticky-video fragment.
     */
    public final Integer toolbarHeight() {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
            case 18:
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) obj;
                return com.bumptech.glide.d_2.v(descriptor, descriptor.parts);
            default:
                return Integer.valueOf(((BaseStickyVideoFragment) obj).s().getDimensionPixelOffset(R.dimen.default_toolbar_height));
        }
    }

    /**
     * Runs the side-effect branches for kinds 6, 21 to 24, 26, 27 and any kind that invoke sends
     * to its default branch.
     */
    public final void runAction() {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
            case 6:
                ScopedTask task = (ScopedTask) obj;
                ContextScope scope = task.scope;
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                // Starts the task's block inside the task's own scope, so cancelling that scope
                // also cancels this work.
                CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, 0, new ScopedTaskBlock(task, null), 2);
                return;
            case 21:
                // Clears the token of the first bearer provider of every client's auth plugin
                for (ApiClient apiClient : (List<ApiClient>) ((ClientRegistry) obj).clients) {
                    // Reading the lazy client value forces the HTTP client to be created if it was
                    // not created yet.
                    io.ktor.client.plugins.auth.g_2 authPlugin = (io.ktor.client.plugins.auth.g_2) Plugins.pluginOrNull(
                            (HttpClient) apiClient.httpClient.getValue(), io.ktor.client.plugins.auth.g_2.b);
                    List providers;
                    BearerProvider bearerProvider;
                    // Clients without the auth plugin, or whose plugin has no provider list, yield
                    // null and are skipped.
                    if (authPlugin != null && (providers = authPlugin.a) != null) {
                        Iterable iterable = (Iterable) providers;
                        ArrayList list = new ArrayList<>();
                        for (Object candidate : iterable) {
                            if (candidate instanceof BearerProvider) {
                                list.add(candidate);
                            }
                        }
                        // Only the first bearer provider is cleared; for example, with providers
                        // [basic, bearerA, bearerB] only bearerA's token is cleared.
                        bearerProvider = (BearerProvider) CollectionsKt.firstOrNull(list);
                    } else {
                        bearerProvider = null;
                    }
                    if (bearerProvider != null) {
                        bearerProvider.tokens.clearToken();
                    }
                }
                return;
            case 22:
                ((AuthorDetailActivity) obj).finish();
                return;
            case 23:
                androidx.activity.m_2 authorsActivity = ((AuthorOverviewFragment) obj).m();
                // The host may be gone if the fragment is detached, so back navigation happens
                // only when it is present.
                if (authorsActivity != null) {
                    authorsActivity.onBackPressed();
                }
                return;
            case 24:
                ((ActionHandler) obj).perform();
                return;
            case 26:
                HomeFragment fragment = (HomeFragment) obj;
                int flags = HomeFragment.FLAGS;
                fragment.getViewModel().refresh();
                return;
            case 27:
                ((HomeViewModel) obj).refresh();
                return;
            // Any kind not listed above lands here and expects a news-article fragment payload.
            default:
                androidx.activity.m_2 articleActivity = ((NewsArticleFragment) obj).m();
                if (articleActivity != null) {
                    articleActivity.onBackPressed();
                }
                return;
        }
    }

    /**
     * Returns a kind-specific value; side-effect kinds return the unit value.
     */
    @Override // Callback
    public final Object invoke() {
        int currentKind = this.kind;
        Object obj = this.payload;
        Object result = null;
        switch (currentKind) {
            case 0:
                Object invoke = ((SubjectFilter) obj).produceFile.invoke();
                File file = (File) invoke;
                String absolutePath = file.getAbsolutePath();
                // The check and the insert run under one lock, so two callers cannot both pass the
                // check for the same path.
                synchronized (SubjectFilter.activeFilesLock) {
                    Set activeFiles = SubjectFilter.activeFiles;
                    // Throws when this absolute path is already registered; this branch only adds
                    // paths and never removes them.
                    if (!(!activeFiles.contains(absolutePath))) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Assertions.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            case 1:
                return DimensionUtils.scopeOf((k1_2) obj);
            case 2:
                return ((Delegate) obj).build();
            case 3:
                OpenHelperConfig config = (OpenHelperConfig) obj;
                // The name is used as given unless it is non-null and the no-backup flag is set;
                // in that case, for example, "news.db" resolves to news.db inside the app's
                // no-backup files directory.
                SQLiteOpenHelper helper = (config.name == null || !config.useNoBackupDirectory) ? new OpenHelper(config.context, config.name, new SharedHolder((Object) null, 23), config.callback, config.allowDataLossOnRecovery) : new OpenHelper(config.context, new File(config.context.getNoBackupFilesDir(), config.name).getAbsolutePath(), new SharedHolder((Object) null, 23), config.callback, config.allowDataLossOnRecovery);
                // The write-ahead logging setting is applied to whichever helper was built, before
                // it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            case 4:
                // Returns an empty slot array with one element per flow, all null; for example,
                // three flows give an array of length 3.
                return new ConstraintsState[((FlowSource[]) obj).length];
            case 5:
                ((EpoxyRecyclerView) obj).getClass();
                // Only the non-null check uses the payload; the returned object is new on each
                // call.
                return new n1_2();
            case 6:
                runAction();
                return UnitValue.INSTANCE;
            case 7:
                // Builds the context from a supervisor job, an exception handler, the engine's
                // dispatcher and a name; for example, an engine named "x" gets the name
                // "x-context".
                CoroutineContext engineContext = Assertions.combine(new SupervisorJobImpl(null), new ExceptionHandler());
                EngineBase engineBase = (EngineBase) obj;
                return engineContext.plus(engineBase.getDispatcher()).plus(new CoroutineName(StringBuilders.concat(new StringBuilder(), engineBase.engineName, "-context")));
            case 8:
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                ((HttpEngine) obj).config.getClass();
                // These getClass calls only check for null; the result does not depend on the
                // engine config.
                Dispatchers.IO.getClass();
                // Returns a dispatcher that runs at most four tasks in parallel.
                return BlockingScheduler.INSTANCE.limitedParallelism(4);
            case 9:
                return ((SourceImpl) ((Source) obj)).read();
            case 10:
                return ((ConfigHolder) obj).config;
            case 11:
                byte[] bytes = (byte[]) obj;
                PacketBuilder builder = new PacketBuilder();
                try {
                    // On success the builder is finished into a packet, and it is closed only on
                    // the failure path below.
                    Assertions.writeBytes(builder, bytes);
                    return builder.build();
                } catch (Throwable throwable) {
                    // The builder is only released when writing fails
                    builder.close();
                    throw throwable;
                }
            case 12:
                Cursor cursor = (Cursor) obj;
                // Advances the cursor by one row and returns it while a row exists; once rows run
                // out it returns null.
                if (cursor.moveToNext()) {
                    return cursor;
                }
                return result;
            case 13:
                PackageInfo packageInfo = (PackageInfo) ((LazyValue) ((AppInfoProvider) obj).packages.packageInfo).getValue();
                // Returns 0 when package info is unavailable. On API 28 and later the full long
                // version code is used; older releases widen the int versionCode.
                return Long.valueOf(packageInfo == null ? 0L : Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
            case 14:
                return fetchAdInfo();
            // Kind 15 reaches fetchAdInfo's default branch, so it reads from an
            // AdvertisingInfoSource rather than the ID service.
            case 15:
                return fetchAdInfo();
            case 16:
                return ResultKt.fromArray((Object[]) obj);
            case 17:
                PolymorphicSerializer serializer = (PolymorphicSerializer) obj;
                // Builds an open-kind descriptor named "kotlinx.serialization.Polymorphic" with no
                // element descriptors, then binds it to the serializer's base class.
                SerialDescriptorImpl buildSerialDescriptorOfKind = NewsUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, new SerialDescriptor[0], new androidx.compose.ui.platform.e_2(serializer, 26));
                ClassReference baseClass = serializer.baseClass;
                Assertions.checkNotNullParameter(baseClass, "context");
                return new ContextDescriptor(buildSerialDescriptorOfKind, baseClass);
            case 18:
                return toolbarHeight();
            case 19:
                return (OptOutBridgeWebView) ((OptOutAdView) obj).findViewById(R.id.opt_out_bridge_web_view);
            case 20:
                try {
                    if (false) {
                        throw (ServiceException) null;
                    }
                    // Returns null instead of a client if a ServiceException escapes while the
                    // client is built.
                    result = new ContextClient(((ContextHolder) obj).context);
                } catch (ServiceException ignored) {
                }
                return result;
            case 21:
                runAction();
                return UnitValue.INSTANCE;
            case 22:
                runAction();
                return UnitValue.INSTANCE;
            case 23:
                runAction();
                return UnitValue.INSTANCE;
            case 24:
                runAction();
                return UnitValue.INSTANCE;
            // Kind 25 reaches toolbarHeight's default branch, so its payload must be a
            // sticky-video fragment.
            case 25:
                return toolbarHeight();
            case 26:
                runAction();
                return UnitValue.INSTANCE;
            case 27:
                runAction();
                return UnitValue.INSTANCE;
            case 28:
                ImageAnimation imageAnimation = (ImageAnimation) obj;
                // Both property holders animate the bound image together in one animator, which is
                // returned without being started.
                return ObjectAnimator.ofPropertyValuesHolder(imageAnimation.binding.image, imageAnimation.firstHolder, imageAnimation.secondHolder);
            // Every kind from 29 up lands here and runs runAction's default back-navigation
            // branch.
            default:
                runAction();
                return UnitValue.INSTANCE;
        }
    }
}
