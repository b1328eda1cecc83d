/*
 * Packs several unrelated helpers into one class: a kind tag plus two untyped slots, first and
 * second. Each constructor fills the slots for its kind, and each method casts them back to the
 * types it needs, so a method relies on a holder built by the matching constructor and may throw
 * ClassCastException otherwise. For example, kind 0 carries a value or an error for
 * ResultSubscriber, and kind 21 a file channel and its lock for acquireLock and releaseLock. Kind
 * 10 holds a byte buffer and the data stream over it for encode, and kind 6 a bucket list and map
 * for bucketFor and resourceClassesFor.
 */
package app.net.rx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.g0_2;

import be.t_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;
import com.comscore.R;
import com.facebook.k_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.o0_2;

import do_.j_2;

import fg.x_2;

import g6.d0_2;
import g6.o_2;

import gc.r_2;
import gc.s_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import l9.l_2;

import o4.h0_2;

import rx.Observable;
import rx.p_2;

import s4.b0_2;
import s4.v_2;

import sj.k0_2;

import x5.q0_2;

/**
 * Holds two values whose meaning depends on {@code kind}.
 */
public final class TaggedHolder implements m4.i_2, com.bumptech.glide.load.data.d_2, q0_2, l_2, qa.a_2, c0_2, ap.g_2 {

    /**
     * Selects the layout of first and second; toString branches on it and prints a result view
     * only for kind 0.
     */
    public int kind;
    public Object first;
    public Object second;

    public TaggedHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Takes an exclusive lock on a file shared across processes; returns null if that fails.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // Every call uses the same file in the app's files directory, so all callers contend
            // for one lock.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted.
            lock = channel.lock();
            // Kind 21 keeps the channel in first and the lock in second, the order releaseLock
            // casts them in.
            return new TaggedHolder(21, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public static TaggedHolder optionsOf(String... names) {
        try {
            j_2[] encodedNames = new j_2[names.length];
            do_.g_2 buffer = new do_.g_2();
            for (int i = 0; i < names.length; i++) {
                // Each name is written into the one reused buffer by x_2.S, one byte is read off,
                // and what c0() returns becomes the entry at the same index.
                x_2.S(buffer, names[i]);
                buffer.readByte();
                encodedNames[i] = buffer.c0();
            }
            // Kind 22 keeps a clone of the names, so later writes to the caller's array do not
            // change it, next to the value built from the encoded entries.
            return new TaggedHolder(22, (String[]) names.clone(), yn.a_2.j(encodedNames));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object a_4(Object source) {
        // The transformer in first is applied before observeOn, so the transformed stream's
        // signals are delivered on the scheduler in second.
        return ((Observable) ((ap.g_2) first).a_4((Observable) source)).observeOn((p_2) second);
    }

    @Override
    public final void b(Bundle values, k_2 error) {
        ((d0_2) second).u((o_2) first, values, error);
    }

    @Override
    public final void c(Exception e) {
        h0_2 generator = (h0_2) second;
        v_2 loadData = (v_2) first;
        v_2 current = generator.f;
        // Only a failure for the load data the generator still holds as current is reported; a
        // load that has since been replaced is ignored.
        if (current != null && current == loadData) {
            generator.b.d(generator.g, e, loadData.c, loadData.c.d());
        }
    }

    @Override
    public final void d(l9.j_2 request, int status, long requestId) {
        if (((l_2) first) != null) {
            // Status 2001 first logs the local sequence number i and calls n() on every listener
            // in the queue's list, then forwards like any other status; nothing happens while
            // first is null.
            if (status == 2001) {
                l9.k_2 queue = (l9.k_2) second;
                queue.a.g("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", queue.i);
                for (h9.f_2 listener : (CopyOnWriteArrayList<h9.f_2>) ((l9.k_2) second).h.a.h) {
                    listener.n();
                }
            }

            ((l_2) first).d(request, status, requestId);
        }

    }

    @Override
    public final ImageHeaderParser.ImageType e(m4.f_2 imageHeaderParser) throws IOException {
        v4.x_2 is = null;
        ImageHeaderParser.ImageType type;
        try {
            is = new v4.x_2(new FileInputStream(((n_2) first).a().getFileDescriptor()), (p4.h_2) second);
            type = imageHeaderParser.b(is);
        } finally {
            // The stream is released through e() in the finally block, whether or not the parser
            // throws.
            if (is != null) {
                is.e();
            }

            ((n_2) first).a();
        }

        return type;
    }

    @Override
    public final void f(long elapsed) {
        l_2 listener = (l_2) first;
        if (listener != null) {
            listener.f(elapsed);
        }

    }

    @Override
    public final void g(Object data) {
        h0_2 generator = (h0_2) second;
        v_2 loadData = (v_2) first;
        v_2 current = generator.f;
        // As in c, results for load data that is no longer current are dropped.
        if (current != null && current == loadData) {
            o4.p_2 strategy = generator.a.p;
            // Non-null data whose source c.d() the strategy in a.p accepts is stored on the
            // generator as e and signalled with b.c(). Null or other data goes straight to b.a
            // with the key loadData.a and generator.g.
            if (data != null && strategy.a(loadData.c.d())) {
                generator.e = data;
                generator.b.c();
            } else {
                generator.b.a(loadData.a, data, loadData.c, loadData.c.d(), generator.g);
            }
        }

    }

    @Override
    public final t_2 i(com.google.android.gms.internal.measurement.n_2 value) {
        // The name in second is set on the scope returned by K() and also marked TRUE in that
        // scope's d map; that scope is returned.
        t_2 scope = ((t_2) first).K();
        String name = (String) second;
        scope.O(name, value);
        ((Map) scope.d).put(name, Boolean.TRUE);
        return scope;
    }

    public final s_2 buildParameters() throws GeneralSecurityException {
        // The no-argument constructor leaves the key size null, so it has to be set before this
        // call; a missing variant fails the same way.
        if (((Integer) first) == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if (((r_2) second) == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else {
            return new s_2((Integer) first, (r_2) second);
        }
    }

    public final byte[] encode(v7.a_2 message) {
        ((ByteArrayOutputStream) first).reset();

        // The shared buffer is reset first, so the result holds only this message. Layout: the
        // bytes of a, a zero byte, b or the empty string, a zero byte, then c and d as 8-byte
        // longs, then e. writeBytes keeps only the low byte of each char. For a = "x" and b null,
        // 19 bytes (1+1+0+1+8+8) precede e.
        try {
            ((DataOutputStream) second).writeBytes(message.a);
            ((DataOutputStream) second).writeByte(0);
            DataOutputStream out = (DataOutputStream) second;
            String value = message.b;
            String text = value;
            if (value == null) {
                text = "";
            }

            out.writeBytes(text);
            ((DataOutputStream) second).writeByte(0);
            ((DataOutputStream) second).writeLong(message.c);
            ((DataOutputStream) second).writeLong(message.d);
            ((DataOutputStream) second).write(message.e);
            ((DataOutputStream) second).flush();
            return ((ByteArrayOutputStream) first).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final synchronized ArrayList loadersFor(Class type) {
        return ((b0_2) first).d(type);
    }

    public final synchronized List bucketFor(String bucket) {
        // first keeps each bucket name once, in the order first seen; resourceClassesFor walks
        // buckets in this order.
        if (!((List) first).contains(bucket)) {
            ((List) first).add(bucket);
        }

        List entries = (List) ((Map) second).get(bucket);
        // A bucket's entry list is created on first request and stored, so the returned list is
        // the one kept in the map and later additions to it are visible.
        if (entries == null) {
            entries = new ArrayList();
            ((Map) second).put(bucket, entries);
        }

        return entries;
    }

    public final synchronized ArrayList resourceClassesFor(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        Iterator buckets = ((List) first).iterator();

        while (true) {
            List entries;
            // Buckets with no entry list are skipped, and the collected classes are returned once
            // all buckets have been walked.
            do {
                if (!buckets.hasNext()) {
                    return result;
                }

                entries = (List) ((Map) second).get(buckets.next());
            } while (entries == null);

            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
                z4.c_2 entry = (z4.c_2) entryIterator.next();
                // An entry contributes its b when its a accepts dataClass and b is assignable to
                // resourceClass; each class is added once, in first-found order.
                if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }
    }

    public final String stringResource(String name) {
        int identifier = ((Resources) first).getIdentifier(name, "string", (String) second);
        // getIdentifier returns 0 for an unknown name, which maps to null instead of a lookup.
        return identifier == 0 ? null : ((Resources) first).getString(identifier);
    }

    public final void onAnalyticsMessage(int id, Bundle extras) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), extras);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        // Messages without a name are ignored; a missing params bundle is replaced by an empty
        // one, which routes the event to second. A null receiver drops the event.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            // Events tagged with origin "clx" go to the first receiver, all others to the second.
            dd.b_2 receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = (dd.b_2) first;
            } else {
                receiver = (dd.b_2) second;
            }

            if (receiver != null) {
                receiver.c(params, name);
            }
        }

    }

    public final synchronized go.h_2 detach() {
        go.h_2 current = (go.h_2) first;
        // Returns first and clears both slots under the lock, so a second call returns null.
        if (current != null) {
            current.getClass();
            first = null;
            second = null;
        }

        return current;
    }

    public final void releaseLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
            return;
        }

    }

    @Override
    public final Object then(qa.i_2 task) {
        n9.b_2 rpc = (n9.b_2) first;
        Bundle data = (Bundle) second;
        rpc.getClass();
        // When task.j() is true and task.h() is a Bundle containing google.messenger, the bundle
        // in second goes to rpc.a and is continued with k; otherwise the original task is
        // returned.
        if (task.j()) {
            Bundle result = (Bundle) task.h();
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.a(data).k(n9.l_2.a, o0_2.M);
            }
        }

        return task;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // A non-null error in second takes precedence; otherwise the value in first is
                // printed, even if it is null.
                return (Throwable) second != null ? "Result{isError=true, error=\"" + (Throwable) second + "\"}"
                        : "Result{isError=false, response=" + (so.q0_2) first + "}";
            default:
                return super.toString();
        }
    }

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the three-argument constructor above, with second and first in
     * reverse argument order.
     */
    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public TaggedHolder(Context context) {
        kind = 14;
        // sj.c0_2.p is called on the context before its resources are used.
        sj.c0_2.p(context);
        Resources resources = context.getResources();
        first = resources;
        // Keeps the package that owns the common_google_play_services_unknown_issue resource,
        // which stringResource uses for lookups.
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public TaggedHolder(r3.t_2 pool, int unused) {
        this(new b0_2(pool));
    }

    public TaggedHolder(b0_2 factory) {
        kind = 5;
        second = new g0_2(5);
        first = factory;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kinds listed here get fresh slot objects; any other kind gets an AtomicReference
        // starting at a2.a_2.b and a new Object.
        switch (kind) {
            case 6:
                first = new ArrayList<>();
                second = new HashMap<>();
                break;
            case 8:
                second = new HashMap<>();
                break;
            case 10:
                // Kind 10 is the buffer and stream pair that encode writes through; 512 is only
                // the starting capacity.
                first = new ByteArrayOutputStream(512);
                second = new DataOutputStream((ByteArrayOutputStream) first);
                break;
            case 17:
                first = new Rect();
                second = new Rect();
                break;
            case 18:
                first = null;
                // Kind 18 starts with no key size and the variant r_2.d, for buildParameters.
                second = r_2.d;
                break;
            case 20:
                first = new AtomicInteger();
                second = new AtomicInteger();
                break;
            case 23: {
                first = new ArrayList<>();
                // Kind 23 holds an empty list and three flags, all FALSE.
                Boolean[] flags = new Boolean[3];
                Boolean off = Boolean.FALSE;
                flags[0] = off;
                flags[1] = off;
                flags[2] = off;
                second = flags;
                break;
            }
            case 24:
                first = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(k0_2.c);
                second = new vj.c0_2(0, 0, 1);
                break;
            default:
                first = new AtomicReference<>(a2.a_2.b);
                second = new Object();
                break;
        }
    }

    public TaggedHolder() {
        this(18);
    }

    public TaggedHolder(String key, Map map) {
        this(11, key, map);
    }

    public TaggedHolder(r3.t_2 source) {
        kind = 9;
        first = source;
        second = "";
    }
}
