package com.talrarex.parser;

/**
 * Metody pomocnicze parsera
 */
public class Utils {
	/**
	 * Tworzy identyfikator z dowolnego tekstu: litery i cyfry zostają, a każdy
	 * ciąg innych znaków zamieniany jest na jeden znak "_".
	 */
	public static String generateId(String text) {
		// Example: "Strona  główna!" gives "Strona_główna_", because Polish letters count as
		// letters.
		return text.replaceAll("[^\\p{L}\\p{N}]+", "_");
	}
}
