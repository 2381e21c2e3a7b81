// Stand-in for the platform's IMetaMethod.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * A method at run time: the index its demux dispatches on.
 */
public interface IMetaMethod {

    int getIndex();

    Term getName();

    IParameterCollection getParameters();
}
