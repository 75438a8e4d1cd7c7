// Stand-in for App Inventor's RetValManager, which hands results to the blocks editor's REPL. The
// app has no REPL attached, so an error sent there goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
