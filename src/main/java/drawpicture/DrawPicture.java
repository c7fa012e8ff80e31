package drawpicture;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The DrawPicture class wraps a MATLAB function.
 */
public class DrawPicture extends MWComponentInstance<DrawPicture> {
  /**
   * Every live instance is kept here so disposeAllInstances can free them all; every access is
   * guarded by the DrawPicture.class lock.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();
  /**
   * drawpicture returns no outputs and takes at most two inputs, so callers always pass an empty
   * output list.
   */
  private static final MWFunctionSignature sDrawpictureSignature =
    new MWFunctionSignature(/* max outputs = */ 0,
                            /* has varargout = */ false,
                            /* function name = */ "drawpicture",
                            /* max inputs = */ 2,
                            /* has varargin = */ false);
  
  /**
   * Constructs a new instance of the DrawPicture class.
   */
  private DrawPicture(MWMCR mcr) throws MWException {
    super(mcr);
    // add this to sInstances
    synchronized(DrawPicture.class) { sInstances.add(this); }
  }
  
  /**
   * Constructs a new instance of the DrawPicture class.
   */
  public DrawPicture() throws MWException {
    this(DrawpictureMCRFactory.newInstance());
  }

  private static MWComponentOptions getPathToComponentOptions(String path) {
    return new MWComponentOptions(new MWCtfExtractLocation(path),
                                  new MWCtfDirectorySource(path));
  }
  
  /**
   * Constructs a new instance of the DrawPicture class, extracting and
   * loading the component from the given path.
   * @param pathToComponent path from which to extract and load the component
   */
  public DrawPicture(String pathToComponent) throws MWException {
    // The same path serves as both the extraction location and the CTF source directory.
    this(DrawpictureMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
  }
  
  /**
   * Constructs a new instance of the DrawPicture class. Use this constructor
   * to specify the options required to instantiate this component.  The options
   * will be specific to the instance of this component being created.
   * @param componentOptions Options specific to this component.
   * @throws MWException An error has occurred while creating the instance.
   */
  public DrawPicture(MWComponentOptions componentOptions) throws MWException {
    this(DrawpictureMCRFactory.newInstance(componentOptions));
  }

  /** Frees native resources associated with this object */
  @Override
  public void dispose() {
    // Removal sits in finally so the instance leaves sInstances even when super.dispose() throws.
    try {
      super.dispose();
    } finally {
      synchronized(DrawPicture.class) { sInstances.remove(this); }
    }
  }
  
  /**
   * Runs the <code>drawpicture</code> MATLAB function as a main program.
   * @param args  input arguments
   */
  public static void main(String[] args) {
    try {
      MWMCR mcr = DrawpictureMCRFactory.newInstance();
      // Any failure, including from runMain, is printed rather than propagated, so main returns
      // normally.
      mcr.runMain( sDrawpictureSignature, args);
      mcr.dispose();
    } catch (Throwable t) { 
      t.printStackTrace();
    }
  }
  
  /**
   * Frees native resources associated with all instances of this
   * class that are running in this process.
   */
  public static void disposeAllInstances() {
    // The lock is held while each dispose() runs; Java monitors are reentrant, so the nested lock
    // in dispose() does not deadlock.
    synchronized(DrawPicture.class) { 
      // iterate over a copy, since dispose() removes the instance from sInstances
      for (Disposable disposable : new ArrayList<Disposable>(sInstances)) {
        disposable.dispose();
      }
      sInstances.clear();
    }
  }
  
  /**
   * Provides the interface for calling the <code>drawpicture</code> 
   * MATLAB function.
   *
   * @param lhs     List to receive the outputs of the MATLAB function.
   * @param rhs     The inputs to the MATLAB function.
   * @throws MWException An error has occurred during the function call.
   */
  public void drawpicture(List lhs, List rhs) throws MWException {
    fMCR.invoke(lhs, rhs, sDrawpictureSignature);
  }

  /**
   * Provides the interface for calling the <code>drawpicture</code> 
   * MATLAB function.
   *
   * @param lhs     Array to receive the outputs of the MATLAB function.
   * @param rhs     The inputs to the MATLAB function.
   * @throws MWException An error has occurred during the function call.
   */
  public void drawpicture(Object[] lhs, Object[] rhs) throws MWException {
    // Arrays.asList is backed by the arrays, so outputs written to the list land in the caller's
    // lhs.
    fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sDrawpictureSignature);
  }

  /**
   * Provides the interface for calling the <code>drawpicture</code> 
   * MATLAB function.
   *
   * @param rhs     The inputs to the MATLAB function.
   * @return An empty array, as the function has no outputs.
   * @throws MWException An error has occurred during the function call.
   */
  public Object[] drawpicture(Object... rhs) throws MWException {
    // Zero length because the signature allows no outputs; the returned array is always empty.
    Object[] lhs = new Object[0]; 
    fMCR.invoke(Arrays.asList(lhs), 
                MWMCR.getRhsCompat(rhs, sDrawpictureSignature), 
                sDrawpictureSignature);
    return lhs;
  }
}
