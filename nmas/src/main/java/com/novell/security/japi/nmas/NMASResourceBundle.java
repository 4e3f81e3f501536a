/*
 * Supplies the default English text for NMAS configuration errors and login method titles as a
 * java.util.ListResourceBundle, keyed by constant strings that callers pass to getString or
 * getObject. When the locale bundles in this package are loaded through ResourceBundle.getBundle
 * with this class's name as the base, this class is their parent, so any key a locale table omits
 * resolves to the text here.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * Default resource bundle for the NMAS security methods, resources and
 * string returns from the JNMAS library.
 */
public class NMASResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents = 
  {
    // LOCALIZE THIS
    // Place error messages here
    {"CONFIG_FILE_ERROR_AT_LINE", "Error in the configuration file at line {0}. The content of the line is \"{1}\""},
    {"METHOD_ID_FORMAT_ERROR", "Cannot convert method number to an integer value."},
    {"NO_METHOD_NAME_SPECIFIED","No method name was specified in the configuration file. A method name is required."},
    {"NO_VENDOR_NAME_SPECIFIED","No vendor name was specified in the configuration file. A vendor name is required."},
    {"NO_METHOD_GRADE_SPECIFIED","No method grade was specified in the configuration file. A method grade is required."},
    {"NO_METHOD_ID_SPECIFIED","No method number was specified in the configuration file. A method number is required."},
    {"SCHEMA_FILE_NOT_FOUND","The schema file specified in the configuration file cannot be found."},
    {"SCHEMA_FILE_CANNOT_OPEN","The schema file specified in the configuration file cannot be read."},
    {"LICENSE_FILE_NOT_FOUND","The license file specified in the configuration file cannot be found."},
    {"LICENSE_FILE_CANNOT_OPEN","The license file specified in the configuration file cannot be read."},
    {"METHOD_FILE_NOT_FOUND",    "The file {0} containing the {1} method could not be found."},
    {"METHOD_FILE_IO_ERROR", "Error reading the file {0} containing the {1} method."},
    {"METHOD_FILE_EMPTY", "The file {0} containing the {1} method was empty"},
    {"DUPLICATE_CONFIGURATION_FILE_ENTRY", "The configuration file contains multiple definitons for {0}."},
    {"CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR", "This configuration file contains an invalid format for the Method Version."},
    {"METHOD_CLIENT_WINNT_TITLE", "Login Client Method Win32"},
    {"METHOD_SERVER_WINNT_TITLE", "Login Server Method Win32"},
    {"METHOD_CLIENT_NETWARE_TITLE", "Login Client Method NetWare"},
    {"METHOD_SERVER_NETWARE_TITLE", "Login Server Method NetWare"},
    {"METHOD_CLIENT_SOLARIS_TITLE", "Login Client Method Solaris"},
    {"METHOD_SERVER_SOLARIS_TITLE", "Login Server Method Solaris"},
    {"METHOD_CLIENT_LINUX_TITLE", "Login Client Method Linux"},
    {"METHOD_SERVER_LINUX_TITLE", "Login Server Method Linux"},
    {"METHOD_CLIENT_HPUX_TITLE", "Login Client Method HPUX"},
    {"METHOD_SERVER_HPUX_TITLE", "Login Server Method HPUX"},
    {"METHOD_CLIENT_AIX_TITLE", "Login Client Method AIX"},
    {"METHOD_SERVER_AIX_TITLE", "Login Server Method AIX"}
    //END OF MATERIAL TO LOCALIZE
  };

  /**
   * ListResourceBundle calls this only when the first lookup builds its key map; a null key or
   * value makes that build throw.
   */
  public Object[][] getContents()
  {        
    // Returns the shared static table itself, so every call yields the same array.
    return contents;
  }
}
