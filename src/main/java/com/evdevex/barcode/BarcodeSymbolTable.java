package com.evdevex.barcode;

/**
 * Represents the barcode symbol corresponding to the character.
 *
 */
class BarcodeSymbolTable {

	/**
	 * The bars varies between narrow and wide corresponding to the character.
	 */
	byte[] Bars;

	/**
	 * The value of check digit should be calculated for the character.
	 */
	int CheckDigit;

	/**
	 * The symbol to be converted into the barcode symbol.
	 */
	char Symbol;

	/**
	 * Initializes a new instance of the BarcodeSymbolTable class for the specified symbol, check digit value and bars pattern.
	 *
	 * @param symbol
	 *            Symbol to be converted into the barcode pattern.
	 * @param checkDigit
	 *            Check digit calculated for symbol.
	 * @param bars
	 *            Bars pattern.
	 */
	public BarcodeSymbolTable(Character symbol, int checkDigit, byte[] bars) {
		this.Symbol = symbol;
		this.CheckDigit = checkDigit;
		this.Bars = bars;
	}

	char getSymbol() {
		return Symbol;
	}

	void setSymbol(char symbol) {
		this.Symbol = symbol;
	}

	int getCheckDigit() {
		return CheckDigit;
	}

	void setCheckDigit(int checkDigit) {
		this.CheckDigit = checkDigit;
	}

	byte[] getBars() {
		return Bars;
	}

	void setBars(byte[] bars) {
		this.Bars = bars;
	}

}
