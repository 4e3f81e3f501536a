package com.dorvevan.novell.ldap.DumpPasswordInformation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * Messages - the labels, tooltips and log texts of DumpUp, from messages.properties
 * </p>
 */
public class Messages {

	private static final ResourceBundle	RESOURCE_BUNDLE	= ResourceBundle
																.getBundle("com.dorvevan.novell.ldap.DumpPasswordInformation.messages");

	private Messages() {
	}

	public static String getString(final String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (final MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
