package com.dorvevan.novell.ldap.DumpPasswordInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <p>
 * Controller - holds the settings of DumpUp. They are read from the properties file in the working directory when it
 * exists, and written to it by writeProperties.
 * </p>
 */
public class Controller {

	static Logger						log				= Logger.getLogger(Controller.class.getName());
	private static final String			VERSION			= "1.0";
	private static final int			KEEP_LINES		= 5000;
	private static final String			PROPERTIES_FILE	= "DumpUp.properties";
	private static final Properties		DEFAULTS		= new Properties();
	static {
		DEFAULTS.setProperty("ldapHost", "localhost");
		DEFAULTS.setProperty("ldapPort", "389");
		DEFAULTS.setProperty("bindDN", "");
		DEFAULTS.setProperty("password", "");
		DEFAULTS.setProperty("savePassword", "false");
		DEFAULTS.setProperty("baseDN", "");
		DEFAULTS.setProperty("sizeLimit", "0");
		DEFAULTS.setProperty("timeLimit", "0");
		DEFAULTS.setProperty("TLS", "false");
		DEFAULTS.setProperty("SSL", "false");
		DEFAULTS.setProperty("useKeyStore", "false");
		DEFAULTS.setProperty("keyPath", "");
		DEFAULTS.setProperty("verbose", "false");
		DEFAULTS.setProperty("debug", "false");
		DEFAULTS.setProperty("extra", "false");
		DEFAULTS.setProperty("all", "false");
		DEFAULTS.setProperty("LDIFOutput", "false");
		DEFAULTS.setProperty("ldifPath", "dump.ldif");
		DEFAULTS.setProperty("searchAttribute", "cn");
		DEFAULTS.setProperty("searchValue", "*");
		DEFAULTS.setProperty("cmdLine", "false");
	}
	private final Properties			settings		= new Properties(DEFAULTS);

	public Controller() {
		final File file = new File(PROPERTIES_FILE);
		if (file.exists()) {
			try {
				final FileInputStream in = new FileInputStream(file);
				try {
					this.settings.load(in);
				} finally {
					in.close();
				}
			} catch (final IOException e) {
				log.error("Unable to read file: " + PROPERTIES_FILE + " " + e);
			}
		}
	}

	/**
	 * writeProperties - writes every setting to the properties file; the password only when it is to be saved
	 */
	public void writeProperties() throws FileNotFoundException, IOException {
		final Properties saved = new Properties();
		for (final String key : this.settings.stringPropertyNames()) {
			saved.setProperty(key, this.settings.getProperty(key));
		}
		if (!this.isSavePassword()) {
			saved.remove("password");
		}
		final FileOutputStream out = new FileOutputStream(PROPERTIES_FILE);
		try {
			saved.store(out, "DumpUp " + VERSION + " settings");
		} finally {
			out.close();
		}
	}

	public static String getVERSION() {
		return VERSION;
	}

	public static int getKEEP_LINES() {
		return KEEP_LINES;
	}

	public static String getPROPERTIES_FILE() {
		return PROPERTIES_FILE;
	}

	private boolean is(final String key) {
		return Boolean.parseBoolean(this.settings.getProperty(key));
	}

	private int getInt(final String key) {
		return Integer.parseInt(this.settings.getProperty(key));
	}

	private void set(final String key, final Object value) {
		this.settings.setProperty(key, String.valueOf(value));
	}

	public String getLdapHost() {
		return this.settings.getProperty("ldapHost");
	}

	public void setLdapHost(final String ldapHost) {
		this.set("ldapHost", ldapHost);
	}

	public int getLdapPort() {
		return this.getInt("ldapPort");
	}

	public void setLdapPort(final int ldapPort) {
		this.set("ldapPort", ldapPort);
	}

	public String getBindDN() {
		return this.settings.getProperty("bindDN");
	}

	public void setBindDN(final String bindDN) {
		this.set("bindDN", bindDN);
	}

	public String getPassword() {
		return this.settings.getProperty("password");
	}

	public void setPassword(final String password) {
		this.set("password", password);
	}

	public boolean isSavePassword() {
		return this.is("savePassword");
	}

	public void setSavePassword(final boolean savePassword) {
		this.set("savePassword", savePassword);
	}

	public String getBaseDN() {
		return this.settings.getProperty("baseDN");
	}

	public void setBaseDN(final String baseDN) {
		this.set("baseDN", baseDN);
	}

	public int getSizeLimit() {
		return this.getInt("sizeLimit");
	}

	public void setSizeLimit(final int sizeLimit) {
		this.set("sizeLimit", sizeLimit);
	}

	public int getTimeLimit() {
		return this.getInt("timeLimit");
	}

	public void setTimeLimit(final int timeLimit) {
		this.set("timeLimit", timeLimit);
	}

	public boolean isTLS() {
		return this.is("TLS");
	}

	public void setTLS(final boolean TLS) {
		this.set("TLS", TLS);
	}

	public boolean isSSL() {
		return this.is("SSL");
	}

	public void setSSL(final boolean SSL) {
		this.set("SSL", SSL);
	}

	public boolean isUseKeyStore() {
		return this.is("useKeyStore");
	}

	public void setUseKeyStore(final boolean useKeyStore) {
		this.set("useKeyStore", useKeyStore);
	}

	public String getKeyPath() {
		return this.settings.getProperty("keyPath");
	}

	public void setKeyPath(final String keyPath) {
		this.set("keyPath", keyPath);
	}

	public boolean isVerbose() {
		return this.is("verbose");
	}

	public void setVerbose(final boolean verbose) {
		this.set("verbose", verbose);
	}

	public boolean isDebug() {
		return this.is("debug");
	}

	public void setDebug(final boolean debug) {
		this.set("debug", debug);
	}

	public boolean isExtra() {
		return this.is("extra");
	}

	public void setExtra(final boolean extra) {
		this.set("extra", extra);
	}

	public boolean isAll() {
		return this.is("all");
	}

	public void setAll(final boolean all) {
		this.set("all", all);
	}

	public boolean isLDIFOutput() {
		return this.is("LDIFOutput");
	}

	public void setLDIFOutput(final boolean LDIFOutput) {
		this.set("LDIFOutput", LDIFOutput);
	}

	public String getLdifPath() {
		return this.settings.getProperty("ldifPath");
	}

	public void setLdifPath(final String ldifPath) {
		this.set("ldifPath", ldifPath);
	}

	public String getSearchAttribute() {
		return this.settings.getProperty("searchAttribute");
	}

	public void setSearchAttribute(final String searchAttribute) {
		this.set("searchAttribute", searchAttribute);
	}

	public String getSearchValue() {
		return this.settings.getProperty("searchValue");
	}

	public void setSearchValue(final String searchValue) {
		this.set("searchValue", searchValue);
	}

	public void setCmdLine(final boolean cmdLine) {
		this.set("cmdLine", cmdLine);
	}
}
