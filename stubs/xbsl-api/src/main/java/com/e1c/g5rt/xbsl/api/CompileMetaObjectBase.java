// Stand-in for the platform's CompileMetaObjectBase.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;
import java.util.List;

/**
 * A compile-time meta object with no members until a subclass declares them.
 */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
