/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/** A failure of the runtime or of the MATLAB code it runs. */
public class MWException extends Exception {
  public MWException(String message) {
    super(message);
  }
}
