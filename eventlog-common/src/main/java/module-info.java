/**
 * The event log's own types, shared by its compile-time and run-time modules.
 */
module com.e1c.g5rt.appengine.eventlog.common {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.appengine.eventlog.common;
    exports com.e1c.g5rt.appengine.eventlog.common.types;
}
