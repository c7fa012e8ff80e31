/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The component's M-files already lie in a folder. */
public class MWCtfDirectorySource implements MWCtfSource {
  private final File fFolder;

  public MWCtfDirectorySource(String path) {
    fFolder = new File(path);
  }

  @Override
  public File getFolder(MWCtfExtractLocation location, String componentName) {
    return fFolder;
  }
}
