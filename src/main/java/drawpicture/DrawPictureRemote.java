/*
 * Declares the drawpicture call and dispose for poolable use, each throwing RemoteException.
 */
package drawpicture;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface DrawPictureRemote extends Poolable {
  public Object[] drawpicture(Object... rhs) throws RemoteException;

  public void dispose() throws RemoteException;
}
