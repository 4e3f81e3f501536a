package com.dorvevan.novell.ldap.DumpPasswordInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.dorvevan.TestSupport;

/**
 * DumpUp as its users drive it: settings file in the working directory, the window's own buttons, the Run tab's text.
 */
public class DumpUpTest {

	@Before
	public void setUp() {
		// each DumpUp adds its own appender to the root logger
		Logger.getRootLogger().removeAllAppenders();
		new File(Controller.getPROPERTIES_FILE()).delete();
	}

	/** Writes the settings file for a run against the stand-in, then the given key, value pairs */
	private static void writeSettings(final String... pairs) throws Exception {
		final Properties settings = new Properties();
		settings.setProperty("ldapPort", String.valueOf(TestSupport.ldapPort()));
		settings.setProperty("bindDN", "cn=admin,o=example");
		settings.setProperty("password", "secret");
		settings.setProperty("baseDN", "o=example");
		settings.setProperty("searchAttribute", "objectClass");
		settings.setProperty("searchValue", "ndsLoginProperties");
		for (int i = 0; i < pairs.length; i += 2) {
			settings.setProperty(pairs[i], pairs[i + 1]);
		}
		final FileOutputStream out = new FileOutputStream(Controller.getPROPERTIES_FILE());
		settings.store(out, null);
		out.close();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Component> T find(final Container container, final Class<T> type,
			final Predicate<T> matches) {
		for (final Component component : container.getComponents()) {
			if (type.isInstance(component) && matches.test((T) component)) {
				return (T) component;
			}
			if (component instanceof Container) {
				final T found = find((Container) component, type, matches);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static AbstractButton button(final Container dumpUp, final String actionCommand) {
		return find(dumpUp, AbstractButton.class, b -> actionCommand.equals(b.getActionCommand()));
	}

	/** Presses Run, waits for the run to end and returns the Run tab's text */
	private static String run(final DumpUp dumpUp) throws Exception {
		find(dumpUp, AbstractButton.class, b -> "RUN".equals(b.getName())).doClick();
		if (dumpUp.dumpsvc != null) {
			dumpUp.dumpsvc.join(30000);
		}
		SwingUtilities.invokeAndWait(() -> {
		});
		return find(dumpUp, JTextArea.class, t -> true).getText();
	}

	@Test
	public void saveButtonKeepsTheSettings() throws Exception {
		final DumpUp dumpUp = new DumpUp();
		find(dumpUp, JTextField.class, f -> "localhost".equals(f.getText())).setText("ldap.example");
		find(dumpUp, JTextField.class, f -> "dump.ldif".equals(f.getText())).setText("saved.ldif");
		find(dumpUp, JPasswordField.class, f -> true).setText("pwd");
		button(dumpUp, "SAVE_OPTIONS").doClick();
		Controller saved = new Controller();
		assertEquals("ldap.example", saved.getLdapHost());
		assertEquals("saved.ldif", saved.getLdifPath());
		assertEquals("", saved.getPassword());

		button(dumpUp, "SAVE_PASSWORD").doClick();
		button(dumpUp, "SAVE_OPTIONS").doClick();
		saved = new Controller();
		assertTrue(saved.isSavePassword());
		assertEquals("pwd", saved.getPassword());
		assertEquals("ldap.example", new DumpUp().controller.getLdapHost());
	}

	@Test
	public void runDumpsTheLoginStateOfEachEntry() throws Exception {
		final File ldif = new File("run.ldif");
		ldif.delete();
		writeSettings("verbose", "true", "LDIFOutput", "true", "ldifPath", ldif.getPath());
		final String text = run(new DumpUp());
		assertTrue(text, text.contains("Bound as cn=admin,o=example\nSearching o=example for "
				+ "(objectClass=ndsLoginProperties)\n"));
		assertTrue(text, text.contains("DN: cn=jdoe,ou=users,o=example\n    LOGIN: Yes Entry can login! \n"));
		assertTrue(text, text.contains("DN: cn=locked,ou=users,o=example\n    LOGIN: No! Entry can NOT login!\n"));
		assertTrue(text.contains("    lockedByIntruder: The user is lockedout by intruder\n"));
		assertTrue(text.contains("    passwordExpirationTime: Exceeded passwordExpirationTime: 20120101000000Z (UTC)\n"));
		assertTrue(text.contains("DN: cn=notime,ou=users,o=example\n"));
		assertTrue(text.contains("DN: cn=disabled,ou=users,o=example\n"));
		assertTrue(text.endsWith("Entries dumped: 4\n"));
		final String dump = new String(Files.readAllBytes(ldif.toPath()), StandardCharsets.UTF_8);
		assertTrue(dump.contains("DN: cn=jdoe,ou=users,o=example") && dump.contains("DN: cn=notime,ou=users,o=example"));
	}

	@Test
	public void errorsAreShownAndKept() throws Exception {
		writeSettings("password", "wrong");
		final DumpUp dumpUp = new DumpUp();
		String text = run(dumpUp);
		assertTrue(text, text.contains("Invalid Credentials"));
		assertFalse(text.contains("DN: cn="));
		assertTrue(dumpUp.dumpsvc.getLastError().contains("Invalid Credentials"));

		setUp();
		writeSettings("sizeLimit", "2", "extra", "true");
		text = run(new DumpUp());
		assertTrue(text, text.contains("Sizelimit Exceeded"));
		assertTrue(text.contains("        objectClass: ndsLoginProperties\n"));
		assertTrue(text.endsWith("Entries dumped: 2\n"));

		setUp();
		new File("nowhere.ldif").delete();
		writeSettings("baseDN", "ou=nowhere,o=example", "LDIFOutput", "true", "ldifPath", "nowhere.ldif");
		text = run(new DumpUp());
		assertTrue(text, text.contains("No Such Object"));

		setUp();
		final DumpUp badPort = new DumpUp();
		find(badPort, JTextField.class, f -> "389".equals(f.getText())).setText("");
		text = run(badPort);
		assertTrue(text, text.contains("Port, size limit and time limit must be numbers: For input string: \"\""));
		assertTrue(find(badPort, AbstractButton.class, b -> "RUN".equals(b.getName())).isEnabled());
	}

	/** Presses Exit on a new DumpUp, in the process that exitQuitsWithSuccess starts */
	public static void main(final String[] args) {
		button(new DumpUp(), "EXIT").doClick();
	}

	@Test
	public void exitQuitsWithSuccess() throws Exception {
		final Process dumpUp = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), DumpUpTest.class.getName())
				.inheritIO().start();
		assertEquals(0, dumpUp.waitFor());
	}

	@Test
	public void sslAndTlsRunsTrustTheKeystore() throws Exception {
		writeSettings("SSL", "true", "ldapPort", String.valueOf(TestSupport.ldapsPort()), "useKeyStore", "true",
				"keyPath", TestSupport.KEYSTORE);
		assertTrue(run(new DumpUp()).endsWith("Entries dumped: 4\n"));
		setUp();
		writeSettings("TLS", "true", "useKeyStore", "true", "keyPath", TestSupport.KEYSTORE);
		assertTrue(run(new DumpUp()).endsWith("Entries dumped: 4\n"));
	}

	@Test
	public void stoppedServiceEndsBeforeTheNextEntry() throws Exception {
		final StringWriter log = new StringWriter();
		final WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
		DumpUpService.log.addAppender(appender);
		final DumpUpService service = new DumpUpService();
		service.setLdapHost("localhost");
		service.setLdapPort(TestSupport.ldapPort());
		service.setBindDN("cn=admin,o=example");
		service.setPassword("secret");
		service.setBaseDN("o=example");
		service.setSearchAttribute("objectClass");
		service.setSearchValue("ndsLoginProperties");
		service.setKeepRunning(false);
		service.start();
		service.join(30000);
		DumpUpService.log.removeAppender(appender);
		assertEquals("Stopped.\nEntries dumped: 0\n", log.toString());
	}

	/** Answers the dialog that comes up with the button named; with a file, then picks it in the file chooser */
	private static void answer(final String buttonText, final File pick) {
		new Thread(() -> {
			try {
				final AbstractButton answer = find(dialog(), AbstractButton.class, b -> buttonText.equals(b.getText()));
				SwingUtilities.invokeAndWait(answer::doClick);
				if (pick != null) {
					final JFileChooser chooser = find(dialog(), JFileChooser.class, c -> true);
					SwingUtilities.invokeAndWait(() -> {
						chooser.setSelectedFile(pick);
						chooser.approveSelection();
					});
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

	private static JDialog dialog() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (final Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					return (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("no dialog came up");
	}

	@Test
	public void existingLdifFileIsOnlyWrittenWhenChosen() throws Exception {
		Assume.assumeFalse("the overwrite dialog needs a display", GraphicsEnvironment.isHeadless());
		final File old = new File("old.ldif");
		Files.write(old.toPath(), "old dump".getBytes(StandardCharsets.UTF_8));
		final File picked = new File("picked.ldif").getAbsoluteFile();
		picked.delete();
		writeSettings("LDIFOutput", "true", "ldifPath", old.getPath());
		final DumpUp dumpUp = new DumpUp();

		answer("Cancel", null);
		run(dumpUp);
		assertNull(dumpUp.dumpsvc);

		answer("No", picked);
		assertTrue(run(dumpUp).endsWith("Entries dumped: 4\n"));
		assertTrue(new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8).contains("DN: cn=jdoe"));
		assertEquals("old dump", new String(Files.readAllBytes(old.toPath()), StandardCharsets.UTF_8));
		assertEquals(picked.getPath(), dumpUp.controller.getLdifPath());
	}
}
