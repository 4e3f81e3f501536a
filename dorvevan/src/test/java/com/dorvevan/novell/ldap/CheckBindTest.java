package com.dorvevan.novell.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dorvevan.TestSupport;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;

public class CheckBindTest {

	private static final String	CAN_NOT	= "No! Entry can NOT login!";
	private LDAPConnection		lc;

	@Before
	public void connect() throws Exception {
		this.lc = TestSupport.connect();
	}

	@After
	public void disconnect() throws Exception {
		this.lc.disconnect();
	}

	@Test
	public void getLoginInfoTellsWhetherEachEntryCanLogin() {
		final HashMap<String, String> jdoe = CheckBind.GetLoginInfo(this.lc, TestSupport.JDOE);
		assertEquals("Yes Entry can login! ", jdoe.get("LOGIN"));
		assertEquals("ok", jdoe.get("LoginAllowedTimeMap"));

		final HashMap<String, String> locked = CheckBind.GetLoginInfo(this.lc, "cn=locked,ou=users,o=example");
		assertEquals(CAN_NOT, locked.get("LOGIN"));
		assertEquals("The user is lockedout by intruder", locked.get("lockedByIntruder"));
		assertEquals("Exceeded passwordExpirationTime: 20120101000000Z (UTC)", locked.get("passwordExpirationTime"));
		assertEquals("Exceeded login expiration time: 20120101000000Z(UTC)", locked.get("loginExpirationTime"));

		final HashMap<String, String> disabled = CheckBind.GetLoginInfo(this.lc, "cn=disabled,ou=users,o=example");
		assertEquals(CAN_NOT, disabled.get("LOGIN"));
		assertEquals("Login is Disabled", disabled.get("Logindisabled"));

		final HashMap<String, String> notime = CheckBind.GetLoginInfo(this.lc, "cn=notime,ou=users,o=example");
		assertEquals(CAN_NOT, notime.get("LOGIN"));
		assertEquals("Current time is restricted.", notime.get("LoginAllowedTimeMap"));
	}

	@Test
	public void getLoginInfoFindsTheEntryByCnThenUid() throws Exception {
		final HashMap<String, String> byDN = CheckBind.GetLoginInfo(this.lc, TestSupport.JDOE);
		assertEquals(byDN, CheckBind.GetLoginInfo(this.lc, "jdoe", "jdoe-pass", "o=example"));
		assertEquals(byDN, CheckBind.GetLoginInfo(this.lc, "john.doe", "jdoe-pass", "o=example"));

		final HashMap<String, String> wrong = CheckBind.GetLoginInfo(this.lc, "jdoe", "wrong", "o=example");
		assertEquals(CAN_NOT, wrong.get("LOGIN"));
		assertEquals("Password does not match", wrong.get("userPassword"));

		final HashMap<String, String> nobody = CheckBind.GetLoginInfo(this.lc, "nobody", "", "o=example");
		assertTrue(nobody.containsKey("ERROR"));
		assertEquals(CAN_NOT, nobody.get("LOGIN"));
	}

	@Test
	public void getTimeRestrictionReadsTheHalfHourBits() {
		// Monday 10:00-10:30 UTC, which is 19:00-19:30 in Tokyo, is bit 4 of byte 8
		final byte[] map = new byte[CheckBind.LENGTH];
		map[8] = 0x10;
		final TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
			assertFalse(CheckBind.getTimeRestriction(map, "Mon Dec 07 19:15:00 JST 2026"));
			assertTrue(CheckBind.getTimeRestriction(map, "Mon Dec 07 19:45:00 JST 2026"));
			assertTrue(CheckBind.getTimeRestriction(map, "Tue Dec 08 19:15:00 JST 2026"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void sslConnectBindsOverLdapsWithTheKeystore() throws Exception {
		final int port = TestSupport.ldapsPort();
		try {
			assertTrue(TestSupport.printed(() -> CheckBind.sslConnect("cn=admin,o=example", "secret", "localhost", port,
					TestSupport.KEYSTORE)).contains("Successful SSL bind with server."));
			final String refused = TestSupport.printed(() -> CheckBind.sslConnect("cn=admin,o=example", "wrong",
					"localhost", port, TestSupport.KEYSTORE));
			assertTrue(refused, refused.startsWith("Error: ") && refused.contains("Invalid Credentials"));
		} finally {
			// sslConnect leaves its socket factory as the default of every new connection
			LDAPConnection.setSocketFactory(null);
		}
	}

	@Test
	public void attributeSetChecksReadTheLoginAttributes() throws Exception {
		final String[] attrs = { "LoginDisabled", "lockedByIntruder", "loginExpirationTime" };
		final LDAPAttributeSet locked = CheckBind.getLoginAttrs(this.lc, "cn=locked,ou=users,o=example", attrs);
		assertFalse(CheckBind.isLoginDisabled(locked));
		assertTrue(CheckBind.isIntruderDected(locked));
		assertTrue(CheckBind.isLoginExpired(locked));

		final LDAPAttributeSet disabled = CheckBind.getLoginAttrs(this.lc, "cn=disabled,ou=users,o=example", attrs);
		assertTrue(CheckBind.isLoginDisabled(disabled));
		assertFalse(CheckBind.isIntruderDected(disabled));
		assertFalse(CheckBind.isLoginExpired(disabled));

		assertFalse(CheckBind.isLoginExpired(CheckBind.getLoginAttrs(this.lc, TestSupport.JDOE, attrs)));
	}
}
