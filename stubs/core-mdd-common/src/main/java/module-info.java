/**
 * Stand-in for the platform's core metadata definitions module. The project requires it and uses nothing in it.
 */
module com.e1c.g5rt.appengine.core.mdd.common {
}
