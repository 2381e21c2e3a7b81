// Stand-in for the platform's IBslProcess; the project only passes it on.
package com.e1c.g5rt.xbsl.api;

/**
 * The script process a call runs in.
 */
public interface IBslProcess {
}
