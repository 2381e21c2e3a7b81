package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The type of a registered event log entry.
 */
public final class EventLogEntryTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("EventLogEntry");

    private EventLogEntryTypes() {
    }
}
