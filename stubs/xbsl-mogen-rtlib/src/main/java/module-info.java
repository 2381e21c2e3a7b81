/**
 * Stand-in for the platform's run-time library of generated meta objects: the factories of
 * compile-time members and the demux interfaces that route calls by index.
 */
module com.e1c.g5rt.xbsl.mogen.rtlib {
    requires transitive com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
