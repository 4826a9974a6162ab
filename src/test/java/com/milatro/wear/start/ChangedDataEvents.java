package com.milatro.wear.start;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

/**
 * The watch system's buffer of changed-data events, over a list. Play services fill theirs from a DataHolder, a
 * class whose bytecode the JVM refuses (built for Android's runtime), so this buffer is made without running
 * DataEventBuffer's constructor; the app only iterates it. Java, because Kotlin can't subclass DataEventBuffer
 * (its getEntry is erased to Object).
 */
class ChangedDataEvents extends DataEventBuffer {
    private List<DataEvent> events;

    private ChangedDataEvents() {
        super(null);
    }

    static ChangedDataEvents of(List<DataEvent> events) throws ReflectiveOperationException {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        ChangedDataEvents buffer = (ChangedDataEvents) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, ChangedDataEvents.class);
        buffer.events = events;
        return buffer;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return events.iterator();
    }
}
