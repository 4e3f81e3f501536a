/*
 * Provides the Spanish (es) ListResourceBundle for NMAS messages, picked by
 * ResourceBundle.getBundle when a Spanish locale is requested. It carries every key of the default
 * bundle, and all of them are translated, including each platform's client and server login method
 * title. Callers look up the same constant keys and get Spanish text, with no fallback to the
 * parent needed for any of them.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the NMAS security methods, resources and
 * string returns from the JNMAS library.
 */
public class NMASResourceBundle_es extends ListResourceBundle
{
  /**
   * Each {key, value} row keeps the default bundle's key and placeholder numbering. Formatting
   * METHOD_FILE_NOT_FOUND with "m.dat" and "X" gives: No se encuentra el archivo m.dat que
   * contiene el método X. Accented letters such as á and é are written literally, so the compile
   * encoding must match the file's encoding to keep them intact.
   */
  private static final Object[][] contents = 
  {
    // LOCALIZE THIS
    // Place error messages here
{"CONFIG_FILE_ERROR_AT_LINE","Error en la línea {0} del archivo de configuración. El contenido de la línea es \"{1}\""},
{"METHOD_ID_FORMAT_ERROR","No es posible convertir el número del método a un valor entero."},
{"NO_METHOD_NAME_SPECIFIED", "No se ha especificado ningún nombre de método en el archivo de configuración. Se requiere un nombre de método."},
{"NO_VENDOR_NAME_SPECIFIED", "No se ha especificado ningún nombre de proveedor en el archivo de configuración. Se requiere un nombre de proveedor."},
{"NO_METHOD_GRADE_SPECIFIED","No se ha especificado ningún grado de método en el archivo de configuración. Se requiere un grado de método."},
{"NO_METHOD_ID_SPECIFIED","No se ha especificado ningún número de método en el archivo de configuración. Se requiere un número de método."},
{"SCHEMA_FILE_NOT_FOUND","No se encuentra el archivo del esquema especificado en el archivo de configuración."},
{"SCHEMA_FILE_CANNOT_OPEN","No es posible leer el archivo del esquema especificado en el archivo de configuración."},
{"LICENSE_FILE_NOT_FOUND","No se encuentra el archivo de licencia especificado en el archivo de configuración."},
{"LICENSE_FILE_CANNOT_OPEN","No es posible leer el archivo de licencia especificado en el archivo de configuración."},
{"METHOD_FILE_NOT_FOUND","No se encuentra el archivo {0} que contiene el método {1}."},
{"METHOD_FILE_IO_ERROR","Error al leer el archivo {0} que contiene el método {1}."},
{"METHOD_FILE_EMPTY","El archivo {0} que contiene el método {1} está vacío"},
{"DUPLICATE_CONFIGURATION_FILE_ENTRY","El archivo de configuración contiene varias definiciones para {0}."},
{"CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR","Este archivo de configuración contiene un formato no válido para la versión del método."},
{"METHOD_CLIENT_WINNT_TITLE","Método de cliente de entrada Win32"},
{"METHOD_SERVER_WINNT_TITLE","Método de servidor de entrada Win32"},
{"METHOD_CLIENT_NETWARE_TITLE","Método de cliente de entrada NetWare"},
{"METHOD_SERVER_NETWARE_TITLE","Método de servidor de entrada NetWare"},
{"METHOD_CLIENT_SOLARIS_TITLE","Método de cliente de entrada Solaris"},
{"METHOD_SERVER_SOLARIS_TITLE","Método de servidor de entrada Solaris"},
{"METHOD_CLIENT_LINUX_TITLE","Método de cliente de entrada Linux"},
{"METHOD_SERVER_LINUX_TITLE","Método de servidor de entrada Linux"},
{"METHOD_CLIENT_HPUX_TITLE","Método de cliente de entrada HPUX"},
{"METHOD_SERVER_HPUX_TITLE","Método de servidor de entrada HPUX"},
{"METHOD_CLIENT_AIX_TITLE","Método de cliente de entrada AIX"},
{"METHOD_SERVER_AIX_TITLE","Método de servidor de entrada AIX"}
    //END OF MATERIAL TO LOCALIZE
  };

  /**
   * ListResourceBundle uses the result once to fill its lookup map, reading element 0 of each row
   * as the key and element 1 as the value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array.
    return contents;
  }
}
