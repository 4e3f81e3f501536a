package com.dorvevan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextArea;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import com.dorvevan.TestSupport;
import com.dorvevan.util.gui.TextAreaFIFO;

public class UtilTest {

	private static final String	NMAS	= "com.novell.security.japi.nmas.NMASResourceBundle";

	/** Runs a main class in a new JVM, as its users do, and returns its exit code and output */
	private static String runMain(final String... args) throws Exception {
		final String[] command = new String[args.length + 3];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, command, 3, args.length);
		final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor() + "\n" + output;
	}

	@Test
	public void getResourceBundlePrintsTheBundleOfALocale() throws Exception {
		final String german = runMain(GetResourceBundle.class.getName(), NMAS, "de");
		assertTrue(german.startsWith("0\n"));
		assertTrue(german.contains("\nMETHOD_ID_FORMAT_ERROR=Methodennummer kann nicht in Ganzzahlwert konvertiert "
				+ "werden.\n"));
		assertTrue(runMain(GetResourceBundle.class.getName()).startsWith("255\nUsage: "));
	}

	@Test
	public void everyNmasLocaleGivesEveryKey() {
		final ResourceBundle base = ResourceBundle.getBundle(NMAS, Locale.ROOT);
		for (final String tag : new String[] { "da", "de", "es", "fi", "fr", "it", "ja", "ko", "nl", "no", "pt", "ru",
				"sv", "zh-CN", "zh-TW" }) {
			final ResourceBundle bundle = ResourceBundle.getBundle(NMAS, Locale.forLanguageTag(tag));
			assertEquals(tag, Locale.forLanguageTag(tag), bundle.getLocale());
			for (final String key : base.keySet()) {
				assertTrue(tag + " " + key, bundle.getString(key).length() > 0);
			}
		}
	}

	@Test
	public void jtaCommandRunnerShowsOutputAndErrors() throws Exception {
		final JTextArea jta = new JTextArea();
		new JtaCommandRunner(jta).run(new String[] { "sh", "-c", "echo two words; echo oops >&2" });
		new JtaCommandRunner(jta).run(new String[] { "echo single" });
		for (int i = 0; i < 100 && jta.getLineCount() < 4; i++) {
			Thread.sleep(50);
		}
		final String text = jta.getText();
		assertTrue(text, text.contains("two words\n") && text.contains("oops\n") && text.contains("single\n"));
	}

	@Test
	public void systeminfoPrintsAndLogsTheEnvironment() throws Exception {
		final String printed = TestSupport.printed(() -> {
			Systeminfo.dumpSystemInformation();
			Systeminfo.dumpEnvValues();
		});
		assertTrue(printed.contains("java.version=<" + System.getProperty("java.version") + ">"));
		assertTrue(printed.contains("\nPATH=" + System.getenv("PATH") + "\n"));

		final StringWriter log = new StringWriter();
		final Logger logger = Logger.getLogger("systeminfo.test");
		logger.addAppender(new WriterAppender(new SimpleLayout(), log));
		Systeminfo.logSystemInformation(logger);
		assertTrue(log.toString().contains("DEBUG - java.version=<" + System.getProperty("java.version") + ">"));
	}

	@Test
	public void propertyHandlerReadsBackWhatItWrote() throws Exception {
		final File dir = File.createTempFile("props", "");
		dir.delete();
		dir.mkdir();
		final PropertyHandler writer = new PropertyHandler(new File(dir, "WbS").getPath(), "web server location");
		writer.m_Prop.setProperty("WebServerLoc", "http://localhost:8080/examples");
		writer.writeProperties();
		final String file = new String(Files.readAllBytes(new File(dir, "WbS.properties").toPath()),
				StandardCharsets.ISO_8859_1);
		assertTrue(file.startsWith("#web server location"));
		assertEquals("http://localhost:8080/examples", new PropertyHandler(new File(dir, "WbS").getPath())
				.readProperties().getProperty("WebServerLoc"));
	}

	@Test
	public void readOneLineStopsAtTheLineEnd() throws Exception {
		final InputStream in = new ByteArrayInputStream("first line\nsecond\n".getBytes(StandardCharsets.US_ASCII));
		assertEquals("first line", FileUtils.readOneLine(in));
		assertEquals("second", FileUtils.readOneLine(in));
		assertEquals("", FileUtils.readOneLine(new ByteArrayInputStream(new byte[0])));
	}

	@Test
	public void textAreaFIFODropsTheOldestLines() {
		final TextAreaFIFO fifo = new TextAreaFIFO(3);
		for (int i = 1; i <= 5; i++) {
			fifo.append("line " + i + "\n");
		}
		assertEquals("line 3\nline 4\nline 5\n", fifo.getText());
		fifo.append("no end");
		assertEquals("line 4\nline 5\nno end", fifo.getText());
	}
}
