// Stand-in for the platform's ICompileTimeMetaObject.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * What the script compiler knows of a type: its methods, properties and constructors, whether it
 * has properties known only at run time, and how it is indexed.
 */
public interface ICompileTimeMetaObject {

    G5TypeSpec owner();

    Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    Collection<? extends IParameterCollection> getMetaConstructors();

    default Collection<? extends ICompileTimeMetaMethod> getMetaMethods() {
        return getPermanentMetaMethods();
    }

    default Collection<? extends ICompileTimeMetaProperty> getMetaProperties() {
        return getPermanentMetaProperties();
    }

    default boolean hasDynamicProperties() {
        return false;
    }

    /**
     * How the type is indexed, or null where it cannot be.
     */
    default IndexOperatorInfo getIndexOperatorInfo() {
        return null;
    }
}
