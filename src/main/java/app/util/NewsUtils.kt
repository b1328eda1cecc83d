/*
 * Collects static helpers for the news app. They cover segment bookkeeping on a Buffer, a
 * coroutine timeout runner, launching PhotoViewerActivity with intent extras, instant differences
 * in time units, kotlinx.serialization descriptor builders, Parcel presence flags, reflection
 * lookups, image URL templating with Glide loading, and page and episode fetching through PageApi.
 * withTimeoutOrNull wraps setupTimeout, daysBetween can fall back to res, and loadImage runs
 * formatImageUrl before handing the URL to Glide. classForName, methodOrNull and invokeOrNull
 * share one CrashShield check keyed on NewsUtils, so once that class is reported as crashing all
 * three return null without trying. beginSection and endSection must be called in pairs on the
 * same thread.
 */
package app.util

import android.app.ActivityOptions
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.text.Html
import android.text.Spanned
import android.widget.ImageView
import androidx.appcompat.widget.s2_2
import androidx.fragment.app.u0_2
import app.api.PageApi
import base.Delays
import bytes.Buffer
import bytes.SegmentSource
import chrono.DateTimeUnits
import chrono.Instant
import chrono.InstantUnit
import chrono.Zone
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import coroutines.CompletedWithError
import coroutines.DisposeOnCompletion
import coroutines.ExceptionHandler
import coroutines.TimeoutCancellation
import coroutines.TimeoutCoroutine
import coroutines.UncaughtExceptions
import crashshield.CrashShield
import datetime.DateTimeMath
import display.DisplaySettings
import handlers.ExceptionHandlerKeys
import helpers.ContextHelper
import html.HtmlApi24
import app.ui.CircleImageTarget
import images.ImageFormat
import initializers.LazyInitializer
import jobs.JobStates
import jsondecoding.JsonInput
import jsonencoding.JsonOutput
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.common.LogLevel
import logging.Logger
import app.di.LogUtil as AppLog
import markers.Marker
import math.MathSupport
import nl.eenlimburg.app.R
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.models.EpisodeList
import nl.beltevia.news.models.EpisodeSeason
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Image
import nl.beltevia.news.news.NewsArticleActivity
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import app.photoviewer.FullscreenImageData
import playback.PlaybackUtil
import primitives.PrimitiveDescriptor
import primitives.PrimitiveSerializers
import segments.Segment
import serial.ClassStructureKind
import serial.DescriptorBuilder
import serial.DescriptorImpl
import serial.SerialKind
import serial.StringKind
import support.TaggedValue
import urls.Urls
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.DateTimeException
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Constructing an instance only passes initializer to lazy and keeps no reference to what it
 * returns; every helper lives in the companion.
 */
abstract class NewsUtils(initializer: LazyInitializer) {

    companion object {
        /**
         * One shared zero-length array, so callers that need an empty byte array need not allocate
         * a new one.
         */
        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)

        /**
         * Sixteen names in a fixed order; instance holds the same number of entries, so any index
         * valid here is valid there too.
         */
        @JvmField
        val serialName =
            arrayOf(
                "firebase_last_notification",
                "first_open_time",
                "first_visit_time",
                "last_deep_link_referrer",
                "user_id",
                "last_advertising_id_reset",
                "first_open_after_install",
                "lifetime_user_engagement",
                "session_user_engagement",
                "non_personalized_ads",
                "ga_session_number",
                "ga_session_id",
                "last_gclid",
                "gbraid",
                "session_number",
                "session_id"
            )

        /**
         * _sno and _sid each occur twice, at indices 10 and 14 and at 11 and 15, so looking up an
         * index from one of these short keys does not give a single answer.
         */
        @JvmField
        val instance =
            arrayOf(
                "_ln",
                "_fot",
                "_fvt",
                "_ldl",
                "_id",
                "_lair",
                "_fi",
                "_lte",
                "_se",
                "_npa",
                "_sno",
                "_sid",
                "_lgclid",
                "_gbraid",
                "_sno",
                "_sid"
            )

        @JvmField
        val taggedValue = TaggedValue(6)

        @JvmField
        val conditionFalse = Marker("CONDITION_FALSE", 10, 0)

        @JvmStatic
        fun descriptor(obtainSegmentAt: Buffer, detachSegment: Int): Segment? {
            // Starts the read loop for detachSegment bytes from the buffer's current head; the
            // result can be null, as the return type allows.
            return obtainSegmentAt.prepareReadLoop(detachSegment, obtainSegmentAt.head())
        }

        @JvmStatic
        fun longValue(detachSegment: Buffer, obtainSegmentAt: Segment): Segment? {
            // The identity check on the buffer itself takes the first branch. With headPosition 5,
            // headEndExclusive 5 and tailRemaining 0 nothing is left and null comes back. With
            // tailRemaining 3 the buffer is returned cast as a Segment.
            return if ((obtainSegmentAt as Any) === detachSegment) {
                if (detachSegment.headPosition == detachSegment.headEndExclusive && detachSegment.tailRemaining == 0L) null else (detachSegment as Any) as Segment
            } else {
                // For any other segment, the buffer decides through ensureNextHead which segment
                // to hand back.
                detachSegment.ensureNextHead(obtainSegmentAt)
            }
        }

        @JvmStatic
        fun value(obtainSegmentAt: SegmentSource, acquireSegment: Int, detachSegment: Segment?): Segment {

            // A non-null previous segment is committed with afterHeadWrite before the next write
            // head is prepared, so the bytes already written are counted before the head moves on.
            if (detachSegment != null) {
                obtainSegmentAt.afterHeadWrite()
            }

            return obtainSegmentAt.prepareWriteHead(acquireSegment)
        }

        @JvmStatic
        fun setupTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> Any?): Any? {

            // The Delay taken from the caller's context schedules the coroutine itself to run once
            // coroutine.time has passed; the handle lets that pending timeout be dropped.
            val handle = Delays.delayOf(coroutine.continuation.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)

            // Disposing the handle on completion removes the timer when block finishes before the
            // deadline.
            coroutine.invokeOnCompletion(DisposeOnCompletion(handle, 0))

            val result = try {

                // The block starts undispatched, on the calling thread, with the coroutine as both
                // receiver and completion. It either returns a value right away or
                // COROUTINE_SUSPENDED.
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {

                // A throw from the synchronous start is turned into a failure value, so it takes
                // the same path through makeCompletingOnce as a returned result.
                CompletedWithError(false, e)
            }

            // If block suspended, its completion will resume the caller later, so the marker is
            // passed straight up.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            // Completing can still be held up by children, which is reported to the caller as a
            // suspension rather than as a value.
            val state = coroutine.makeCompletingOnce(result)
            if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }

            if (state is CompletedWithError) {

                val cause = state.cause

                // Only a timeout raised by this coroutine itself is ignored
                if (cause !is TimeoutCancellation || cause.coroutine !== coroutine) {
                    throw cause
                }

                // Even when the only failure is this coroutine's own timeout, an exception thrown
                // by block itself still reaches the caller.
                if (result is CompletedWithError) {
                    throw result.cause
                }

                // Otherwise the raw result from block is returned even though the deadline was
                // hit.
                return result
            }

            // A normal completion state is unboxed so the caller gets the plain value of block.
            return JobStates.unboxState(state)
        }

        @JvmStatic
        fun openPhotoViewer(
            view: ImageView,
            image: Image? = null,
            clipToVisibleArea: Boolean = true,
            fullscreenImageData: FullscreenImageData? = null,
            albumId: String? = null,
            photoId: String? = null,
            shareUrl: String? = null,
            photoTrackingId: String? = null,
            allImageData: List<FullscreenImageData>? = null,
            imageIndices: List<Int>? = null
        ) {

            // Without an activity behind view's context the method returns and nothing is
            // launched.
            val findActivity = ContextHelper.findActivity(view.context)

            if (findActivity != null) {

                var rect: Rect? = null
                // Clipping is worked out only inside NewsArticleActivity, because it needs that
                // activity's toolbar.
                if (findActivity is NewsArticleActivity && clipToVisibleArea) {

                    val headerRect = Rect()

                    findActivity.toolbar.getGlobalVisibleRect(headerRect)

                    // Forcing top to 0 stretches the header area from the screen's top edge down
                    // to the toolbar's bottom.
                    headerRect.set(
                        headerRect.left,
                        0,
                        headerRect.right,
                        headerRect.bottom
                    )

                    val viewRect = Rect()

                    view.getGlobalVisibleRect(viewRect)

                    // The view is stored on the activity whether or not it overlaps the header.
                    findActivity.fullscreenImage = view

                    // Clip away the part of the image hidden behind the header
                    if (
                        Rect(viewRect).intersect(headerRect)
                        ) {

                        // Keeps only the part of the visible area below the header, in screen
                        // coordinates.
                        val rect4 = Rect(
                            viewRect.left,
                            headerRect.bottom,
                            viewRect.right,
                            viewRect.bottom
                        )

                        val height = view.height

                        // Turns that part into view-local coordinates, aligned to the view's
                        // bottom edge. With view height 600, visible from screen y 100 to 700 and
                        // header bottom 250, rect4 spans 250 to 700 (height 450), so the clip rect
                        // spans 150 to 600.
                        rect = Rect(
                            rect4.left,
                            height - rect4.height(),
                            rect4.right,
                            height
                        )
                    }
                }

                // When nothing was computed the view's current clip bounds stay as they are.
                if (rect != null) {
                    view.clipBounds = rect
                }

                val intent: Intent

                if (image != null) {

                    val imageAsset = image.image

                    intent = Intent(
                        findActivity,
                        PhotoViewerActivity::class.java
                    )

                    intent.putExtra(
                        "image_url",
                        imageAsset.url
                    )

                    // The title on image wins; the asset's own title is used only when it is null.
                    val str = image.title
                        ?: imageAsset.title

                    intent.putExtra(
                        "image_title",
                        str
                    )

                    val copyright = imageAsset.copyright

                    intent.putExtra(
                        "image_sub_title",
                        copyright?.text
                    )

                    // The format extra tells the two launch branches apart: ArticleImage here and
                    // PhotoGrid in the else branch.
                    intent.putExtra("initial_image_format", "ArticleImage")

                    if (rect != null) {
                        intent.putExtra("clip_rect", rect)
                    }

                    // The four lists are all mapped from allImageData in the same order, so index
                    // i in each list refers to the same entry.
                    if (allImageData != null) {

                        intent.putStringArrayListExtra("image_url_list", ArrayList(allImageData.map { it.src }))
                        intent.putStringArrayListExtra("image_title_list", ArrayList(allImageData.map { it.title }))
                        intent.putStringArrayListExtra("image_sub_title_list", ArrayList(allImageData.map { it.subTitle }))
                        intent.putStringArrayListExtra("image_summary_list", ArrayList(allImageData.map { it.summary }))
                    }

                    if (imageIndices != null) {

                        intent.putIntegerArrayListExtra("image_indices", ArrayList(imageIndices))
                    }
                } else {

                    intent = Intent(
                        findActivity,
                        PhotoViewerActivity::class.java
                    )

                    // Every fullscreenImageData field falls back to a null extra when no data is
                    // given, while the album and photo ids are put even when null.
                    intent.putExtra(
                        "image_url",
                        if (
                            fullscreenImageData != null
                        ) {

                            fullscreenImageData.src
                        } else {
                            null
                        }
                    )

                    intent.putExtra(
                        "album_id",
                        albumId
                    )

                    intent.putExtra(
                        "photo_id",
                        photoId
                    )

                    intent.putExtra(
                        "photo_tracking_id",
                        photoTrackingId
                    )

                    intent.putExtra(
                        "image_title",
                        if (
                            fullscreenImageData != null
                        ) {

                            fullscreenImageData.title
                        } else {
                            null
                        }
                    )

                    intent.putExtra(
                        "image_sub_title",
                        if (
                            fullscreenImageData != null
                        ) {

                            fullscreenImageData.subTitle
                        } else {
                            null
                        }
                    )

                    intent.putExtra(
                        "image_summary",
                        if (
                            fullscreenImageData != null
                        ) {

                            fullscreenImageData.summary
                        } else {
                            null
                        }
                    )

                    // share_url is added only when present, unlike the other extras in this
                    // branch.
                    if (shareUrl != null) {
                        intent.putExtra("share_url", shareUrl)
                    }

                    intent.putExtra("initial_image_format", "PhotoGrid")

                    if (allImageData != null) {

                        intent.putStringArrayListExtra("image_url_list", ArrayList(allImageData.map { it.src }))
                        intent.putStringArrayListExtra("image_title_list", ArrayList(allImageData.map { it.title }))
                        intent.putStringArrayListExtra("image_sub_title_list", ArrayList(allImageData.map { it.subTitle }))
                        intent.putStringArrayListExtra("image_summary_list", ArrayList(allImageData.map { it.summary }))
                    }

                    if (imageIndices != null) {

                        intent.putIntegerArrayListExtra("image_indices", ArrayList(imageIndices))
                    }
                }

                // The transition name comes from a string resource, and view is the shared element
                // that animates into the viewer.
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    findActivity,
                    view,
                    findActivity.getString(R.string.transition_photo_viewer_image)
                )

                try {

                    // The result is null-checked and cast to BaseFragment below; a null result or
                    // a failed cast both land in the catch.
                    val fragment = u0_2.D(view)

                    if (fragment == null) {

                        throw IllegalStateException(
                            "View $view does not have a Fragment set"
                        )
                    }

                    (fragment as BaseFragment<*>).startActivityForResult(intent, 900, options.toBundle())

                } catch (e: Exception) {

                    // Any failure is logged and the viewer is still opened from the view's context
                    // with the same intent and transition, only without a result callback.
                    Logger.instance.error(e)

                    view.getContext().startActivity(intent, options.toBundle())
                }
            }
        }

        @JvmStatic
        fun res(start: Instant, end: Instant, unit: InstantUnit): Long {

            return try {
                // With start at 1.8 s and end at 3.2 s, seconds is 2 and nanos is -600,000,000;
                // the step below turns these into 1 and 400,000,000.
                var seconds = end.epochSeconds - start.epochSeconds
                var nanos = (end.value.nano - start.value.nano).toLong()
                val unitNanos = unit.nanoseconds
                // Keep seconds and nanoseconds on the same sign
                if (seconds > 0L && nanos < 0L) {
                    seconds += -1L
                    nanos += 1000000000L
                } else if (seconds < 0L && nanos > 0L) {
                    seconds += 1L
                    nanos -= 1000000000L
                }
                // Under one second apart only the nanosecond part counts. For example, 400,000,000
                // nanos with a millisecond unit of 1,000,000 gives 400.
                if (seconds == 0L) {
                    nanos / unitNanos
                } else {
                    // The seconds are scaled by 1e9 and divided by the unit through DateTimeMath.
                    // divided.b is added to the nanosecond remainder and divided once more, so
                    // that leftover adds only whole units.
                    val divided = DateTimeMath.multiplyAndDivide(seconds, 1000000000L, unitNanos)
                    MathSupport.safeAdd(
                        divided.a,
                        MathSupport.safeAdd(nanos / unitNanos, MathSupport.safeAdd(nanos % unitNanos, divided.b) / unitNanos)
                    )
                }
            } catch (e: ArithmeticException) {

                // Any ArithmeticException raised during the sum saturates toward the direction of
                // the difference instead of failing.
                if (start < end) {
                    Long.MAX_VALUE
                } else {
                    Long.MIN_VALUE
                }
            }
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            if (timeMillis <= 0L) {
                return null
            }

            // The created coroutine is kept so the catch below can tell this call's timeout apart
            // from one raised by an enclosing timeout.
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, continuation)
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellation) {
                // A TimeoutCancellation from another coroutine is rethrown, so outer deadlines
                // still cancel their own scopes.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun primitiveDescriptor(serialName: String): PrimitiveDescriptor {
            val kind = StringKind
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // If a key class has the simple name Int, then "kotlin.int", "Kotlin.Int" and "INT"
            // are all rejected, because both comparisons ignore case.
            for (kClass in PrimitiveSerializers.builtinSerializers.keys) {
                // The !! throws if a registered key class has no simple name.
                val simpleName = PrimitiveSerializers.capitalize(kClass.simpleName!!)
                if (serialName.equals("kotlin.$simpleName", ignoreCase = true) || serialName.equals(simpleName, ignoreCase = true)) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exist " + PrimitiveSerializers.capitalize(simpleName) +
                            "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .trimIndent()
                    )
                }
            }
            return PrimitiveDescriptor(serialName, kind)
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Any non-zero flag counts as present; creator then reads the object's fields from the
            // current position.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if ((encoder as? JsonOutput) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        @JvmStatic
        fun formatImageUrlForSize(width: Int, height: Int, url: String): String {
            return url
                .replace("[ext]", "jpg")
                .replace("[format]", width.toString() + "x" + height)
                .replace("[width]", width.toString())
                .replace("[height]", height.toString())
                .replace("[aspect_ratio]", width.toString() + ":" + height)
        }

        @JvmStatic
        fun formatImageUrl(url: String, format: ImageFormat): String {
            // DisplaySettings.largeImages is read on every call, so changing it affects later
            // loads only.
            val formatValue = if (DisplaySettings.largeImages) {
                format.largeFormat
            } else {
                format.format
            }
            var result = url.replace("[ext]", "jpg").replace("[format]", formatValue)
            // Formats like "640x360" also fill in the size placeholders
            if (formatValue.contains("x", false)) {
                // The first x splits the format: "640x360" gives width "640" and height "360". A
                // format without a lowercase x leaves [width], [height] and [aspect_ratio] in the
                // URL untouched.
                val width by lazy { formatValue.substringBefore("x") }
                val height by lazy { formatValue.substringAfter("x") }
                result = result
                    .replace("[width]", width)
                    .replace("[height]", height)
                    .replace("[aspect_ratio]", formatValue.replace("x", ":"))
            }
            return result
        }

        @JvmStatic
        fun asJsonDecoder(decoder: Decoder): JsonInput {
            val jsonInput = decoder as? JsonInput
            if (jsonInput == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
                )
            }
            return jsonInput
        }

        @JvmStatic
        fun beginSection(sectionName: String) {
            if (PlaybackUtil.SDK_INT >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun contentValuesOf(serialName: String, vararg typeParameters: SerialDescriptor, builderAction: (DescriptorBuilder) -> Unit): DescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = DescriptorBuilder(serialName)
            // builderAction must run before elementNames.size is read, or the descriptor would
            // report zero elements.
            builderAction(builder)
            return DescriptorImpl(serialName, ClassStructureKind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor,
            builder: (DescriptorBuilder) -> Unit
        ): DescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == ClassStructureKind) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            builder(descriptorBuilder)
            return DescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism >= 1) {
                return
            }
            throw IllegalArgumentException(
                "Expected positive parallelism level, but got $parallelism"
            )
        }

        @JvmStatic
        fun checkComponent(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            // context.checkPermission returns -1 on denial, which leaves result at -1.
            if (checkPermission != -1) {
                // Before API 23, or when the permission has no app op, a passed permission check
                // alone is enough for 0.
                val op = if (Build.VERSION.SDK_INT >= 23) AppOpsManager.permissionToOp(permission) else null
                if (op != null) {
                    // A null package name falls back to the first package registered for this uid;
                    // with none, -1 is returned.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val ownPackageName = context.packageName
                    val opResult: Int
                    // Both uids come from Process.myUid, so the else branch runs only when
                    // packageName came from getPackagesForUid and differs from
                    // context.packageName.
                    if (currentUid == myUid && ownPackageName == packageName) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = context.getSystemService(AppOpsManager::class.java)
                            // On API 29 and up the op is checked without being noted, first for
                            // the calling uid and then, only if that was allowed, for this app's
                            // own uid and op package.
                            var mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                            // Mode 0 is AppOpsManager.MODE_ALLOWED; any other first result is kept
                            // and leads to -2.
                            if (mode == 0) {
                                mode = manager.checkOpNoThrow(op, myUid, context.opPackageName)
                            }
                            opResult = mode
                        } else {
                            // Before API 29 noteProxyOpNoThrow records the op as used on behalf of
                            // packageName as well as checking it.
                            opResult = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        opResult = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than allowed, including ignored or errored, maps to -2.
                    if (opResult != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun transitionSetService(
            fragmentTransitionSupport: Buffer,
            compatSettable: Segment
        ) {
            // A buffer passed as its own segment needs no update.
            if ((compatSettable as Any) === fragmentTransitionSupport) {
                return
            }

            val intrinsicMeasurementsline = compatSettable.writePosition

            // With nothing left to read in the segment, the buffer moves on to the next head.
            if (intrinsicMeasurementsline <= compatSettable.readPosition) {
                fragmentTransitionSupport.ensureNextHead(compatSettable)
                return
            }

            val capacity = compatSettable.capacity

            // Enough room after the data: only the head position moves
            if (capacity - compatSettable.limit >= 8) {

                fragmentTransitionSupport.headPosition = compatSettable.readPosition

                return
            }

            // No next segment means there is nothing to borrow from, so the fallback handles the
            // short room.
            val isAttachedToWindow = compatSettable.next()
            if (isAttachedToWindow == null) {
                fragmentTransitionSupport.fixGapAfterReadFallback(compatSettable)
                return
            }

            val remaining = compatSettable.writePosition - compatSettable.readPosition

            // With capacity 4096, limit 4090 and 3 readable bytes, the room is 6, so min is min(3,
            // 8 - 6) = 2.
            val min = Math.min(remaining, 8 - (capacity - compatSettable.limit))

            // The next segment must have at least min bytes of start gap; otherwise the fallback
            // runs.
            if (isAttachedToWindow.startGap >= min) {

                isAttachedToWindow.releaseStartGap(isAttachedToWindow.readPosition - min)

                // In the example, 3 readable bytes against min 2 keeps the current segment as
                // head, raises its limit to capacity and adds 2 to tailRemaining. With only 2
                // readable, the else branch runs instead.
                if (remaining > min) {

                    compatSettable.limit = capacity

                    fragmentTransitionSupport.headEndExclusive = compatSettable.writePosition

                    fragmentTransitionSupport.updateTailRemaining(fragmentTransitionSupport.tailRemaining + min)

                } else {

                    // The next segment becomes head, and tailRemaining drops by its readable bytes
                    // less min, because those bytes now sit in the head.
                    fragmentTransitionSupport.updateHead(isAttachedToWindow)

                    fragmentTransitionSupport.updateTailRemaining(fragmentTransitionSupport.tailRemaining - (isAttachedToWindow.writePosition - isAttachedToWindow.readPosition - min))

                    // The old segment is unlinked before it goes back to the pool, so the pool
                    // never holds a segment still chained to the buffer.
                    compatSettable.cleanNext()

                    compatSettable.release(fragmentTransitionSupport.pool)

                }

            } else {

                fragmentTransitionSupport.fixGapAfterReadFallback(compatSettable)
            }
        }

        @JvmStatic
        fun daysBetween(first: Instant, second: Instant, timeZone: Zone): Int {
            val unit = DateTimeUnits.DAY
            val difference: Long = try {
                val start = com.bumptech.glide.d_2.c(first, timeZone)
                val end = com.bumptech.glide.d_2.c(second, timeZone)
                val anyUnit: Any = unit
                // DAY is checked against InstantUnit at run time. When it is one, the difference
                // comes from res on the raw instants and the zoned values above are not used for
                // it.
                if (anyUnit is InstantUnit) {
                    res(first, second, anyUnit)
                } else {
                    // Otherwise the day count between the zoned values is divided by unit.days.
                    start.until(end, ChronoUnit.DAYS) / unit.days
                }
            } catch (e: DateTimeException) {
                // A DateTimeException is rethrown wrapped in another exception, with the original
                // as its cause.
                throw androidx.car.app.g_2(21, e)
            } catch (e: ArithmeticException) {
                if (first.value.compareTo(second.value) < 0) {
                    Long.MAX_VALUE
                } else {
                    Long.MIN_VALUE
                }
            }
            // res can return the saturated Long extremes, so both ends are clamped. A difference
            // of 3,000,000,000 days returns Int.MAX_VALUE.
            return if (difference > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (difference < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                difference.toInt()
            }
        }

        @JvmStatic
        fun endSection() {
            if (PlaybackUtil.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun fromHtml(source: String, flags: Int): Spanned {
            if (Build.VERSION.SDK_INT >= 24) {
                return HtmlApi24.fromHtml(source, flags)
            }
            return Html.fromHtml(source)
        }

        @JvmStatic
        fun classForName(name: String): Class<*>? {
            if (CrashShield.isObjectCrashing(NewsUtils::class.java)) {
                return null
            }
            try {
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
            } catch (t: Throwable) {
                CrashShield.handleThrowable(NewsUtils::class.java, t)
            }
            return null
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return s2_2.d().f(context, resId)
        }

        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            var type: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
            }
            return type
        }

        @JvmStatic
        fun methodOrNull(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
            if (CrashShield.isObjectCrashing(NewsUtils::class.java)) {
                return null
            }
            try {
                return type.getMethod(name, *parameterTypes)
            } catch (e: NoSuchMethodException) {
            } catch (t: Throwable) {
                CrashShield.handleThrowable(NewsUtils::class.java, t)
            }
            return null
        }

        @JvmStatic
        suspend fun loadHrefPage(api: PageApi, href: Href, variant: String, language: String): Any? {
            var pageLanguage = language
            // An empty language is sent as "nl".
            if (pageLanguage.length == 0) {
                pageLanguage = "nl"
            }
            // "/page/photo-album/abc-1/page" becomes "photo-album/abc-1/page", from which the
            // regex below takes the album id "abc-1".
            val path = href.href.removePrefix("/").removePrefix("page/")
            // Photo albums are loaded through their own endpoint
            val albumId = Regex("photo-album/([\\w-]+)/page").find(path)?.groupValues?.getOrNull(1)
            // The regex is not anchored, so a matching part anywhere in the path routes the call
            // to photoAlbumPage; the language is not sent there.
            if (albumId != null) {
                return api.photoAlbumPage(albumId, variant)
            }
            return api.page(path, variant, pageLanguage)
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                // A failed cast here also lands in the catch and is treated like a handler that
                // threw.
                val handler = context[ExceptionHandlerKeys.KEY] as ExceptionHandler?
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                // If the handler threw a different throwable, that one is reported with the
                // original attached as suppressed. If it rethrew the same one, the original is
                // reported alone.
                if (exception !== t) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                    wrapped.addSuppressed(exception)
                    error = wrapped
                }
                UncaughtExceptions.handle(context, error)
                return
            }
            UncaughtExceptions.handle(context, exception)
        }

        @JvmStatic
        fun invokeOrNull(type: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? {
            if (CrashShield.isObjectCrashing(NewsUtils::class.java)) {
                return null
            }
            try {
                // A null target is passed through for static methods; a target of the wrong type
                // makes cast throw, which is reported to CrashShield.
                val receiver = if (target != null) type.cast(target) else target
                try {
                    // Access errors and exceptions thrown by the invoked method are swallowed
                    // without a report, so a null result does not say whether the call ran.
                    return method.invoke(receiver, *args)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
            } catch (t: Throwable) {
                CrashShield.handleThrowable(NewsUtils::class.java, t)
            }
            return null
        }

        @JvmStatic
        fun loadCircleImage(view: ImageView, url: String) {
            val request = Glide.with(view.context).asBitmap().load(url)
                .apply(RequestOptions.circleCropTransform())
            request.into(CircleImageTarget(view, 0.0F))
        }

        @JvmStatic
        fun loadImage(
            view: ImageView,
            url: String,
            format: ImageFormat? = null,
            background: Drawable? = null,
            placeholder: Drawable? = null,
            listener: RequestListener<Drawable>? = null,
            crossFade: Boolean = true,
            customize: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
            target: Target<Drawable>? = null
        ) {
            var imageUrl = url
            // The background is set at once, before the request starts, so it shows while the
            // image loads.
            if (background != null) {
                view.background = background
            }
            if (format != null) {
                imageUrl = formatImageUrl(imageUrl, format)
            }
            val builder = Glide.with(view).load(imageUrl)
            if (placeholder != null) {
                builder.placeholder(placeholder)
            }
            // With crossFade off, animation is disabled through GifOptions; with it on, a
            // cross-fade transition is added.
            var request: RequestBuilder<Drawable> = if (!crossFade) {
                builder.set(GifOptions.DISABLE_ANIMATION, true)
            } else {
                builder.transition(DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder()))
            }
            if (listener != null) {
                request = request.listener(listener)
            }
            // customize runs after the placeholder, transition and listener are set, so it can
            // replace any of them.
            val finalRequest = if (customize != null) customize(request) else request
            // A given target takes the result instead of view; the background has already been
            // applied to view either way.
            if (target != null) {
                finalRequest.into(target)
            } else {
                finalRequest.into(view)
            }
        }

        @JvmStatic
        suspend fun loadEpisodeList(api: PageApi, season: EpisodeSeason, variant: String): EpisodeList? {
            val nextLink = season.nextLink
            // A full URL is reduced to its path and query; a bare path is used as it is.
            var path = if (nextLink.contains("://", false)) {
                Urls.pathWithQuery(Urls.parse(nextLink))
            } else {
                nextLink
            }
            if (!path.startsWith("/", false)) {
                path = "/" + path
            }
            // Expected form: /page/<section>/<id>/<slug>?page=<n>
            val segments = path.split("/").filter { it.length > 0 }
            // "page/series/123/my-show?page=2" gets a leading slash and splits into four parts, so
            // it passes this check. Any other count is rejected.
            if (segments.size != 4) {
                AppLog.log(LogLevel.Warning, null, "Unexpected path structure (" + segments + "). Will not load more.")
                return null
            }
            // The first part is compared in lowercase, so "Page" is accepted as well.
            val firstSegment = segments[0].lowercase(Locale.getDefault())
            if ("page" != firstSegment) {
                AppLog.log(LogLevel.Warning, null, "First path segment should be 'page', instead it is '" + segments[0] + "'!")
                return null
            }
            val section = segments[1]
            // The third part, "123" in the example, is not sent to the API; the slug is "my-show"
            // once the query is cut off.
            val slug = segments[3].substringBefore("?")
            // The path gets a fixed scheme and host so Urls.parse receives an absolute URL; only
            // its page query parameter, "2" in the example, is read.
            val page = Urls.parse("https://example.com" + path).parameters.get("page")
            if (page == null) {
                AppLog.log(LogLevel.Warning, null, "No page number defined on the load more next link: " + nextLink + "!")
                return null
            }
            // The call is awaited here, so this function suspends until the response arrives or
            // the call fails.
            val components = api.episodesPage(section, slug, page, variant).await()
            // Items that are not EpisodeList are skipped, and an answer without any gives null.
            return components.items.firstOrNull { it is EpisodeList } as? EpisodeList
        }

    }

    init {
        // Runs on every construction, including through subclasses.
        lazy(initializer)
    }

}
