// Stand-in for com.epson.epos2.printer.Printer (Epson ePOS2 printer SDK), which no registry here
// serves. Only the members the app calls. A plain device: connecting to a non-empty address works,
// and sendData writes the receipt's text lines to standard output, each line prefixed with the
// printer's address. An empty address fails with ERR_PARAM.
package com.epson.epos2.printer;

import android.content.Context;
import com.epson.epos2.Epos2Exception;

public class Printer {
  public static final int PARAM_DEFAULT = -2;
  public static final int ALIGN_LEFT = 0;
  public static final int ALIGN_CENTER = 1;
  public static final int ALIGN_RIGHT = 2;

  private final StringBuilder buffer = new StringBuilder();
  private String address;

  public Printer(int series, int lang, Context context) throws Epos2Exception {}

  /** target is "TCP:" followed by the printer's address. */
  public void connect(String target, int timeout) throws Epos2Exception {
    String a = target.startsWith("TCP:") ? target.substring(4) : target;
    if (a.trim().isEmpty()) {
      throw new Epos2Exception(Epos2Exception.ERR_PARAM);
    }
    address = a;
  }

  public void disconnect() throws Epos2Exception {
    address = null;
  }

  public void clearCommandBuffer() {
    buffer.setLength(0);
  }

  public void addTextAlign(int align) throws Epos2Exception {}

  public void addText(String data) throws Epos2Exception {
    buffer.append(data);
  }

  public void addFeedLine(int line) throws Epos2Exception {
    for (int i = 0; i < line; i++) {
      buffer.append('\n');
    }
  }

  public void addCut(int type) throws Epos2Exception {}

  public void addSound(int pattern, int repeat, int cycle) throws Epos2Exception {}

  /** Prints the buffered text; the buffer is kept until clearCommandBuffer. */
  public void sendData(int timeout) throws Epos2Exception {
    if (address == null) {
      throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
    }
    StringBuilder out = new StringBuilder();
    for (String line : buffer.toString().split("\n")) {
      out.append("printer ").append(address).append(": ").append(line).append('\n');
    }
    System.out.print(out);
    System.out.flush();
  }
}
