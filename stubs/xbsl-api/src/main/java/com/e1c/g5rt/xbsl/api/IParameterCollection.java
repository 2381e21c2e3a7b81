// Stand-in for the platform's IParameterCollection.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

/**
 * The parameters of a method or constructor, by position.
 */
public interface IParameterCollection {

    int getParameterCount();

    Term getParameterName(int index);

    Collection<?> getParameterTypes(int index);

    /**
     * The value an omitted argument takes, or null where the argument must be given.
     */
    Object getParameterDefault(int index);

    Set<?> getParameterFlags(int index);

    Set<?> getFlags();
}
