package com.talrarex.parser.xpdlelements;

import java.util.Map;

/**
 * Interfejs definiujący parsowalne obiekty
 */
public interface Parsable {
	/**
	 * Metoda zwracająca elementy xml, które mają zostać przetłumaczone
	 * 
	 * @return Treść xml do przetłumaczenia
	 */
	public Map<String, String> getProperties();
}
