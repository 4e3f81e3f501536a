package com.dorvevan.novell.ldap.DumpPasswordInformation;

import com.dorvevan.ldap.utilities.Utils;
import com.dorvevan.novell.ldap.CheckBind;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPJSSESecureSocketFactory;
import com.novell.ldap.LDAPJSSEStartTLSFactory;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchResults;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * <p>
 * DumpUpService - connects to the LDAP server, searches the base DN and logs the translated login and password state
 * of each entry found, as DumpUp has set it up. Its output goes through log4j to DumpUp's Run tab.
 * </p>
 */
public class DumpUpService extends Thread {

	static Logger			log				= Logger.getLogger(DumpUpService.class.getName());
	private volatile boolean	keepRunning		= true;
	private volatile String	lastError		= null;
	private boolean			all;
	private String			baseDN;
	private String			bindDN;
	private boolean			debug;
	private boolean			extra;
	private String			keyPath;
	private boolean			LDIFOutput;
	private String			ldapHost;
	private int				ldapPort;
	private String			ldifPath;
	private String			password;
	private boolean			SSL;
	private String			searchAttribute;
	private String			searchValue;
	private int				sizeLimit;
	private boolean			TLS;
	private int				timeLimit;
	private boolean			useKeyStore;
	private boolean			verbose;
	private boolean			cmdLine;

	@Override
	public void run() {
		final DumpUpCounter counter = DumpUpCounter.getInstance();
		counter.reset();
		LDAPConnection lc = null;
		try {
			if (this.useKeyStore) {
				System.setProperty("javax.net.ssl.trustStore", this.keyPath);
			}
			if (this.SSL) {
				lc = new LDAPConnection(new LDAPJSSESecureSocketFactory());
			} else if (this.TLS) {
				lc = new LDAPConnection(new LDAPJSSEStartTLSFactory());
			} else {
				lc = new LDAPConnection();
			}
			lc.connect(this.ldapHost, this.ldapPort);
			if (this.TLS) {
				lc.startTLS();
			}
			this.verbose("Connected to " + this.ldapHost + ":" + this.ldapPort + (this.SSL ? " over SSL" : "")
					+ (this.TLS ? " with TLS" : ""));
			lc.bind(LDAPConnection.LDAP_V3, this.bindDN, this.password.getBytes("UTF8"));
			this.verbose("Bound as " + this.bindDN);
			final String filter = this.all ? "(objectClass=*)" : "(" + this.searchAttribute + "=" + this.searchValue + ")";
			this.verbose("Searching " + this.baseDN + " for " + filter);
			if (this.LDIFOutput) {
				Utils.dumpEntry(this.search(lc, filter), this.ldifPath);
				this.verbose("Entries written to " + this.ldifPath);
			}
			final LDAPSearchResults results = this.search(lc, filter);
			while (this.keepRunning && results.hasMore()) {
				final LDAPEntry entry = results.next();
				log.info("DN: " + entry.getDN());
				final Map<String, String> loginInfo = new TreeMap<String, String>(CheckBind.GetLoginInfo(lc, entry.getDN()));
				for (final Map.Entry<String, String> check : loginInfo.entrySet()) {
					log.info("    " + check.getKey() + ": " + check.getValue());
				}
				if (this.extra) {
					final Iterator<?> attributes = entry.getAttributeSet().iterator();
					while (attributes.hasNext()) {
						final LDAPAttribute attribute = (LDAPAttribute) attributes.next();
						for (final String value : attribute.getStringValueArray()) {
							log.info("        " + attribute.getName() + ": " + value);
						}
					}
				}
				counter.increment();
			}
			if (!this.keepRunning) {
				log.info("Stopped.");
			}
		} catch (final LDAPException e) {
			this.lastError = "Error: " + e.toString();
			if (e.getLDAPErrorMessage() != null) {
				this.lastError += " Server: " + e.getLDAPErrorMessage();
			}
			log.error(this.lastError);
		} catch (final UnsupportedEncodingException e) {
			this.lastError = "Error: " + e.toString();
			log.error(this.lastError);
		} finally {
			if (lc != null) {
				Utils.disconnect(lc);
			}
		}
		log.info("Entries dumped: " + counter.getCount());
	}

	private LDAPSearchResults search(final LDAPConnection lc, final String filter) throws LDAPException {
		final LDAPSearchConstraints constraints = lc.getSearchConstraints();
		constraints.setMaxResults(this.sizeLimit);
		constraints.setServerTimeLimit(this.timeLimit);
		return lc.search(this.baseDN, LDAPConnection.SCOPE_SUB, filter, null, false, constraints);
	}

	private void verbose(final String step) {
		if (this.verbose) {
			log.info(step);
		}
	}

	public String getLastError() {
		return this.lastError;
	}

	public void setKeepRunning(final boolean keepRunning) {
		this.keepRunning = keepRunning;
	}

	public void setAll(final boolean all) {
		this.all = all;
	}

	public void setBaseDN(final String baseDN) {
		this.baseDN = baseDN;
	}

	public void setBindDN(final String bindDN) {
		this.bindDN = bindDN;
	}

	public void setDebug(final boolean debug) {
		this.debug = debug;
	}

	public void setExtra(final boolean extra) {
		this.extra = extra;
	}

	public void setKeyPath(final String keyPath) {
		this.keyPath = keyPath;
	}

	public void setLDIFOutput(final boolean LDIFOutput) {
		this.LDIFOutput = LDIFOutput;
	}

	public void setLdapHost(final String ldapHost) {
		this.ldapHost = ldapHost;
	}

	public void setLdapPort(final int ldapPort) {
		this.ldapPort = ldapPort;
	}

	public void setLdifPath(final String ldifPath) {
		this.ldifPath = ldifPath;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public void setSSL(final boolean SSL) {
		this.SSL = SSL;
	}

	public void setSearchAttribute(final String searchAttribute) {
		this.searchAttribute = searchAttribute;
	}

	public void setSearchValue(final String searchValue) {
		this.searchValue = searchValue;
	}

	public void setSizeLimit(final int sizeLimit) {
		this.sizeLimit = sizeLimit;
	}

	public void setTLS(final boolean TLS) {
		this.TLS = TLS;
	}

	public void setTimeLimit(final int timeLimit) {
		this.timeLimit = timeLimit;
	}

	public void setUseKeyStore(final boolean useKeyStore) {
		this.useKeyStore = useKeyStore;
	}

	public void setVerbose(final boolean verbose) {
		this.verbose = verbose;
	}

	public void setCmdLine(final boolean cmdLine) {
		this.cmdLine = cmdLine;
	}
}
