package com.talrarex.parser.printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * Klasa zapisująca tłumaczenia do pliku .properties w kodowaniu UTF-8
 */
public class FilePrinter {
	private File	file;

	public FilePrinter(File file) {
		this.file = file;
	}

	/**
	 * Zapisuje klucze i teksty do pliku
	 * 
	 * @param properties
	 *            klucze i teksty do tłumaczenia
	 */
	public void printProperties(Map<String, String> properties) throws IOException {
		Properties fileProperties = new Properties();
		// Properties is a Hashtable, so a null key or value throws NullPointerException here.
		// Entries come out in hash order.
		fileProperties.putAll(properties);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file),
				StandardCharsets.UTF_8)) {
			// A null comment still writes the timestamp comment line.
			fileProperties.store(writer, null);
		}
	}
}
