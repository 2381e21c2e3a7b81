package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The type of an operation's writer, returned when an operation starts.
 */
public final class EventLogWriterTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("EventLogWriter");

    private EventLogWriterTypes() {
    }
}
