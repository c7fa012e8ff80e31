/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** A component instance, holding its runtime instance. */
public abstract class MWComponentInstance<T> implements Disposable {
  protected final MWMCR fMCR;

  protected MWComponentInstance(MWMCR mcr) {
    fMCR = mcr;
  }

  @Override
  public void dispose() {
    fMCR.dispose();
  }
}
