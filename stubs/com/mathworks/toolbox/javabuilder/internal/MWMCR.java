/* Stand-in for the MATLAB Runtime's javabuilder: runs the component's MATLAB code in GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A runtime instance: each call runs in its own Octave process, which lives on while the
 * function's figures are open.
 */
public class MWMCR {
  /** Printed by Octave once the function has returned. */
  private static final String sReturned = "-- MWMCR: function returned --";

  static {
    // Octave processes still open end with the JVM.
    Runtime.getRuntime().addShutdownHook(new Thread(
      () -> ProcessHandle.current().children().forEach(ProcessHandle::destroyForcibly)));
  }

  private final File fFolder;
  private final List<Process> fProcesses = new ArrayList<Process>();
  private boolean fDisposed;

  private MWMCR(File folder) {
    fFolder = folder;
  }

  /**
   * Gets the component's M-files into one folder through the options' source and extract
   * location.
   */
  public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                  String componentName, String componentId, int[] version)
    throws MWException {
    File folder;
    try {
      folder = options.getCtfSource().getFolder(options.getExtractLocation(), componentName);
    } catch (IOException e) {
      throw new MWException(e.toString());
    }
    if (!new File(folder, componentName + ".m").isFile()) {
      throw new MWException(componentName + ".m not found in " + folder);
    }
    return new MWMCR(folder);
  }

  public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
    return Arrays.asList(rhs);
  }

  /** Runs the function and returns once it has returned, leaving its figures open. */
  public void invoke(List<?> lhs, List<?> rhs, MWFunctionSignature signature)
    throws MWException {
    start(lhs, rhs, signature);
  }

  /** Runs the function as a main program, returning when its figures are closed. */
  public void runMain(MWFunctionSignature signature, String[] args)
    throws MWException, InterruptedException {
    start(Collections.emptyList(), Arrays.asList(args), signature).waitFor();
  }

  /** Ends this instance's Octave processes, closing their figures. */
  public synchronized void dispose() {
    fDisposed = true;
    fProcesses.forEach(Process::destroyForcibly);
  }

  private synchronized Process start(List<?> lhs, List<?> rhs, MWFunctionSignature signature)
    throws MWException {
    if (fDisposed) {
      throw new MWException("The MCR instance has been disposed");
    }
    if (lhs.size() > signature.fMaxOutputs || rhs.size() > signature.fMaxInputs) {
      throw new MWException("Too many outputs or inputs for " + signature.fName);
    }
    String call = rhs.stream().map(MWMCR::toOctave)
      .collect(Collectors.joining(",", signature.fName + "(", ")"));
    String script = "addpath(" + toOctave(fFolder.getAbsolutePath()) + ");try," + call
      + ";catch e,disp(e.message);exit(1);end;disp(" + toOctave(sReturned)
      + ");while ~isempty(get(0,'children')),pause(0.1);end";
    StringBuilder output = new StringBuilder();
    try {
      Process process = new ProcessBuilder("octave", "--no-gui", "-q", "--norc", "--eval", script)
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
      fProcesses.add(process);
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      for (String line; (line = reader.readLine()) != null; ) {
        if (line.equals(sReturned)) {
          return process;
        }
        output.append(line).append('\n');
      }
    } catch (IOException e) {
      throw new MWException(e.toString());
    }
    throw new MWException(output.toString().trim());
  }

  /** A String as a quoted char array, anything else as it prints. */
  private static String toOctave(Object value) {
    return value instanceof String ? "'" + ((String) value).replace("'", "''") + "'"
                                   : String.valueOf(value);
  }
}
