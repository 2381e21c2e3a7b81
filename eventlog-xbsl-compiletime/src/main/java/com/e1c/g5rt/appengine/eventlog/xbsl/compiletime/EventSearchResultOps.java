/*
 * Operations on a search result cursor: read its current event, advance it, and close it.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface EventSearchResultOps<TEventSearchResult> {
    Object getEvent(TEventSearchResult eventSearchResult);

    boolean moveNext(TEventSearchResult eventSearchResult);

    void close(TEventSearchResult eventSearchResult, IBslProcess process);
}
