/**
 * Stand-in for the platform's script utilities: hand-written compile-time meta objects.
 */
module com.e1c.g5rt.xbsl.utils {
    requires transitive com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.xbsl.utils.compiletime;
}
