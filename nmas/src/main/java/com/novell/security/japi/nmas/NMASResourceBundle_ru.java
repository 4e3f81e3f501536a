/*
 * Supplies the Russian-locale messages for the NMAS package as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is Russian, and the base
 * class reads the key/value table below through getContents. Any key not found here is looked up
 * in the parent bundle chain.
 */
package com.novell.security.japi.nmas;

import java.util.ListResourceBundle;

public class NMASResourceBundle_ru extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and lookups match keys exactly, so a key renamed here must
	 * be renamed in every locale bundle and in each caller. Values containing {0} and {1} are
	 * MessageFormat-style patterns: formatting CONFIG_FILE_ERROR_AT_LINE with 12 and "abc" puts 12
	 * as the line number and abc between the literal quotes written as \" escapes.
	 */
	private static final Object[][] contents = { 
		{ "CONFIG_FILE_ERROR_AT_LINE", "Ошибка в строке {0} конфигурационного файла. Строка: \"{1}\""}, 
		{ "METHOD_ID_FORMAT_ERROR", "Невозможно преобразовать номер метода в целое значение."}, 
		{ "NO_METHOD_NAME_SPECIFIED", "В конфигурационном файле не указано имя метода. Имя метода необходимо."}, 
		{ "NO_VENDOR_NAME_SPECIFIED", "В конфигурационном файле не указано имя производителя. Имя производителя необходимо."}, 
		{ "NO_METHOD_GRADE_SPECIFIED", "В конфигурационном файле не указан класс метода. Класс метода необходим."}, 
		{ "NO_METHOD_ID_SPECIFIED", "В конфигурационном файле не указан номер метода. Номер метода необходим."}, 
		{ "SCHEMA_FILE_NOT_FOUND", "Не удается найти файл Схемы, указанный в конфигурационном файле."}, 
		{ "SCHEMA_FILE_CANNOT_OPEN", "Не удается прочитать файл Схемы, указанный в конфигурационном файле."}, 
		{ "LICENSE_FILE_NOT_FOUND", "Не удается найти файл лицензии, указанный в конфигурационном файле."}, 
		{ "LICENSE_FILE_CANNOT_OPEN", "Не удается прочитать файл лицензии, указанный в конфигурационном файле."}, 
		{ "METHOD_FILE_NOT_FOUND", "Не удалось найти файл {0}, содержащий метод {1}."}, 
		{ "METHOD_FILE_IO_ERROR", "Ошибка при чтении файла {0}, содержащего метод {1}."}, 
		{ "METHOD_FILE_EMPTY", "Файл {0}, содержащий метод {1}, был пуст."}, 
		{ "DUPLICATE_CONFIGURATION_FILE_ENTRY", "Конфигурационный файл содержит несколько определений для {0}."}, 
		{ "CONFIGURATION_FILE_ENTRY_METHOD_VERSION_ERROR", "Конфигурационный файл содержит неверный формат для версии метода."}, 
		{ "METHOD_CLIENT_WINNT_TITLE", "Метод регистрации клиента Win32"}, 
		{ "METHOD_SERVER_WINNT_TITLE", "Метод регистрации сервера Win32"}, 
		{ "METHOD_CLIENT_NETWARE_TITLE", "Метод регистрации клиента NetWare"}, 
		{ "METHOD_SERVER_NETWARE_TITLE", "Метод регистрации сервера NetWare"}, 
		{ "METHOD_CLIENT_SOLARIS_TITLE", "Метод регистрации клиента Solaris"}, 
		{ "METHOD_SERVER_SOLARIS_TITLE", "Метод регистрации сервера Solaris"}, 
		{ "METHOD_CLIENT_LINUX_TITLE", "Метод регистрации клиента Linux"}, 
		{ "METHOD_SERVER_LINUX_TITLE", "Метод регистрации сервера Linux"}, 
		{ "METHOD_CLIENT_HPUX_TITLE", "Метод регистрации клиента HPUX"},
		{ "METHOD_SERVER_HPUX_TITLE", "Метод регистрации сервера HPUX"}, 
		{ "METHOD_CLIENT_AIX_TITLE", "Метод регистрации клиента AIX"}, 
		{ "METHOD_SERVER_AIX_TITLE", "Метод регистрации сервера AIX"}
	};
	
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle copies the rows into
	 * its lookup map, where a null key or value throws and a repeated key keeps the later row.
	 */
	public Object[][] getContents() {
		return contents;
	}			
}
