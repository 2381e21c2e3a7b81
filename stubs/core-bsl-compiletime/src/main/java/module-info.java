/**
 * Stand-in for the platform's script compile-time core: the provider interfaces through which a
 * module hands the compiler its meta objects.
 */
module com.e1c.g5rt.appengine.core.bsl.compiletime {
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires transitive com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.appengine.core.bsl.compiletime.api;
    exports com.e1c.g5rt.appengine.core.bsl.compiletime.spi;
}
