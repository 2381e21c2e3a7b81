/**
 * Declares the compile-time event log module. Besides the platform libraries it requires Guava,
 * Dagger and javax.inject, and it exports three packages to every module.
 */
module com.e1c.g5rt.appengine.eventlog.xbsl.compiletime {
    requires com.google.common;
    requires dagger;
    requires java.compiler;
    requires javax.inject;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.bsl.compiletime;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.eventlog.common;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.rtlib;
    requires com.e1c.g5rt.xbsl.utils;
    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;
    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.component;
    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;
    // Qualified export: only application.runtime.server may use the internal package, and other
    // modules that try get an access error.
    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal to application.runtime.server;
}
