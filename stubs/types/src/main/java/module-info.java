/**
 * Stand-in for the platform's type system: named types, generic specializations and type sets,
 * only as far as the project names them. It checks no type.
 */
module com.e1c.g5rt.types {
    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
}
