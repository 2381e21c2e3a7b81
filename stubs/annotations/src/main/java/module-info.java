/**
 * Stand-in for the platform's annotations module: only the annotations the project uses.
 */
module com.e1c.annotations {
    exports com.e1c.annotations;
}
