/*
 * Holds one shared G5SimpleType constant named Event; the private constructor means the class is
 * used only through that constant.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The event description type.
 */
public final class EventTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("Event");

    private EventTypes() {
    }
}
