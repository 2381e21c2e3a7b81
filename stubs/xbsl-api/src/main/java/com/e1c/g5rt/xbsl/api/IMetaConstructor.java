// Stand-in for the platform's IMetaConstructor.
package com.e1c.g5rt.xbsl.api;

/**
 * A constructor at run time: the index its demux dispatches on.
 */
public interface IMetaConstructor {

    int getIndex();

    IParameterCollection getParameters();
}
