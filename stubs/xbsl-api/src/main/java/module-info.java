/**
 * Stand-in for the platform's script API: the compile-time descriptions of meta objects and the
 * run-time base of their demuxes. It keeps what it is handed and gives it back; it compiles no
 * script.
 */
module com.e1c.g5rt.xbsl.api {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.xbsl.api;
}
