package com.dorvevan.ldap.utilities;

import java.io.IOException;

// Opens a URL in the system's browser
public class BrowserControl {

  public static void displayURL(String url) {
    String[] command;
    if (System.getProperty("os.name").startsWith("Windows")) {
      command = new String[] { "rundll32", "url.dll,FileProtocolHandler", url };
    } else {
      command = new String[] { "xdg-open", url };
    }
    try {
      Runtime.getRuntime().exec(command);
    } catch (IOException e) {
      System.err.println("Could not open " + url + ": " + e.toString());
    }
  }
}
