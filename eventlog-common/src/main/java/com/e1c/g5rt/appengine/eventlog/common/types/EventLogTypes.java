/*
 * Holds one shared G5SimpleType constant named EventLog; the private constructor leaves the class
 * as that constant's holder only.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The event log type.
 */
public final class EventLogTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("EventLog");

    private EventLogTypes() {
    }
}
