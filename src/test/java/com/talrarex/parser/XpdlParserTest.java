/*
 * Runs XpdlParser.main and XpdlParser.parse against examples/sample.xpdl and small inline
 * documents. The tests check the written properties file, how several inputs merge, the logged
 * errors, and the exact entries that parse extracts.
 */
package com.talrarex.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class XpdlParserTest {
	/**
	 * The path is relative, so the tests must run with the project root as the working directory.
	 */
	static final String SAMPLE = "examples/sample.xpdl";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Reads as UTF-8 to match FilePrinter; Properties.load on a plain InputStream decodes
	 * ISO-8859-1 and would garble the Polish letters.
	 */
	static Properties load(File file) throws Exception {
		Properties properties = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
		return properties;
	}

	@Test
	public void mainWritesEntriesOfAllFilesAndLaterFileWins() throws Exception {
		File second = tmp.newFile("b.xpdl");
		// The value "Ą = b" and the description "opis: ł" check that "=", ":" and non-ASCII
		// letters survive the round trip through properties escaping.
		Files.write(second.toPath(), ("<!-- JaWE --><Package xmlns='http://www.wfmc.org/2008/XPDL2.1'><WorkflowProcesses>"
				+ "<WorkflowProcess Id='SNCORP' Name='Nowy'><Activities><Activity Id='x' Name='Ą = b'>"
				+ "<Description>opis: ł</Description></Activity></Activities></WorkflowProcess>"
				+ "</WorkflowProcesses></Package>").getBytes(StandardCharsets.UTF_8));
		// -i takes a comma-separated list of input files, and -o takes the output directory.
		XpdlParser.main(new String[] { "-i", SAMPLE + "," + second, "-o", tmp.getRoot().getPath() });

		Properties written = load(new File(tmp.getRoot(), "xpdlMessages.i18n"));
		// The sample names SNCORP differently, so "Nowy" shows that the second file's value wins.
		assertEquals("Nowy", written.get("SNCORP"));
		assertEquals("Ą = b", written.get("SNCORP_ACTIVITY(x)"));
		assertEquals("opis: ł", written.get("SNCORP_ACTIVITY(x)_DESC"));
		assertEquals("Kierownik działu", written.get("SNCORP_PARTICIPANT(kierownik)"));
		// 11 entries from the sample plus SNCORP_ACTIVITY(x) and its _DESC give 13; SNCORP is
		// overwritten rather than added.
		assertEquals(13, written.size());
	}

	@Test
	public void mainWithoutOutputDirectoryWritesToWorkingDirectory() throws Exception {
		// Without -o the file lands in the working directory, so finally deletes it and the next
		// run starts clean.
		File output = new File("xpdlMessages.i18n");
		try {
			XpdlParser.main(new String[] { "-i", SAMPLE });
			assertEquals("SN", load(output).get("SNCORP_PROCESS_NAME_MASK"));
		} finally {
			output.delete();
		}
	}

	@Test
	public void errorPathsAreLoggedAndWriteNothing() {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getRootLogger().addAppender(appender);
		try {
			// With no arguments, only the usage text is logged.
			XpdlParser.main(new String[0]);
			File missing = new File(tmp.getRoot(), "brak.xpdl");
			// A single missing input among several stops the whole run, so no output file is
			// written at all.
			XpdlParser.main(new String[] { "-i", SAMPLE + "," + missing, "-o", tmp.getRoot().getPath() });
		} finally {
			Logger.getRootLogger().removeAppender(appender);
		}
		assertTrue(log.toString().contains("-i <sciezka> ( obowiazkowe )"));
		assertTrue(log.toString().contains("brak.xpdl nie istnieje."));
		assertFalse(new File(tmp.getRoot(), "xpdlMessages.i18n").exists());
	}

	@Test
	public void parseBytesGivesTheEntriesOfTheTranslatedTexts() throws Exception {
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("SNCORP", "Obsługa wniosku");
		expected.put("SNCORP_DESC", "Rejestracja i akceptacja wniosku");
		expected.put("SNCORP_DATAFIELD(kwota)", "Kwota wniosku");
		expected.put("SNCORP_DATAFIELD(kwota)_DESC", "Kwota w złotych");
		expected.put("SNCORP_PARTICIPANT(kierownik)", "Kierownik działu");
		expected.put("SNCORP_ACTIVITY(rejestracja)", "Rejestracja wniosku");
		expected.put("SNCORP_ACTIVITY(rejestracja)_DESC", "Wprowadzenie danych wniosku");
		expected.put("SNCORP_ACTIVITY(akceptacja)", "Akceptacja");
		expected.put("SNCORP_PROCESS_NAME_MASK", "SN");
		expected.put("URLOP", "Wniosek urlopowy");
		// An empty value is what XpdlNode stores when the Name attribute is absent.
		expected.put("URLOP_ACTIVITY(zlozenie)", "");
		assertEquals(expected, XpdlParser.parse(Files.readAllBytes(new File(SAMPLE).toPath())).getProperties());
		// A document with a DOCTYPE declaration and no XPDL namespace is still parsed.
		assertEquals("Nowy", XpdlParser.parse(("<!DOCTYPE Package><Package><WorkflowProcesses><WorkflowProcess Id='P'"
				+ " Name='Nowy'/></WorkflowProcesses></Package>").getBytes(StandardCharsets.UTF_8)).getProperties().get("P"));
	}

	@Test(expected = SAXException.class)
	public void parseBytesThrowsMalformedXml() throws Exception {
		// The elements are left unclosed, so the SAXException from parsing propagates to the
		// caller.
		XpdlParser.parse("<Package><WorkflowProcesses>".getBytes(StandardCharsets.UTF_8));
	}
}
