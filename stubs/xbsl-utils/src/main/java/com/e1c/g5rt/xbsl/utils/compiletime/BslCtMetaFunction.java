// Stand-in for the platform's BslCtMetaFunction.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A method of a hand-written meta object that returns a value. Its parameters have no defaults.
 */
public final class BslCtMetaFunction implements ICompileTimeMetaMethod {

    private final Term name;
    private final Collection<?> returnTypes;
    private final List<BslMetaParameter> parameters;

    public BslCtMetaFunction(G5TypeSpec owner, String en, String ru, Collection<?> returnTypes,
            List<BslMetaParameter> parameters) {
        this.name = Term.term(en, ru);
        this.returnTypes = returnTypes;
        this.parameters = List.copyOf(parameters);
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Collection<?> getReturnTypes() {
        return returnTypes;
    }

    @Override
    public IG5Type getBaseType() {
        return null;
    }

    @Override
    public int getParameterCount() {
        return parameters.size();
    }

    @Override
    public Term getParameterName(int index) {
        return parameters.get(index).name;
    }

    @Override
    public Collection<?> getParameterTypes(int index) {
        return parameters.get(index).types;
    }

    @Override
    public Object getParameterDefault(int index) {
        return null;
    }

    @Override
    public Set<?> getParameterFlags(int index) {
        return Set.of();
    }

    @Override
    public Set<?> getFlags() {
        return Set.of();
    }
}
