// Stand-in for the platform's IndexOperatorInfo.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * How values of a type are indexed: the key types and the result types.
 */
public record IndexOperatorInfo(G5TypeSpec owner, boolean readOnly, Collection<?> keyTypes,
        Collection<?> valueTypes) {
}
