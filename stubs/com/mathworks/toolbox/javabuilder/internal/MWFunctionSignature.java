/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

/** The name of a MATLAB function and the outputs and inputs it takes. */
public class MWFunctionSignature {
  public final int fMaxOutputs;
  public final boolean fHasVarargout;
  public final String fName;
  public final int fMaxInputs;
  public final boolean fHasVarargin;

  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                             boolean hasVarargin) {
    fMaxOutputs = maxOutputs;
    fHasVarargout = hasVarargout;
    fName = name;
    fMaxInputs = maxInputs;
    fHasVarargin = hasVarargin;
  }
}
