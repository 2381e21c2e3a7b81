// Stand-in for the platform's BslCtMetaObject.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A hand-written compile-time meta object: its subclass adds its properties and methods, in
 * order. It has no constructors.
 */
public class BslCtMetaObject implements ICompileTimeMetaObject {

    private final G5TypeSpec type;
    private final List<ICompileTimeMetaProperty> properties = new ArrayList<>();
    private final List<ICompileTimeMetaMethod> methods = new ArrayList<>();

    protected BslCtMetaObject(G5TypeSpec type) {
        this.type = type;
    }

    protected static List<BslMetaParameter> list(BslMetaParameter... parameters) {
        return List.of(parameters);
    }

    protected static List<BslMetaParameter> emptyList() {
        return List.of();
    }

    protected void addProperty(ICompileTimeMetaProperty property) {
        properties.add(property);
    }

    protected void addMethod(ICompileTimeMetaMethod method) {
        methods.add(method);
    }

    @Override
    public G5TypeSpec owner() {
        return type;
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return Collections.unmodifiableList(methods);
    }

    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return Collections.unmodifiableList(properties);
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
