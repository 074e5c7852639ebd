/*
 * Drops repeated cycles of frames from a stack trace, such as those left by deep recursion.
 * Repeats are copied until ten copies have been written since the last frame written on its own,
 * and further repeats are skipped. The class also holds two static helpers: one wraps an array in
 * an ArrayCollection, and one finds a polymorphic serializer for a value.
 */
package app.trace;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

import lang.ArrayCollection;

public final class DuplicateFrameTrimmer implements StackTraceTrimmer {
    public static final ArrayCollection asCollection(Object[] array) {
        return new ArrayCollection<>(array);
    }

    public static final SerializationStrategy findSerializer(AbstractPolymorphicSerializer base, Encoder encoder, Object value) {
        // The lookup uses the encoder's serializers module with the base class and the runtime
        // value. On a miss, the error names the value's simple class name, or the full KClass text
        // when there is no simple name.
        SerializationStrategy serializer = encoder.getSerializersModule().getPolymorphic(base.getBaseClass(), value);
        if (serializer == null) {
            KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
            KClass baseClass = base.getBaseClass();
            String name = valueClass.getSimpleName();
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(name == null ? String.valueOf(valueClass) : name, baseClass);
            throw null;
        }
        return serializer;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        // seen maps each frame to the index where it last appeared, so a repeat at i whose last
        // index is p points to a possible cycle of length i - p.
        Map<StackTraceElement, Integer> seen = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[trace.length];

        int maxDups = 10;
        int idx = 0;
        int dups = 1;
        for (int i = 0; i < trace.length; i++) {
            StackTraceElement frame = trace[i];
            Integer prevIdx = seen.get(frame);
            if (prevIdx != null) {
                int seq = i - prevIdx;
                // The cycle counts only if it fits inside the array and the frames from i repeat
                // trace[p..i) exactly; otherwise the frame is written on its own.
                if (i + seq <= trace.length) {
                    boolean equalSeq = true;
                    for (int j = 0; j < seq; j++) {
                        if (!trace[prevIdx + j].equals(trace[i + j])) {
                            equalSeq = false;
                            break;
                        }
                    }

                    if (equalSeq) {
                        int length = i - prevIdx;
                        // Example: for A B repeated twenty times, the first copy is written frame
                        // by frame, copies are added while dups goes from 1 to 9, and the last ten
                        // copies are skipped, leaving 20 frames.
                        if (dups < maxDups) {
                            System.arraycopy(trace, i, result, idx, length);
                            dups++;
                            idx += length;
                        }

                        seen.put(frame, i);
                        // This jumps past the matched copy, and the loop's i++ supplies the final
                        // step. seen keeps the newest start, so the next copy is compared with
                        // this one.
                        i += length - 1;
                        continue;
                    }
                }
            }

            result[idx++] = trace[i];
            dups = 1;
            seen.put(frame, i);
        }

        StackTraceElement[] trimmed = new StackTraceElement[idx];
        System.arraycopy(result, 0, trimmed, 0, idx);
        // The original array comes back unchanged when no frame was dropped.
        return (idx < trace.length) ? trimmed : trace;
    }
}
