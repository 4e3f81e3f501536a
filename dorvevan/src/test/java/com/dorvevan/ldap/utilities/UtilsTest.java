package com.dorvevan.ldap.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dorvevan.TestSupport;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;

public class UtilsTest {

	private static final String	ENTRY	= "cn=utils,ou=users,o=example";
	private static final String	MISSING	= "cn=missing,ou=users,o=example";
	private LDAPConnection		lc;

	@Before
	public void connect() throws Exception {
		TestSupport.server().add("dn: " + ENTRY, "objectClass: inetOrgPerson", "cn: utils", "sn: Utils");
		this.lc = TestSupport.connect();
	}

	@After
	public void disconnect() throws Exception {
		this.lc.disconnect();
		TestSupport.server().delete(ENTRY);
	}

	private String[] descriptions() {
		final String[] values = Utils.getMultiAttr(this.lc, ENTRY, "description");
		if (values != null) {
			Arrays.sort(values);
		}
		return values;
	}

	@Test
	public void getDNFromAttributeFindsOneEntry() throws Exception {
		assertEquals(TestSupport.JDOE, Utils.getDNFromAttribute(this.lc, "uid", "john.doe", "o=example"));
		assertEquals("Error: Not Found!", Utils.getDNFromAttribute(this.lc, "uid", "nobody", "o=example"));
		try {
			Utils.getDNFromAttribute(this.lc, "objectClass", "ndsLoginProperties", "o=example");
			fail("more than one match must throw");
		} catch (final LDAPException e) {
			assertEquals(LDAPException.SIZE_LIMIT_EXCEEDED, e.getResultCode());
		}
	}

	@Test
	public void updateAttributeAddsDeletesAndReplaces() {
		assertTrue(Utils.updateAttribute(this.lc, ENTRY, "description", "one", 0).startsWith("Successfully added"));
		assertTrue(Utils.updateAttribute(this.lc, ENTRY, "description", "two", 2).startsWith("Successfully replaced"));
		assertArrayEquals(new String[] { "two" }, this.descriptions());
		assertTrue(Utils.updateAttribute(this.lc, ENTRY, "description", "two", 1).startsWith("Successfully deleted"));
		assertNull(this.descriptions());
		assertEquals("Error: Impoper LDAPModification Code: 3", Utils.updateAttribute(this.lc, ENTRY, "description",
				"x", 3));
		assertTrue(Utils.updateAttribute(this.lc, MISSING, "description", "x", 0).startsWith("Error: No such entry"));
	}

	@Test
	public void multiValueChanges() {
		assertTrue(Utils.addMultiValue(this.lc, ENTRY, "description", "a").startsWith("Successfully"));
		Utils.addMultiValue(this.lc, ENTRY, "description", "b");
		assertEquals("Error: Attribute or value exists", Utils.addMultiValue(this.lc, ENTRY, "description", "a"));
		assertTrue(Utils.replaceMultiValue(this.lc, ENTRY, "description", "c", "a").startsWith("Successfully"));
		assertArrayEquals(new String[] { "b", "c" }, this.descriptions());
		assertTrue(Utils.deleteIt(this.lc, ENTRY, "description", "b").startsWith("Successfully"));
		assertArrayEquals(new String[] { "c" }, this.descriptions());
		assertTrue(Utils.removeIt(this.lc, ENTRY, "description", null).startsWith("Successfully Deleted"));
		assertNull(this.descriptions());

		assertEquals("Error: No such entry", Utils.addMultiValue(this.lc, MISSING, "description", "a"));
		assertEquals("Error: No such entry", Utils.replaceMultiValue(this.lc, MISSING, "description", "c", "a"));
		assertEquals("Error: No such entry", Utils.deleteIt(this.lc, MISSING, "description", "a"));
		assertEquals("Error: No such entry: " + MISSING, Utils.removeIt(this.lc, MISSING, "description", null));
		assertTrue(Utils.getMultiAttr(this.lc, MISSING, "description")[0].startsWith("Error: Failed to read"));
	}

	@Test
	public void modRDNRenamesTheEntry() throws Exception {
		assertEquals("Entry " + ENTRY + " has been renamed as cn=utils2,ou=users,o=example",
				Utils.modRDN(this.lc, ENTRY, "cn=utils2", "ou=users,o=example", true));
		assertEquals("cn=utils2,ou=users,o=example", this.lc.read("cn=utils2,ou=users,o=example").getDN());
		Utils.modRDN(this.lc, "cn=utils2,ou=users,o=example", "cn=utils", "ou=users,o=example", true);
		assertTrue(Utils.modRDN(this.lc, MISSING, "cn=other", "ou=users,o=example", true).endsWith(
				"Error: No such object"));
	}

	@Test
	public void compareChecksValuesAndPasswords() {
		assertTrue(Utils.CompareAttrs(this.lc, "sn", "Doe", TestSupport.JDOE));
		assertFalse(Utils.CompareAttrs(this.lc, "sn", "Smith", TestSupport.JDOE));
		assertTrue(Utils.CheckPassword(this.lc, TestSupport.JDOE, "jdoe-pass"));
		assertFalse(Utils.CheckPassword(this.lc, TestSupport.JDOE, "wrong"));
	}

	@Test
	public void schemaAndSearchCounts() throws Exception {
		assertArrayEquals(new String[] { "lockedByIntruder", "loginAllowedTimeMap", "loginDisabled",
				"loginExpirationTime", "loginTime", "passwordExpirationTime" }, new Utils().getOrgAttrs(this.lc,
				"2.16.840.1.113719"));
		assertEquals(4, Utils.getLDAPSearchResultsCount(Utils.getSearchList(this.lc, "o=example",
				"(objectClass=ndsLoginProperties)", LDAPConnection.SCOPE_SUB, null, false)));
	}

	@Test
	public void dumpEntryWritesOnlyTheNewDump() throws Exception {
		final File file = File.createTempFile("dump", ".ldif");
		file.deleteOnExit();
		Files.write(file.toPath(), "old tail ".repeat(500).getBytes(StandardCharsets.UTF_8));
		Utils.dumpEntry(this.lc.search(TestSupport.JDOE, LDAPConnection.SCOPE_BASE, "(objectClass=*)", null, false),
				file.getPath());
		final String dump = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(dump.startsWith("version: 1" + Utils.NL + Utils.NL + "DN: " + TestSupport.JDOE + Utils.NL));
		assertTrue(dump.contains(Utils.NL + "                       cn: jdoe" + Utils.NL));
		assertFalse(dump.contains("old tail"));
	}

	@Test
	public void timeConversions() {
		assertEquals(1352448000000L, Utils.LDAP2LocalTime("20121109080000Z").getTime());
		assertEquals(1352448000000L, Utils.LDAP2LocalTime("20121109080000").getTime());
		assertTrue(Utils.CompareTime("20991231000000Z"));
		assertFalse(Utils.CompareTime("20120101000000Z"));
		assertFalse(Utils.CompareTime("never"));
		assertEquals("20121109080000Z", Utils.adTimeTOEpoch(129969216000000000L));
		final TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("America/Denver"));
			assertEquals("20121109080000Z", Utils.mills2GTime(1352448000000L));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void schemaAndFlagDescriptions() throws Exception {
		assertEquals("PartionRoot ContainerEntry ", Utils.EntryFlags(Utils.DS_PARTITION_ROOT
				| Utils.DS_CONTAINER_ENTRY).toString());
		assertEquals("DIRECTORY_OPERATION", Utils.getAttrUsage(1));
		assertEquals("NOT_DEFINED: 9", Utils.getAttrUsage(9));
		assertEquals("42", Utils.getAttributeLength("1.3.6.1.4.1.1466.115.121.1.40{42}"));
		assertNull(Utils.getAttributeLength("1.3.6.1.4.1.1466.115.121.1.40"));

		final Vector<byte[]> values = new Vector<byte[]>();
		values.add(new byte[] { 0x0F, (byte) 0xF0 });
		final String[] hex = new String[1];
		final String printed = TestSupport.printed(() -> hex[0] = Utils.octetString(values.elements()));
		assertEquals("0ff0", hex[0]);
		assertTrue(printed.contains("binary  val 0xff : 1111-0000"));
	}

	@Test
	public void unSolicitedResponseShowsItsData() throws Exception {
		final LDAPExtendedResponse response = new LDAPExtendedResponse(0, "", "", null, null, "1.3.6.1.4.1.1466.20036",
				"server going down".getBytes(StandardCharsets.UTF_8));
		assertTrue(Utils.unSolicitedResponseHandler(response).endsWith(
				"==>1.3.6.1.4.1.1466.20036 The DATA in the notification was:server going down"));
	}

	@Test
	public void resultCodeExceptionToString() {
		assertEquals("cn=x,o=example failed resultCode: 32 serviceMessage: no such object", new ResultCodeException(
				"failed", 32, "no such object", "cn=x,o=example").toString());
		assertEquals(" failed", new ResultCodeException("failed").toString());
	}
}
