// Stand-in for the platform's ICompileTimeMetaMethod.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A method as the script compiler sees it.
 */
public interface ICompileTimeMetaMethod extends IParameterCollection {

    Term getName();

    /**
     * The result types, or null for a method that returns nothing.
     */
    Collection<?> getReturnTypes();

    /**
     * The base type whose method this one implements, or null.
     */
    IG5Type getBaseType();
}
