// Stand-in for com.epson.epos2.Epos2Exception (Epson ePOS2 printer SDK), which no registry here
// serves. Only the members the app calls, plus the statuses the stand-in Printer throws.
package com.epson.epos2;

public class Epos2Exception extends Exception {
  public static final int ERR_PARAM = 1;
  public static final int ERR_CONNECT = 2;
  public static final int ERR_PROCESSING = 3;

  private final int errorStatus;

  public Epos2Exception(int errorStatus) {
    super("Epos2Exception status " + errorStatus);
    this.errorStatus = errorStatus;
  }

  public int getErrorStatus() {
    return errorStatus;
  }
}
