package drawpicture;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The DrawpictureMCRFactory provides a method to create MWMCR 
 * instances for use with the drawpicture component classes.
 * 
 * <pre>
 * MWMCR mcr = DrawpictureMCRFactory.newInstance();
 * </pre>
 */
public class DrawpictureMCRFactory {
  // Id of the component
  private static final String sComponentId = "drawpicture_1667E0C6E5BF947931124FBF63529EB9";
  
  // Component name
  private static final String sComponentName = "drawpicture";

  /** Constructor - prevent instantiation. */
  private DrawpictureMCRFactory()
  {
  }
  
  // Default CTF information
  private static final MWComponentOptions sDefaultComponentOptions =
    new MWComponentOptions(
      MWCtfExtractLocation.EXTRACT_TO_CACHE,
      new MWCtfClassLoaderSource(DrawpictureMCRFactory.class));
  
  /**
   * Constructs a new instance of the MWMCR class using the specified options.
   * If the options have no CTF source, the default CTF source is used.
   *
   * @param options Options to be used when initializing the MCR.
   * @return A newly created instance of MWMCR
   */
  public static MWMCR newInstance(MWComponentOptions options) throws MWException
  {
    // Only a missing CTF source is filled in; every other setting the caller gave is kept.
    if (null == options.getCtfSource()) {
      // The copy keeps the caller's options object unchanged.
      options = new MWComponentOptions(options);
      options.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
    // The component name and id are passed along so this runtime instance is tied to the
    // drawpicture component.
    return MWMCR.newInstance(
      options, 
      DrawpictureMCRFactory.class, 
      sComponentName, 
      sComponentId,
      new int[] { 9,3,0 });
  }
  
  /**
   * Returns a new instance of the MWMCR class using the default options.
   */
  public static MWMCR newInstance() throws MWException {
    // The shared defaults already carry a CTF source, so newInstance(options) uses them without
    // copying.
    return newInstance(sDefaultComponentOptions);
  }
}
