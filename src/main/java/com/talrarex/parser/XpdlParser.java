package com.talrarex.parser;

import com.talrarex.parser.printer.FilePrinter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * @class XpdlParser
 * 
 * Klasa do parsowania XPDL-a i wyciągania odpowiednich parametrów xml.
 * 
 */
public class XpdlParser {
	private static Logger log = Logger.getLogger(XpdlParser.class);

	public final static String LANGUAGE_CONSTANTS[] = { "pl" };

	/**
	 * Parses one XPDL package from bytes; unlike the batch parse, any failure is thrown to the
	 * caller rather than logged.
	 */
	public static com.talrarex.parser.xpdlelements.Package parse(byte[] xpdl)
			throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required so getLocalName returns "Package" rather than null for
		// prefixed elements.
		factory.setNamespaceAware(true);
		// Wyłączenie zewnętrznych encji XML
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// External entities are switched off and references left unexpanded, so the document
		// cannot pull in outside files.
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(xpdl);
		Document document = builder.parse(inputStream);

		// Takes the root element of the document as the package element, with no check of its name.
		Node packNode = document.getDocumentElement();
		// Package xpdl
		return new com.talrarex.parser.xpdlelements.Package(packNode);
	}

	/**
	 * Metoda parsująca pliki XPDL
	 * 
	 * @param urlToXpdl
	 *            ścieżki do plików XPDL
	 */
	public static void parse(String urlToXpdl[]) {
		parse(urlToXpdl, null);
	}

	/**
	 * Metoda parsująca pliki XPDL i zapisująca tłumaczenie do pliku
	 * 
	 * @param urlToXpdl
	 *            ścieżki do plików XPDL
	 * @param urlToProperties
	 *            ścieżka do katalogu, w którym ma być umieszczone tłumaczenie XPDL
	 */
	public static void parse(String urlToXpdl[], String urlToProperties) {
		log.info("Rozpoczynam parsowanie");
		try {
			// Stworzenie DOM'a
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			factory.setNamespaceAware(true);
			// Wyłączenie zewnętrznych encji XML
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Map<String, String> resultMap = new HashMap<String, String>();

			// Every file adds to one shared map, so a key that appears in a later file overwrites
			// the value from an earlier one.
			for (String pathToXpdl : urlToXpdl) {
				Document document = builder.parse(pathToXpdl);

				Node packNode = document.getDocumentElement();
				// A root with another name is only logged, and parsing still goes on with that
				// node.
				if (!"Package".equals(packNode.getLocalName())) {
					log
							.warn("Namespace pakietu: '"
									+ packNode.getNodeName()
									+ "' jest inny niż 'Package'");
				}
				// Package xpdl
				com.talrarex.parser.xpdlelements.Package pack = new com.talrarex.parser.xpdlelements.Package(
						packNode);
				resultMap.putAll(pack.getProperties());
			}

			FilePrinter filePrinter = new FilePrinter(new File(urlToProperties,
					"xpdlMessages.i18n"));
			filePrinter.printProperties(resultMap);
		} catch (FactoryConfigurationError e) {
			log.error("Nie można stworzyć fabryki konfiguracji", e);
		} catch (ParserConfigurationException e) {
			log.error("XPDL zawiera błędy", e);
		} catch (SAXException e) {
			log.error("Błąd parsowania", e);
		} catch (IOException e) {
			log.error("Błąd wejścia/wyjścia", e);
		} catch (Exception e) {
			// All failures, including runtime ones, are logged and swallowed, so a caller never
			// learns that parsing failed.
			log.error("Nieznany błąd", e);
		} finally {
			log.info("Zakonczono parsowanie");
		}
	}

	/**
	 * Uruchomienie parsowania plików XPDL z linii poleceń
	 * 
	 * @param args
	 *            <ul>
	 *            <li>-i &lt;sciezka&gt; - ścieżki do plików XPDL oddzielone przecinkami</li>
	 *            <li>-o &lt;sciezka&gt; - ścieżka do katalogu, w którym ma być
	 *            umieszczone tłumaczenie XPDL</li>
	 *            </ul>
	 */
	public static void main(String[] args) {
		String[] pathsToXpdl = null;
		String pathToProperties = null;
		if (args.length == 0) {
			log.error("Nie podano ścieżki do XPDL");
			log.error("Możliwe parametry to:");
			log
					.error("\t -i <sciezka> ( obowiazkowe )  bezwzględna ścieżka do pliku XPDL");
			log
					.error("\t -o <sciezka> ( opcjonalne ) ścieżka do wygenerowanego pliku .properties");
			return;
		}
		// Arguments are positional: "-i" must come first and "-o" third; "-i" with no value throws
		// ArrayIndexOutOfBoundsException.
		if (args[0].equals("-i")) {
			String argXpdlPaths = args[1];
			// For example, "a.xpdl,b.xpdl" gives two paths, and no whitespace is trimmed from
			// them.
			pathsToXpdl = argXpdlPaths.split(",");
			for (String pathToXpdl : pathsToXpdl) {
				File file = new File(pathToXpdl);
				if (!file.exists()) {
					log.error("Plik: ".concat(pathToXpdl).concat(
							" nie istnieje."));
					return;
				}
			}
		}
		// "-o" is honoured only when exactly four arguments are given; otherwise the output
		// directory stays null.
		if (args.length == 4 && args[2].equals("-o")) {
			pathToProperties = args[3];
		}

		// If the first argument is not "-i", the paths stay null and the for loop in parse fails;
		// that failure is caught and logged there.
		parse(pathsToXpdl, pathToProperties);
	}
}
