/**
 * Stand-in for the application runtime server, the host of the event log module. It does the
 * host's part and no more: its Dagger component includes the module's compile-time module and
 * hands the script compiler the providers; it serves no application.
 */
module application.runtime.server {
    requires com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;
    requires com.e1c.g5rt.appengine.core.bsl.compiletime;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.eventlog.common;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.xbsl.mogen.rtlib;
    requires com.google.common;
    requires dagger;
    requires java.compiler;
}
