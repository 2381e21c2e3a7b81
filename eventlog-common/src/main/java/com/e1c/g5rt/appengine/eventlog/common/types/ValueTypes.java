package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The type of an event value.
 */
public final class ValueTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("Value");

    private ValueTypes() {
    }
}
