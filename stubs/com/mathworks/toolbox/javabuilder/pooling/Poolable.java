/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder.pooling;

/** A remote view of a component instance. */
public interface Poolable extends java.rmi.Remote {
}
