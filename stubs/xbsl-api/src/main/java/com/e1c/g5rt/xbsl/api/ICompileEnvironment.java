// Stand-in for the platform's ICompileEnvironment; the project only passes it on.
package com.e1c.g5rt.xbsl.api;

/**
 * The environment a script is compiled in.
 */
public interface ICompileEnvironment {
}
