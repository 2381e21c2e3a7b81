// Stand-in for the platform's IG5Type.
package com.e1c.g5rt.types;

/**
 * A type.
 */
public interface IG5Type extends IG5TypeRef {
}
