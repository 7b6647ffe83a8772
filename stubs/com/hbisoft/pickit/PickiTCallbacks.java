// Stands in for com.hbisoft.pickit.PickiTCallbacks: what PickiT reports while it resolves a picked URI.
package com.hbisoft.pickit;

import java.util.ArrayList;

public interface PickiTCallbacks {
    /** The picked content has to be copied into a file of the app's (the copy starts). */
    void b();

    /** The copy is written in full. */
    void c();

    void PickiTonProgressUpdate(int progress);

    /** The resolved path; wasSuccessful false with the reason when nothing could be read. */
    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider,
                                  boolean wasSuccessful, String reason);

    void PickiTonMultipleCompleteListener(ArrayList<String> pathArray, boolean wereMultipleFiles, String reason);
}
