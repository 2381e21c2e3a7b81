/**
 * Stand-in for the platform's run-time metadata API: only {@code IEnvironmentType}.
 */
module com.e1c.g5rt.appengine.core.rtmetadata.api {
    exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
