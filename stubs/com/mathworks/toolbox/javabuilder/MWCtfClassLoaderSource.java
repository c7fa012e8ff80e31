/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The component's M-files are resources beside a class, copied out to the extract location. */
public class MWCtfClassLoaderSource implements MWCtfSource {
  private final Class<?> fClass;

  public MWCtfClassLoaderSource(Class<?> componentClass) {
    fClass = componentClass;
  }

  @Override
  public File getFolder(MWCtfExtractLocation location, String componentName) throws IOException {
    File folder = location.getFolder();
    try (InputStream in = fClass.getResourceAsStream(componentName + ".m")) {
      if (in != null) {
        folder.mkdirs();
        Files.copy(in, new File(folder, componentName + ".m").toPath(),
                   StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return folder;
  }
}
