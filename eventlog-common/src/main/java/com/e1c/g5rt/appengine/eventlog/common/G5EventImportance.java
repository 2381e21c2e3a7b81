package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.eventlog.common.types.ImportanceTypes;
import com.e1c.g5rt.types.G5SimpleType;

/**
 * The importance of an event, the run-time value of the importance type.
 */
public enum G5EventImportance {
    CRITICAL;

    public G5SimpleType getG5Type() {
        return ImportanceTypes.TYPE;
    }
}
