// Part of the stand-in for the platform's run-time library of generated meta objects.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

/**
 * Parameters kept as the parallel arrays a generated meta object hands over: one entry per
 * parameter in each.
 */
abstract class Parameters implements IParameterCollection {

    private final Collection<?>[] types;
    private final String[][] names;
    private final Object[] defaults;
    private final Set<?>[] parameterFlags;
    private final Set<?> flags;

    Parameters(Collection<?>[] types, String[][] names, Object[] defaults, Set<?>[] parameterFlags,
            Set<?> flags) {
        this.types = types.clone();
        this.names = names.clone();
        this.defaults = defaults.clone();
        this.parameterFlags = parameterFlags.clone();
        this.flags = flags;
    }

    @Override
    public int getParameterCount() {
        return types.length;
    }

    @Override
    public Term getParameterName(int index) {
        return Term.term(names[index][0], names[index][1]);
    }

    @Override
    public Collection<?> getParameterTypes(int index) {
        return types[index];
    }

    @Override
    public Object getParameterDefault(int index) {
        return defaults[index];
    }

    @Override
    public Set<?> getParameterFlags(int index) {
        return parameterFlags[index];
    }

    @Override
    public Set<?> getFlags() {
        return flags;
    }
}
