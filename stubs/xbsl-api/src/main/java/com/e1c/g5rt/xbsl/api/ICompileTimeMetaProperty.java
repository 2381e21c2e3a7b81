// Stand-in for the platform's ICompileTimeMetaProperty.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A property as the script compiler sees it.
 */
public interface ICompileTimeMetaProperty {

    Term getName();

    Collection<?> getTypes();

    boolean isWritable();
}
