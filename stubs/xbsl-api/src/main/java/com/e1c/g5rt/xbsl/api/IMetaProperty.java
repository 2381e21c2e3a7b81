// Stand-in for the platform's IMetaProperty.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * A property at run time: the index its demux dispatches on.
 */
public interface IMetaProperty {

    int getIndex();

    Term getName();

    boolean isWritable();
}
