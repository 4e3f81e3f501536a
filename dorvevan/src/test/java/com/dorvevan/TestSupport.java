package com.dorvevan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.dorvevan.stubs.EDirectoryStandIn;
import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

/**
 * The eDirectory stand-in, started once for all the tests of this JVM on free ports, and a way to read what a call
 * prints.
 */
public class TestSupport {

	public static final String				KEYSTORE	= new File("edirectory-test.jks").getAbsolutePath();
	public static final String				JDOE		= "cn=jdoe,ou=users,o=example";
	private static InMemoryDirectoryServer	server		= null;

	public interface Call {
		void run() throws Exception;
	}

	public static synchronized InMemoryDirectoryServer server() throws Exception {
		if (server == null) {
			// the JVM reads its trust store once, so every SSL test trusts this one
			System.setProperty("javax.net.ssl.trustStore", KEYSTORE);
			server = EDirectoryStandIn.start(0, 0, KEYSTORE);
		}
		return server;
	}

	public static int ldapPort() throws Exception {
		return server().getListenPort("LDAP");
	}

	public static int ldapsPort() throws Exception {
		return server().getListenPort("LDAPS");
	}

	/** A plain LDAP connection, bound as the stand-in's administrator */
	public static LDAPConnection connect() throws Exception {
		final LDAPConnection lc = new LDAPConnection();
		lc.connect("localhost", ldapPort());
		lc.bind(LDAPConnection.LDAP_V3, EDirectoryStandIn.ADMIN_DN, EDirectoryStandIn.ADMIN_PASSWORD.getBytes("UTF8"));
		return lc;
	}

	/** What the call prints to System.out */
	public static String printed(final Call call) throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}
}
