/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/** Where a component's M-files come from and are extracted to. */
public class MWComponentOptions {
  private final MWCtfExtractLocation fExtractLocation;
  private MWCtfSource fCtfSource;

  public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource) {
    fExtractLocation = extractLocation;
    fCtfSource = ctfSource;
  }

  /** Copies options. */
  public MWComponentOptions(MWComponentOptions options) {
    this(options.fExtractLocation, options.fCtfSource);
  }

  public MWCtfExtractLocation getExtractLocation() {
    return fExtractLocation;
  }

  public MWCtfSource getCtfSource() {
    return fCtfSource;
  }

  public void setCtfSource(MWCtfSource ctfSource) {
    fCtfSource = ctfSource;
  }
}
