package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The type of the result of a search of the event log.
 */
public final class EventSearchResultTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("EventSearchResult");

    private EventSearchResultTypes() {
    }
}
