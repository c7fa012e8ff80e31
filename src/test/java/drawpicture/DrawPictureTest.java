/*
 * Checks a drawing component end to end by calling DrawPicture as a caller would. Before each
 * test, makePicture writes a fresh 40 by 30 PNG to a temporary folder. The tests call drawpicture
 * in its varargs, array and list forms and check either the result or the MWException thrown. Some
 * tests give the component its own folder, as a path or as an extract location, and check where
 * drawpicture.m must be or ends up. After every test, disposeAllInstances runs so that no drawing
 * outlives its test.
 */
package drawpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Draws through DrawPicture as a caller does; needs Octave and a display. */
public class DrawPictureTest {
  @Rule
  public TemporaryFolder fTemp = new TemporaryFolder();
  private String fPicture;

  @Before
  public void makePicture() throws Exception {
    BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 40; x++) {
      for (int y = 0; y < 30; y++) {
        // Red is x*6 and green is y*8, with no blue, because * binds before << and << before |. At
        // the far corner x=39 and y=29 give 234 and 232, so neither channel spills past 255 into
        // the next.
        image.setRGB(x, y, x * 6 << 16 | y * 8 << 8);
      }
    }
    File file = fTemp.newFile("picture.png");
    ImageIO.write(image, "png", file);
    fPicture = file.getPath();
  }

  @After
  public void disposeAll() {
    DrawPicture.disposeAllInstances();
  }

  @Test
  public void drawWithCaptionReturnsEmptyArray() throws Exception {
    assertEquals(0, new DrawPicture().drawpicture(fPicture, "It's a caption").length);
  }

  @Test
  public void arrayAndListFormsDrawAndRefuseOutputs() throws Exception {
    DrawPicture picture = new DrawPicture();
    picture.drawpicture(new Object[0], new Object[] {fPicture});
    picture.drawpicture(new ArrayList<Object>(), Arrays.asList(fPicture, "caption"));
    // The first list holds outputs, and the function must refuse even one.
    assertThrows(MWException.class,
                 () -> picture.drawpicture(Arrays.asList("out"), Arrays.asList(fPicture)));
  }

  @Test
  public void missingFileAndThreeInputsThrow() throws Exception {
    DrawPicture picture = new DrawPicture();
    MWException e = assertThrows(MWException.class, () -> picture.drawpicture("missing.png"));
    assertTrue(e.getMessage().contains("missing.png"));
    assertThrows(MWException.class, () -> picture.drawpicture(fPicture, "a", "b"));
  }

  @Test
  public void pathNeedsDrawpictureM() throws Exception {
    File folder = fTemp.newFolder();
    // The new folder starts empty, so construction fails until drawpicture.m is copied in from the
    // test resources.
    assertThrows(MWException.class, () -> new DrawPicture(folder.getPath()));
    Files.copy(getClass().getResourceAsStream("drawpicture.m"),
               new File(folder, "drawpicture.m").toPath());
    new DrawPicture(folder.getPath()).drawpicture(fPicture);
  }

  @Test
  public void optionsWithoutSourceGetDefault() throws Exception {
    File folder = fTemp.newFolder();
    // The source is null, so the file turning up in the extract folder shows that a default source
    // was supplied.
    new DrawPicture(new MWComponentOptions(new MWCtfExtractLocation(folder.getPath()), null))
      .drawpicture(fPicture);
    assertTrue(new File(folder, "drawpicture.m").isFile());
  }

  @Test(timeout = 60000)
  public void disposeAllInstancesEndsDrawingAndCalls() throws Exception {
    DrawPicture picture = new DrawPicture();
    picture.drawpicture(fPicture);
    DrawPicture.disposeAllInstances();
    // Waiting for every child process to exit keeps the next check from racing the disposal. The
    // test timeout bounds a hang here.
    ProcessHandle.current().children().forEach(octave -> octave.onExit().join());
    assertThrows(MWException.class, () -> picture.drawpicture(fPicture));
  }

  @Test
  public void mainPrintsErrorAndReturns() {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      DrawPicture.main(new String[] {"missing.png"});
    } finally {
      // Restoring System.err in finally keeps a failure in main from leaving later output
      // captured.
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("missing.png"));
  }
}
