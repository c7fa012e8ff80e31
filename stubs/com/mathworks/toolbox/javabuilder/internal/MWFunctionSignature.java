/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

/** The name of a MATLAB function and how many outputs and inputs it takes; varargs are not read. */
public class MWFunctionSignature {
  public final int fMaxOutputs;
  public final String fName;
  public final int fMaxInputs;

  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                             boolean hasVarargin) {
    fMaxOutputs = maxOutputs;
    fName = name;
    fMaxInputs = maxInputs;
  }
}
