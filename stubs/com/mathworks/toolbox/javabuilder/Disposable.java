/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/** Something holding resources that dispose() frees. */
public interface Disposable {
  void dispose();
}
