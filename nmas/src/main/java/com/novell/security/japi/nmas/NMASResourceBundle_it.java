/*
 * Supplies the Italian-language text for configuration-file errors and per-platform login method
 * titles, as a table of key and message pairs that ResourceBundle.getBundle loads when the
 * requested locale's language is "it". Callers never touch the table directly; they ask the bundle
 * for a key, and ListResourceBundle answers from a map it builds out of getContents. Messages
 * holding {0} or {1} are patterns whose slots the caller fills, such as the line number and the
 * line's text for CONFIG_FILE_ERROR_AT_LINE.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * The _it suffix after the shared base name is what ties this class to Italian; renaming it breaks
 * the locale match, and Italian requests then fall back to another bundle.
 */
public class NMASResourceBundle_it extends ListResourceBundle
{

    /**
     * Kept public and argument-free because ResourceBundle.getBundle creates the bundle
     * reflectively through this constructor.
     */
    public NMASResourceBundle_it()
    {
    }

    /**
     * ListResourceBundle calls this on the first lookup and copies every pair into its own map; a
     * key absent here is then sought in the parent bundle, and if none has it getObject throws
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}. Neither half may be null, or loading the map throws
     * NullPointerException, and a duplicated key keeps only its last text. This table holds 27
     * rows, including CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR and the HPUX and AIX titles.
     */
    private static final Object contents[][] = {
        {
            "CONFIG_FILE_ERROR_AT_LINE", "Errore nel file di configurazione alla riga {0}. Il contenuto della riga \u00E8 \"{1}\""
        }, {
            "METHOD_ID_FORMAT_ERROR", "Impossibile convertire il numero di metodo in un valore intero."
        }, {
            "NO_METHOD_NAME_SPECIFIED", "Nessun nome di metodo nel file di configurazione. \u00C8 necessario specificare un nome di metodo."
        }, {
            "NO_VENDOR_NAME_SPECIFIED", "Nessun nome di fornitore nel file di configurazione. \u00C8 necessario specificare un nome di fornitore."
        }, {
            "NO_METHOD_GRADE_SPECIFIED", "Nessun livello di metodo nel file di configurazione. \u00C8 necessario specificare un livello di metodo."
        }, {
            "NO_METHOD_ID_SPECIFIED", "Nessun numero di metodo nel file di configurazione. \u00C8 necessario specificare un numero di metodo."
        }, {
            "SCHEMA_FILE_NOT_FOUND", "Impossibile trovare il file dello schema specificato nel file di configurazione."
        }, {
            "SCHEMA_FILE_CANNOT_OPEN", "Impossibile leggere il file dello schema specificato nel file di configurazione."
        }, {
            "LICENSE_FILE_NOT_FOUND", "Impossibile trovare il file di licenza specificato nel file di configurazione."
        }, {
            "LICENSE_FILE_CANNOT_OPEN", "Impossibile leggere il file di licenza specificato nel file di configurazione."
        }, {
            "METHOD_FILE_NOT_FOUND", "Impossibile trovare il file {0} contenente il metodo {1}."
        }, {
            "METHOD_FILE_IO_ERROR", "Errore durante la lettura del file {0} contenente il metodo {1}."
        }, {
            "METHOD_FILE_EMPTY", "Il file {0} contenente il metodo {1} era vuoto."
        }, {
            "DUPLICATE_CONFIGURATION_FILE_ENTRY", "Il file di configurazione contiene pi\u00F9 definizioni per {0}."
        }, {
            "CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR", "Il file di configurazione contiene un formato non valido per la versione del metodo."
        }, {
            "METHOD_CLIENT_WINNT_TITLE", "Metodo di login al client Win32"
        }, {
            "METHOD_SERVER_WINNT_TITLE", "Metodo di login al server Win32"
        }, {
            "METHOD_CLIENT_NETWARE_TITLE", "Metodo di login al client NetWare"
        }, {
            "METHOD_SERVER_NETWARE_TITLE", "Metodo di login al server NetWare"
        }, {
            "METHOD_CLIENT_SOLARIS_TITLE", "Metodo di login al client Solaris"
        }, {
            "METHOD_SERVER_SOLARIS_TITLE", "Metodo di login al server Solaris"
        }, {
            "METHOD_CLIENT_LINUX_TITLE", "Metodo di login al client Linux"
        }, {
            "METHOD_SERVER_LINUX_TITLE", "Metodo di login al server Linux"
        }, {
            "METHOD_CLIENT_HPUX_TITLE", "Metodo di login al client HPUX"
        }, {
            "METHOD_SERVER_HPUX_TITLE", "Metodo di login al server HPUX"
        }, {
            "METHOD_CLIENT_AIX_TITLE", "Metodo di login al client AIX"
        }, {
            "METHOD_SERVER_AIX_TITLE", "Metodo di login al server AIX"
        }
    };
}
