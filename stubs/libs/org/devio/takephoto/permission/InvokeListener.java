// Stand-in for TakePhoto's InvokeListener (library not served here): the activity decides whether a TakePhoto
// call may run now (its permissions are granted) or must wait.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
