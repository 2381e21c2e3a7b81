/**
 * Stand-in for the platform's meta object generator annotations module. The project requires it and uses nothing in it.
 */
module com.e1c.g5rt.xbsl.mogen.annotations {
}
