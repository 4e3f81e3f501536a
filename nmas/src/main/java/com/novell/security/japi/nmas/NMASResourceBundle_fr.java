/*
 * Supplies the French (fr) ListResourceBundle for NMAS configuration errors and login method
 * titles, selected by ResourceBundle.getBundle for French locales. It covers every key in the
 * default bundle, and each value is translated, including all platform client and server titles.
 * Callers share the same keys across locales, so switching locale changes only the returned text.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the NMAS security methods, resources and
 * string returns from the JNMAS library.
 */
public class NMASResourceBundle_fr extends ListResourceBundle
{
  /**
   * Rows pair each key with a French value, and placeholders keep the default bundle's numbering.
   * DUPLICATE_CONFIGURATION_FILE_ENTRY formatted with "vendor" yields: Le fichier de configuration
   * contient plusieurs définitions pour vendor. Accented letters such as é and à are written
   * literally, so the compile encoding must match how the file is saved.
   */
  private static final Object[][] contents = 
  {    
    // LOCALIZE THIS    
    // Place error messages here
{"CONFIG_FILE_ERROR_AT_LINE","Erreur dans le fichier de configuration à la ligne {0}. Le contenu de la ligne est  \"{1}\""},
{"METHOD_ID_FORMAT_ERROR","Impossible de convertir le numéro de méthode en un nombre entier."},
{"NO_METHOD_NAME_SPECIFIED","Aucun nom de méthode n'a été spécifié dans le fichier de configuration. Un nom de méthode est requis."},
{"NO_VENDOR_NAME_SPECIFIED","Aucun fournisseur n'a été spécifié dans le fichier de configuration. Vous devez indiquer le nom d'un fournisseur."},
{"NO_METHOD_GRADE_SPECIFIED","Aucun niveau de méthode n'a été spécifié dans le fichier de configuration. Un niveau de méthode est requis."},
{"NO_METHOD_ID_SPECIFIED","Aucun numéro de méthode n'a été spécifié dans le fichier de configuration. Un numéro de méthode est requis."},
{"SCHEMA_FILE_NOT_FOUND","Impossible de trouver le fichier de schéma spécifié dans le fichier de configuration."},
{"SCHEMA_FILE_CANNOT_OPEN","Impossible de lire le fichier de schéma spécifié dans le fichier de configuration."},
{"LICENSE_FILE_NOT_FOUND","Impossible de trouver le fichier de licence spécifié dans le fichier de configuration."},
{"LICENSE_FILE_CANNOT_OPEN","Impossible de lire le fichier de licence spécifié dans le fichier de configuration. "},
{"METHOD_FILE_NOT_FOUND","Impossible de trouver le fichier {0} contenant la méthode {1}."},
{"METHOD_FILE_IO_ERROR","Erreur de lecture du fichier {0} contenant la méthode {1}."},
{"METHOD_FILE_EMPTY","Le fichier {0} contenant la méthode {1} était vide"},
{"DUPLICATE_CONFIGURATION_FILE_ENTRY","Le fichier de configuration contient plusieurs définitions pour {0}."},
{"CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR","Ce fichier de configuration contient un format non valide pour la version de méthode."},
{"METHOD_CLIENT_WINNT_TITLE","Méthode de login client Win32"},
{"METHOD_SERVER_WINNT_TITLE","Méthode de login serveur Win32"},
{"METHOD_CLIENT_NETWARE_TITLE","Méthode de login client NetWare"},
{"METHOD_SERVER_NETWARE_TITLE","Méthode de login serveur NetWare"},
{"METHOD_CLIENT_SOLARIS_TITLE","Méthode de login client Solaris"},
{"METHOD_SERVER_SOLARIS_TITLE","Méthode de login serveur Solaris"},
{"METHOD_CLIENT_LINUX_TITLE","Méthode de login client Linux"},
{"METHOD_SERVER_LINUX_TITLE","Méthode de login serveur Linux"},
{"METHOD_CLIENT_HPUX_TITLE","Méthode de login client HPUX"},
{"METHOD_SERVER_HPUX_TITLE","Méthode de login serveur HPUX"},
{"METHOD_CLIENT_AIX_TITLE","Méthode de login client AIX"},
{"METHOD_SERVER_AIX_TITLE","Méthode de login serveur AIX"}
    //END OF MATERIAL TO LOCALIZE
  };

  /**
   * Invoked by ListResourceBundle on the first lookup to build the map that answers all later
   * calls.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table.
    return contents;
  }
}
