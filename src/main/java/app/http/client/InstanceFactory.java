/*
 * Builds one kind of object per instance. Each static field fixes a kind code, and invoke()
 * switches on that code to return a byte channel, a LinkedHashMap, an ArrayList, a shared unit
 * object, the reflected addSuppressed method, a logger, a single-thread scheduler, a JSON media
 * type, a date-time serializer or descriptor, or another object. Kinds 17 and 18 go through
 * createUnitSerializer, and kinds 19 to 21 and 23 to 27 go through createDescriptor. Both of those
 * switch on the same kind field again. Branches that use new return a fresh object on each call.
 */
package app.http.client;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

import app.callbacks.d1_2;

import ij.u_2;

import ik.p_2;
import ik.t_2;
import ik.w_2;
import ik.y_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.util.m_2;

import pn.v_2;

import vi.a0;

import x5.j0;

public final class InstanceFactory extends ij.i_2 implements hj.a_2 {
    public static final InstanceFactory pipelineFactory = new InstanceFactory(0);
    public static final InstanceFactory mapFactory = new InstanceFactory(1);
    public static final InstanceFactory nothingFactory = new InstanceFactory(2);
    public static final InstanceFactory unitFactory = new InstanceFactory(3);
    public static final InstanceFactory voidFactory = new InstanceFactory(4);
    public static final InstanceFactory defaultFactory = new InstanceFactory(5);
    public static final InstanceFactory placeholderFactory = new InstanceFactory(6);
    public static final InstanceFactory listFactory = new InstanceFactory(7);
    public static final InstanceFactory arrayListFactory = new InstanceFactory(8);
    /**
     * No static field uses code 9 or code 22. Their branches in invoke run only for an instance
     * constructed directly with that code.
     */
    public static final InstanceFactory bufferFactory = new InstanceFactory(10);
    public static final InstanceFactory suppressedMethodFactory = new InstanceFactory(11);
    public static final InstanceFactory javaIoFactory = new InstanceFactory(12);
    public static final InstanceFactory schedulerFactory = new InstanceFactory(13);
    public static final InstanceFactory jsonMediaTypeFactory = new InstanceFactory(14);
    public static final InstanceFactory holderFactory = new InstanceFactory(15);
    public static final InstanceFactory enumBackedFactory = new InstanceFactory(16);
    public static final InstanceFactory dateBasedDescriptor = new InstanceFactory(17);
    public static final InstanceFactory dateTimeUnitDescriptor = new InstanceFactory(18);
    public static final InstanceFactory dayBasedDescriptor = new InstanceFactory(19);
    public static final InstanceFactory monthBasedDescriptor = new InstanceFactory(20);
    public static final InstanceFactory timeBasedDescriptor = new InstanceFactory(21);
    public static final InstanceFactory instantDescriptor = new InstanceFactory(23);
    public static final InstanceFactory localDateDescriptor = new InstanceFactory(24);
    public static final InstanceFactory localTimeDescriptor = new InstanceFactory(25);
    public static final InstanceFactory dateTimeDescriptor = new InstanceFactory(26);
    public static final InstanceFactory periodDescriptor = new InstanceFactory(27);
    public static final InstanceFactory contentNegotiationFactory = new InstanceFactory(28);
    public static final InstanceFactory fallbackFactory = new InstanceFactory(29);
    // Selects what invoke() builds.
    public final int kind;

    /**
     * Any int is accepted. A code outside 0 to 28, such as fallbackFactory's 29, reaches the
     * default branch of invoke and yields a new tk.c_2.
     */
    public InstanceFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kind 17 gets a serializer for DateTimeUnit.DateBased covering DayBased and MonthBased. Every
     * other kind, including 18 as routed from invoke, gets one for the DateTimeUnit root covering
     * DayBased, MonthBased and TimeBased. Each subclass is listed in the same position as its
     * serializer, so an entry added to one array needs its partner at the same index in the other.
     */
    public final ek.e_2 createUnitSerializer() {
        int i = this.kind;
        return i != 17 ? new ek.e_2("kotlinx.datetime.DateTimeUnit", u_2.a(kotlinx.datetime.DateTimeUnit.class), new oj.b_2[]{u_2.a(kotlinx.datetime.DateTimeUnit.DayBased.class), u_2.a(kotlinx.datetime.DateTimeUnit.MonthBased.class), u_2.a(kotlinx.datetime.DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE}) : new ek.e_2("kotlinx.datetime.DateTimeUnit.DateBased", u_2.a(kotlinx.datetime.DateTimeUnit.DateBased.class), new oj.b_2[]{u_2.a(kotlinx.datetime.DateTimeUnit.DayBased.class), u_2.a(kotlinx.datetime.DateTimeUnit.MonthBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
    }

    /**
     * Kinds 19, 20 and 21 get a descriptor from m_2.h named DayBased, MonthBased or TimeBased,
     * with no element descriptors. Kinds 23 to 26 return y_2.b, t_2.b, p_2.b and w_2.b
     * respectively. Any other kind falls through to ik.e_2.b, and invoke routes kind 27 there.
     * Example: kind 24 fails the 19, 20, 21 and 23 tests and returns t_2.b.
     */
    public final SerialDescriptor createDescriptor() {
        int i = this.kind;
        return i != 19 ? i != 20 ? i != 21 ? i != 23 ? i != 24 ? i != 25 ? i != 26 ? ik.e_2.b : w_2.b : p_2.b : t_2.b : y_2.b : m_2.h("TimeBased", new SerialDescriptor[0], xj.i_2.e) : m_2.h("MonthBased", new SerialDescriptor[0], xj.i_2.d) : m_2.h("DayBased", new SerialDescriptor[0], xj.i_2.c);
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 6, 9 and 15 all return this same object, so their callers share one reference
        // rather than getting new instances.
        final Object unit = vi.y_2.a;
        switch (this.kind) {
            case 0: {
                io.ktor.utils.io.ByteChannel channel = new io.ktor.utils.io.ByteChannel(false);
                return channel;
            }
            case 1:
                return new LinkedHashMap();
            case 2:
            case 3:
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
            case 8:
                return new ArrayList();
            case 9:
                return unit;
            // Kinds 0 and 10 both create a new ByteChannel with false passed in. Only kind 10 also
            // passes it to j0.n before returning it.
            case 10: {
                io.ktor.utils.io.ByteChannel channel = new io.ktor.utils.io.ByteChannel(false);
                j0.n(channel);
                return channel;
            }
            case 11:
                // Looks up the addSuppressed method by reflection. If the lookup throws anything,
                // the result is null, so callers of this kind must handle null.
                try {
                    return Throwable.class.getMethod("addSuppressed", Throwable.class);
                } catch (Throwable th) {
                    return null;
                }
            case 12:
                return org.slf4j.LoggerFactory.getLogger(io.ktor.utils.io.jvm.javaio.c_2.class);
            case 13:
                // Every call starts a new executor that owns its own thread until it is shut down.
                // Callers should keep the result rather than ask for this kind again.
                final ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                a0.m(newSingleThreadScheduledExecutor, "newSingleThreadScheduledExecutor()");
                return newSingleThreadScheduledExecutor;
            case 14:
                // Touches the media type class so it is initialised first.
                Pattern pattern = v_2.d;
                return gn.h_2.e("application/json; charset=UTF-8");
            case 15:
                return unit;
            case 16:
                return new qj.h_2();
            case 17:
                return createUnitSerializer();
            case 18:
                return createUnitSerializer();
            case 19:
            case 20:
            case 21:
                return createDescriptor();
            case 22:
                return new d1_2();
            case 23:
                return createDescriptor();
            case 24:
                return createDescriptor();
            case 25:
                return createDescriptor();
            case 26:
                return createDescriptor();
            case 27:
                return createDescriptor();
            case 28:
                return new yk.f_2();
            default:
                return new tk.c_2();
        }
    }
}
