/*
 * Supplies the German (de) ListResourceBundle for NMAS configuration errors and login method
 * titles, found by ResourceBundle.getBundle for German locales. It defines the same keys as the
 * default bundle. The error messages and the Win32 titles are in German, while the NetWare,
 * Solaris, Linux, HPUX and AIX titles keep the English wording.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the NMAS security methods, resources and
 * string returns from the JNMAS library.
 */
public class NMASResourceBundle_de extends ListResourceBundle
{
  /**
   * Each row pairs a key with its German value, and placeholders {0} and {1} keep the positions
   * they have in the default bundle, so callers pass the same arguments for any locale. Characters
   * such as ä and ü sit directly in the literals, so javac must read the source with the encoding
   * it was saved in, or those letters change.
   */
  private static final Object[][] contents = 
  {
    // LOCALIZE THIS
    // Place error messages here
{"CONFIG_FILE_ERROR_AT_LINE","Fehler in Zeile {0} der Konfigurationsdatei. Der Inhalt der Zeile lautet \"{1}\""},
{"METHOD_ID_FORMAT_ERROR","Methodennummer kann nicht in Ganzzahlwert konvertiert werden."},
{"NO_METHOD_NAME_SPECIFIED","In der Konfigurationsdatei wurde kein Methodenname angegeben. Es ist ein Methodenname erforderlich."},
{"NO_VENDOR_NAME_SPECIFIED","In der Konfigurationsdatei wurde kein Herstellername angegeben. Es ist ein Herstellername erforderlich."},
{"NO_METHOD_GRADE_SPECIFIED","In der Konfigurationsdatei wurde keine Methodenstufe angegeben. Es ist eine Methodenstufe erforderlich."},
{"NO_METHOD_ID_SPECIFIED","In der Konfigurationsdatei wurde keine Methodennummer angegeben. Es ist eine Methodennummer erforderlich."},
{"SCHEMA_FILE_NOT_FOUND","Die in der Konfigurationsdatei angegebene Schemadatei wurde nicht gefunden."},
{"SCHEMA_FILE_CANNOT_OPEN","Die in der Konfigurationsdatei angegebene Schemadatei kann nicht gelesen werden."},
{"LICENSE_FILE_NOT_FOUND","Die in der Konfigurationsdatei angegebene Lizenzdatei wurde nicht gefunden."},
{"LICENSE_FILE_CANNOT_OPEN","Die in der Konfigurationsdatei angegebene Lizenzdatei kann nicht gelesen werden."},
{"METHOD_FILE_NOT_FOUND","Die Datei {0}, die die Methode {1} enthält, wurde nicht gefunden."},
{"METHOD_FILE_IO_ERROR","Fehler beim Lesen von Datei {0}, die die Methode {1} enthält."},
{"METHOD_FILE_EMPTY","Die Datei {0}, die die Methode {1} enthält, war leer"},
{"DUPLICATE_CONFIGURATION_FILE_ENTRY","Die Konfigurationsdatei enthält mehrere Definitionen für {0}."},
{"CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR","Diese Konfigurationsdatei enthält ein ungültiges Format für die Method-Version."},
{"METHOD_CLIENT_WINNT_TITLE","Client-Anmeldemethode Win32"},
{"METHOD_SERVER_WINNT_TITLE","Serveranmeldemethode Win32"},
{"METHOD_CLIENT_NETWARE_TITLE","Login Client Method NetWare"},
{"METHOD_SERVER_NETWARE_TITLE","Login Server Method NetWare"} ,
{"METHOD_CLIENT_SOLARIS_TITLE","Login Client Method Solaris"},
{"METHOD_SERVER_SOLARIS_TITLE","Login Server Method Solaris"},
{"METHOD_CLIENT_LINUX_TITLE","Login Client Method Linux"},
{"METHOD_SERVER_LINUX_TITLE","Login Server Method Linux"},
{"METHOD_CLIENT_HPUX_TITLE","Login Client Method HPUX"},
{"METHOD_SERVER_HPUX_TITLE","Login Server Method HPUX"},
{"METHOD_CLIENT_AIX_TITLE","Login Client Method AIX"},
{"METHOD_SERVER_AIX_TITLE","Login Server Method AIX"}
    //END OF MATERIAL TO LOCALIZE
  };
  /**
   * The first lookup calls this to build the key map. Later getString calls use that map and do
   * not call this again.
   */
  public Object[][] getContents()
  {
    // Returns the static table as it is.
    return contents;
  }
}
