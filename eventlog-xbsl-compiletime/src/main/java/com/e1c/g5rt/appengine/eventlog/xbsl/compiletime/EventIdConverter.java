/*
 * Converts text into event identifiers and gives each identifier's name and description.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

public interface EventIdConverter<TEventId> {
    TEventId parseId(String v);

    String getName(TEventId id);

    String getDescription(TEventId id);
}
