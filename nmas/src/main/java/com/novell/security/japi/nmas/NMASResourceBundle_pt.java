package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

/**
 * The _pt suffix is what makes getBundle choose this class for Portuguese; renaming it sends
 * Portuguese requests to another bundle.
 */
public class NMASResourceBundle_pt extends ListResourceBundle
{

    /**
     * getBundle creates the bundle reflectively, which requires this public no-argument
     * constructor.
     */
    public NMASResourceBundle_pt()
    {
    }

    /**
     * Returns the static table itself; ListResourceBundle copies every pair into its own map the
     * first time a key is requested and afterwards never calls this again for the same instance.
     */
    public Object[][] getContents()
    {
        // A key that is not in this table is looked up in the parent bundle, and if no bundle has
        // it, getObject throws MissingResourceException.
        return contents;
    }

    /**
     * 27 {key, text} rows, the same key set as the Italian table, including
     * CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR and the HPUX and AIX titles. A null key or
     * value makes map loading throw NullPointerException, and a repeated key keeps only its last
     * text. The escaped double quotes around {1} keep the offending line's content quoted in the
     * message.
     */
    private static final Object contents[][] = {
        {
            "CONFIG_FILE_ERROR_AT_LINE", "Erro na linha {0} do arquivo de configura\u00E7\u00E3o. O conte\u00FAdo da linha \u00E9 \"{1}\""
        }, {
            "METHOD_ID_FORMAT_ERROR", "N\u00E3o \u00E9 poss\u00EDvel converter o n\u00FAmero do m\u00E9todo em um valor inteiro."
        }, {
            "NO_METHOD_NAME_SPECIFIED", "N\u00E3o foi especificado um nome de m\u00E9todo no arquivo de configura\u00E7\u00E3o. \u00C9 necess\u00E1rio um nome de m\u00E9todo."
        }, {
            "NO_VENDOR_NAME_SPECIFIED", "N\u00E3o foi especificado um nome de fornecedor no arquivo de configura\u00E7\u00E3o. \u00C9 necess\u00E1rio um nome de fornecedor."
        }, {
            "NO_METHOD_GRADE_SPECIFIED", "N\u00E3o foi especificado um n\u00EDvel de m\u00E9todo no arquivo de configura\u00E7\u00E3o. \u00C9 necess\u00E1rio um n\u00EDvel de m\u00E9todo."
        }, {
            "NO_METHOD_ID_SPECIFIED", "N\u00E3o foi especificado um n\u00FAmero de m\u00E9todo no arquivo de configura\u00E7\u00E3o. \u00C9 necess\u00E1rio um n\u00FAmero de m\u00E9todo."
        }, {
            "SCHEMA_FILE_NOT_FOUND", "N\u00E3o foi poss\u00EDvel encontrar o arquivo de esquema especificado no arquivo de configura\u00E7\u00E3o."
        }, {
            "SCHEMA_FILE_CANNOT_OPEN", "N\u00E3o foi poss\u00EDvel ler o arquivo de esquema especificado no arquivo de configura\u00E7\u00E3o."
        }, {
            "LICENSE_FILE_NOT_FOUND", "N\u00E3o foi poss\u00EDvel encontrar o arquivo de licen\u00E7a especificado no arquivo de configura\u00E7\u00E3o."
        }, {
            "LICENSE_FILE_CANNOT_OPEN", "N\u00E3o foi poss\u00EDvel ler o arquivo de licen\u00E7a especificado no arquivo de configura\u00E7\u00E3o."
        }, {
            "METHOD_FILE_NOT_FOUND", "N\u00E3o foi poss\u00EDvel encontrar o arquivo {0} contendo o m\u00E9todo {1}."
        }, {
            "METHOD_FILE_IO_ERROR", "Erro ao ler o arquivo {0} contendo o m\u00E9todo {1}."
        }, {
            "METHOD_FILE_EMPTY", "O arquivo {0} contendo o m\u00E9todo {1} estava vazio"
        }, {
            "DUPLICATE_CONFIGURATION_FILE_ENTRY", "O arquivo de configura\u00E7\u00E3o cont\u00E9m v\u00E1rias defini\u00E7\u00F5es para {0}."
        }, {
            "CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR", "Esse arquivo de configura\u00E7\u00E3o cont\u00E9m um formato inv\u00E1lido de Vers\u00E3o do M\u00E9todo."
        }, {
            "METHOD_CLIENT_WINNT_TITLE", "M\u00E9todo do Cliente de Login Win32"
        }, {
            "METHOD_SERVER_WINNT_TITLE", "M\u00E9todo do Servidor de Login Win32"
        }, {
            "METHOD_CLIENT_NETWARE_TITLE", "M\u00E9todo do Cliente de Login NetWare"
        }, {
            "METHOD_SERVER_NETWARE_TITLE", "M\u00E9todo do Servidor de Login NetWare"
        }, {
            "METHOD_CLIENT_SOLARIS_TITLE", "M\u00E9todo do Cliente de Login Solaris"
        }, {
            "METHOD_SERVER_SOLARIS_TITLE", "M\u00E9todo do Servidor de Login Solaris"
        }, {
            "METHOD_CLIENT_LINUX_TITLE", "M\u00E9todo do Cliente de Login Linux"
        }, {
            "METHOD_SERVER_LINUX_TITLE", "M\u00E9todo do Servidor de Login Linux"
        }, {
            "METHOD_CLIENT_HPUX_TITLE", "M\u00E9todo do Cliente de Login HPUX"
        }, {
            "METHOD_SERVER_HPUX_TITLE", "M\u00E9todo do Servidor de Login HPUX"
        }, {
            "METHOD_CLIENT_AIX_TITLE", "M\u00E9todo do Cliente de Login AIX"
        }, {
            "METHOD_SERVER_AIX_TITLE", "M\u00E9todo do Servidor de Login AIX"
        }
    };
}
