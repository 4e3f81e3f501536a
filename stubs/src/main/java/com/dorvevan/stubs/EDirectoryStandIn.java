package com.dorvevan.stubs;

import java.io.File;
import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;
import com.unboundid.ldap.sdk.schema.Schema;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

/**
 * <p>
 * Stand-in for a Novell eDirectory server, for DumpUp, CheckBind and Utils to run against on this machine.
 * UnboundID's in-memory directory server does the work: the standard schema plus the eDirectory login attributes
 * (edirectory-schema.ldif) and a sample tree (edirectory-data.ldif), on localhost only, over LDAP (which also answers
 * StartTLS) and LDAPS, with a self-signed certificate in a JKS keystore that clients use as their trust store.
 * </p>
 * Usage: EDirectoryStandIn [ldapPort] [ldapsPort] [keystorePath]; a port of 0 takes a free one.
 */
public class EDirectoryStandIn {

	public static final String	BASE_DN			= "o=example";
	public static final String	ADMIN_DN		= "cn=admin,o=example";
	public static final String	ADMIN_PASSWORD	= "secret";
	private static final String	KEYSTORE_PIN	= "changeit";

	/**
	 * Starts the stand-in; the keystore file is written anew at keystorePath.
	 */
	public static InMemoryDirectoryServer start(final int ldapPort, final int ldapsPort, final String keystorePath)
			throws Exception {
		final File keystore = new File(keystorePath);
		keystore.delete();
		SelfSignedCertificateGenerator.generateSelfSignedCertificate("CN=localhost", keystore, KEYSTORE_PIN, "JKS",
				"edirectory");
		final SSLUtil serverSSL = new SSLUtil(new KeyStoreKeyManager(keystore, KEYSTORE_PIN.toCharArray(), "JKS",
				"edirectory"), new TrustAllTrustManager());
		final InetAddress localhost = InetAddress.getLoopbackAddress();

		final InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(),
				Schema.getSchema(EDirectoryStandIn.class.getResourceAsStream("/edirectory-schema.ldif"))));
		config.setListenerConfigs(
				InMemoryListenerConfig.createLDAPConfig("LDAP", localhost, ldapPort, serverSSL.createSSLSocketFactory()),
				InMemoryListenerConfig.createLDAPSConfig("LDAPS", localhost, ldapsPort,
						serverSSL.createSSLServerSocketFactory(), null));
		final InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, new LDIFReader(EDirectoryStandIn.class.getResourceAsStream("/edirectory-data.ldif")));
		server.startListening();
		return server;
	}

	public static void main(final String[] args) throws Exception {
		final int ldapPort = args.length > 0 ? Integer.parseInt(args[0]) : 10389;
		final int ldapsPort = args.length > 1 ? Integer.parseInt(args[1]) : 10636;
		final String keystorePath = new File(args.length > 2 ? args[2] : "edirectory-standin.jks").getAbsolutePath();
		final InMemoryDirectoryServer server = start(ldapPort, ldapsPort, keystorePath);
		System.out.println("eDirectory stand-in: LDAP and StartTLS on localhost:" + server.getListenPort("LDAP")
				+ ", LDAPS on localhost:" + server.getListenPort("LDAPS"));
		System.out.println("Bind DN: " + ADMIN_DN + "  Password: " + ADMIN_PASSWORD + "  Base DN: " + BASE_DN);
		System.out.println("Keystore (trust store): " + keystorePath);
	}
}
