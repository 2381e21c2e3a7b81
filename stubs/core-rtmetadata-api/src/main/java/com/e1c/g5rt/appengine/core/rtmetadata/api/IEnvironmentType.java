// Stand-in for the platform's environment type; the project only passes it on.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * The kind of environment script code is compiled for.
 */
public interface IEnvironmentType {
}
