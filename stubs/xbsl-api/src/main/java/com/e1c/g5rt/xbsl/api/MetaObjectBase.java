// Stand-in for the platform's MetaObjectBase.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Run-time meta object of a type. Its members are numbered from the compile-time descriptions, in
 * their order; a demux dispatches a call on that number.
 */
public abstract class MetaObjectBase {

    public abstract G5TypeSpec owner();

    public Collection<? extends IMetaMethod> getMetaMethods() {
        return getPermanentMetaMethods();
    }

    public Collection<? extends IMetaProperty> getMetaProperties() {
        return getPermanentMetaProperties();
    }

    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    /**
     * The global instance of the type, or null for a type that has none.
     */
    public Object getInstance(IBslProcess process) {
        return null;
    }

    /**
     * Numbers the methods from first, in the order given.
     */
    protected List<IMetaMethod> createMethodsList(int first,
            Collection<? extends ICompileTimeMetaMethod> methods) {
        final List<IMetaMethod> result = new ArrayList<>();
        for (ICompileTimeMetaMethod method : methods) {
            result.add(new MetaMethod(first + result.size(), method));
        }
        return List.copyOf(result);
    }

    /**
     * Numbers the permanent properties of meta from 0.
     */
    protected List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject meta) {
        final List<IMetaProperty> result = new ArrayList<>();
        for (ICompileTimeMetaProperty property : meta.getPermanentMetaProperties()) {
            result.add(new MetaProperty(result.size(), property));
        }
        return List.copyOf(result);
    }

    /**
     * Numbers the constructors of meta from 0.
     */
    protected List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject meta) {
        final List<IMetaConstructor> result = new ArrayList<>();
        for (IParameterCollection constructor : meta.getMetaConstructors()) {
            result.add(new MetaConstructor(result.size(), constructor));
        }
        return List.copyOf(result);
    }

    private record MetaMethod(int index, ICompileTimeMetaMethod method) implements IMetaMethod {
        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public Term getName() {
            return method.getName();
        }

        @Override
        public IParameterCollection getParameters() {
            return method;
        }
    }

    private record MetaProperty(int index, ICompileTimeMetaProperty property) implements IMetaProperty {
        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public Term getName() {
            return property.getName();
        }

        @Override
        public boolean isWritable() {
            return property.isWritable();
        }
    }

    private record MetaConstructor(int index, IParameterCollection parameters)
            implements IMetaConstructor {
        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public IParameterCollection getParameters() {
            return parameters;
        }
    }
}
