/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;

/** Where a component's M-files come from. */
public interface MWCtfSource {
  /**
   * Returns the folder that holds the component's M-files, extracting them to location if needed.
   */
  File getFolder(MWCtfExtractLocation location, String componentName) throws IOException;
}
