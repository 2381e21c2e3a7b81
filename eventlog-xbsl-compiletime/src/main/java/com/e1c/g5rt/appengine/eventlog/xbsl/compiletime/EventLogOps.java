/*
 * Defines the run-time operations behind the event log's script methods: one for each descriptor
 * in EventLogMeta, plus getInstance. Its type parameters stand for the implementation's own log,
 * event, descriptor, identifier, operation context and search result types. EventLogInvoker holds
 * this interface as a raw type and casts arguments itself, so these generic types are not checked
 * where the calls are made.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface EventLogOps<TEventLog, TEvent, TEventDescr, TEventId, TOperationContext,
        TEventSearchResult> {

    TEventLog getInstance(IBslProcess process);

    TEvent registerEvent(TEventLog self, TEventDescr event, boolean transactionIndependent);

    TEvent registerEventByName(TEventLog self, String name, G5EventImportance importance,
            Object properties, boolean transactionIndependent, IBslProcess process);

    TOperationContext startOperation(TEventLog self,
            TEventDescr event,
            boolean transactionIndependent,
            IBslProcess process);

    TOperationContext startOperationByName(TEventLog self,
            String name,
            G5EventImportance importance,
            Object properties,
            boolean transactionIndependent,
            IBslProcess process);

    TEventSearchResult findEvents(TEventLog self, Object startDate, Object endDate,
            Object skip, Object limit, Object directOrder, IBslProcess process);

    Object loadEvent(TEventLog self, TEventId id);
}
