/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder that a component's M-files are extracted to. */
public class MWCtfExtractLocation {
  /** A cache folder under the temp folder. */
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(
    new File(System.getProperty("java.io.tmpdir"), "mcrCache").getPath());

  private final File fFolder;

  public MWCtfExtractLocation(String path) {
    fFolder = new File(path);
  }

  public File getFolder() {
    return fFolder;
  }
}
