/*
 * Checks that keys built through the Process wrapper and its factory methods address the entries
 * that parse produces from the sample file. It also pins the exact key formats activities build
 * for their buttons, links and variable sets.
 */
package com.talrarex.parser.wrapper;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

import com.talrarex.parser.XpdlParser;

public class ProcessTest {
	@Test
	public void wrapperKeysNameTheParsedEntries() throws Exception {
		// The path is relative to the working directory, like SAMPLE in XpdlParserTest.
		Map<String, String> properties = XpdlParser.parse(
				Files.readAllBytes(new File("examples/sample.xpdl").toPath())).getProperties();
		Process process = new Process("SNCORP");
		Activity activity = process.forActivity("rejestracja");

		assertEquals("Rejestracja wniosku", properties.get(activity.getKey()));
		assertEquals("Wprowadzenie danych wniosku", properties.get(activity.getKeyDesc()));
		assertEquals("Rejestracja i akceptacja wniosku", properties.get(process.getKeyDesc()));
		assertEquals("Kierownik działu", properties.get(process.forParticipant("kierownik").getKey()));
		assertEquals("Kwota w złotych", properties.get(process.forDataField("kwota").getKeyDesc()));
		assertEquals("SN", properties.get(process.forProcessNameMask().getKey()));
	}

	@Test
	public void activityKeysCarryTypedSuffixes() {
		Activity activity = new Process("P").forActivity("A");
		assertEquals("P_ACTIVITY(A)_ACTIONBUTTON(B1)", activity.forActionButton("B1").getKey());
		assertEquals("P_ACTIVITY(A)_ADDFILEBUTTON(F)", activity.forAddFileButton("F").getKey());
		assertEquals("P_ACTIVITY(A)_PDFBUTTON(D)_DESC", activity.forPdfButton("D").getKeyDesc());
		// Each run of characters that are neither letters nor digits becomes one "_": the double
		// space gives one, and the trailing "!" gives the last.
		assertEquals("P_ACTIVITY(A)_HTTPLINK(Strona_główna_)", activity.forHttpLink("Strona  główna!").getKey());
		// The numeric index appears in the key as plain digits.
		assertEquals("P_ACTIVITY(A)_VARIABLESET(3)", activity.forVariableSet(3).getKey());
	}
}
