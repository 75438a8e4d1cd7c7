// Stand-in for App Inventor's BarcodeScanner: the device is not rebuilt; DoScan asks the host for a
// scan and the code it returns fires AfterScan.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class BarcodeScanner extends AndroidNonvisibleComponent implements ActivityResultListener {
  public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
  public static final String SCAN_RESULT = "SCAN_RESULT";

  public BarcodeScanner(ComponentContainer container) {
    super(container);
  }

  /** Whether an outside app or a built-in one scans, the host does the scan here. */
  public void UseExternalScanner(boolean useExternalScanner) {
  }

  public void DoScan() {
    form.startForResult(new Intent(SCAN_ACTION), this);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterScan", data.getStringExtra(SCAN_RESULT));
    }
  }
}
