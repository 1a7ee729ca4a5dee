package com.evdevex.barcode;

import java.util.Dictionary;
import java.util.Hashtable;

class Code93ExtendedBarcode extends Code93Barcode {

	public Code93ExtendedBarcode() {
		initialize();
	}

	@Override
	void initialize() {
		super.initialize();
		mValidatorExpression = "^[\\x00-\\x7F]*$";

		mExtendedCodes = new Hashtable<Character, char[]>();
		mExtendedCodes.put((char) 0, new char[] { (char) 252, 'U' });
		mExtendedCodes.put((char) 1, new char[] { (char) 251, 'A' });
		mExtendedCodes.put((char) 2, new char[] { (char) 251, 'B' });
		mExtendedCodes.put((char) 3, new char[] { (char) 251, 'C' });
		mExtendedCodes.put((char) 4, new char[] { (char) 251, 'D' });
		mExtendedCodes.put((char) 5, new char[] { (char) 251, 'E' });
		mExtendedCodes.put((char) 6, new char[] { (char) 251, 'F' });
		mExtendedCodes.put((char) 7, new char[] { (char) 251, 'G' });
		mExtendedCodes.put((char) 8, new char[] { (char) 251, 'H' });
		mExtendedCodes.put((char) 9, new char[] { (char) 251, 'I' });
		mExtendedCodes.put('\n', new char[] { (char) 251, 'J' });
		mExtendedCodes.put((char) 11, new char[] { (char) 251, 'K' });
		mExtendedCodes.put((char) 12, new char[] { (char) 251, 'L' });
		mExtendedCodes.put((char) 13, new char[] { (char) 251, 'M' });
		mExtendedCodes.put((char) 14, new char[] { (char) 251, 'N' });
		mExtendedCodes.put((char) 15, new char[] { (char) 251, 'O' });
		mExtendedCodes.put((char) 16, new char[] { (char) 251, 'P' });
		mExtendedCodes.put((char) 17, new char[] { (char) 251, 'Q' });
		mExtendedCodes.put((char) 18, new char[] { (char) 251, 'R' });
		mExtendedCodes.put((char) 19, new char[] { (char) 251, 'S' });
		mExtendedCodes.put((char) 20, new char[] { (char) 251, 'T' });
		mExtendedCodes.put((char) 21, new char[] { (char) 251, 'U' });
		mExtendedCodes.put((char) 22, new char[] { (char) 251, 'V' });
		mExtendedCodes.put((char) 23, new char[] { (char) 251, 'W' });
		mExtendedCodes.put((char) 24, new char[] { (char) 251, 'X' });
		mExtendedCodes.put((char) 25, new char[] { (char) 251, 'Y' });
		mExtendedCodes.put((char) 26, new char[] { (char) 251, 'Z' });
		mExtendedCodes.put((char) 27, new char[] { (char) 252, 'A' });
		mExtendedCodes.put((char) 28, new char[] { (char) 252, 'B' });
		mExtendedCodes.put((char) 29, new char[] { (char) 252, 'C' });
		mExtendedCodes.put((char) 30, new char[] { (char) 252, 'D' });
		mExtendedCodes.put((char) 31, new char[] { (char) 252, 'E' });
		mExtendedCodes.put(' ', new char[] { ' ' });
		mExtendedCodes.put('!', new char[] { (char) 253, 'A' });
		mExtendedCodes.put('"', new char[] { (char) 253, 'B' });
		mExtendedCodes.put('#', new char[] { (char) 253, 'C' });
		mExtendedCodes.put('$', new char[] { (char) 253, 'D' });
		mExtendedCodes.put('%', new char[] { (char) 253, 'E' });
		mExtendedCodes.put('&', new char[] { (char) 253, 'F' });
		mExtendedCodes.put('\'', new char[] { (char) 253, 'G' });
		mExtendedCodes.put('(', new char[] { (char) 253, 'H' });
		mExtendedCodes.put(')', new char[] { (char) 253, 'I' });
		mExtendedCodes.put('*', new char[] { (char) 253, 'J' });
		mExtendedCodes.put('+', new char[] { (char) 253, 'K' });
		mExtendedCodes.put(',', new char[] { (char) 253, 'L' });
		mExtendedCodes.put('-', new char[] { (char) 253, 'M' });
		mExtendedCodes.put('.', new char[] { (char) 253, 'N' });
		mExtendedCodes.put('/', new char[] { (char) 253, 'O' });
		mExtendedCodes.put('0', new char[] { '0' });
		mExtendedCodes.put('1', new char[] { '1' });
		mExtendedCodes.put('2', new char[] { '2' });
		mExtendedCodes.put('3', new char[] { '3' });
		mExtendedCodes.put('4', new char[] { '4' });
		mExtendedCodes.put('5', new char[] { '5' });
		mExtendedCodes.put('6', new char[] { '6' });
		mExtendedCodes.put('7', new char[] { '7' });
		mExtendedCodes.put('8', new char[] { '8' });
		mExtendedCodes.put('9', new char[] { '9' });
		mExtendedCodes.put(':', new char[] { (char) 253, 'Z' });
		mExtendedCodes.put(';', new char[] { (char) 252, 'F' });
		mExtendedCodes.put('<', new char[] { (char) 252, 'G' });
		mExtendedCodes.put('=', new char[] { (char) 252, 'H' });
		mExtendedCodes.put('>', new char[] { (char) 252, 'I' });
		mExtendedCodes.put('?', new char[] { (char) 252, 'J' });
		mExtendedCodes.put('@', new char[] { (char) 252, 'V' });
		mExtendedCodes.put('A', new char[] { 'A' });
		mExtendedCodes.put('B', new char[] { 'B' });
		mExtendedCodes.put('C', new char[] { 'C' });
		mExtendedCodes.put('D', new char[] { 'D' });
		mExtendedCodes.put('E', new char[] { 'E' });
		mExtendedCodes.put('F', new char[] { 'F' });
		mExtendedCodes.put('G', new char[] { 'G' });
		mExtendedCodes.put('H', new char[] { 'H' });
		mExtendedCodes.put('I', new char[] { 'I' });
		mExtendedCodes.put('J', new char[] { 'J' });
		mExtendedCodes.put('K', new char[] { 'K' });
		mExtendedCodes.put('L', new char[] { 'L' });
		mExtendedCodes.put('M', new char[] { 'M' });
		mExtendedCodes.put('N', new char[] { 'N' });
		mExtendedCodes.put('O', new char[] { 'O' });
		mExtendedCodes.put('P', new char[] { 'P' });
		mExtendedCodes.put('Q', new char[] { 'Q' });
		mExtendedCodes.put('R', new char[] { 'R' });
		mExtendedCodes.put('S', new char[] { 'S' });
		mExtendedCodes.put('T', new char[] { 'T' });
		mExtendedCodes.put('U', new char[] { 'U' });
		mExtendedCodes.put('V', new char[] { 'V' });
		mExtendedCodes.put('W', new char[] { 'W' });
		mExtendedCodes.put('X', new char[] { 'X' });
		mExtendedCodes.put('Y', new char[] { 'Y' });
		mExtendedCodes.put('Z', new char[] { 'Z' });
		mExtendedCodes.put('[', new char[] { (char) 252, 'K' });
		mExtendedCodes.put('\\', new char[] { (char) 252, 'L' });
		mExtendedCodes.put(']', new char[] { (char) 252, 'M' });
		mExtendedCodes.put('^', new char[] { (char) 252, 'N' });
		mExtendedCodes.put('_', new char[] { (char) 252, 'O' });
		mExtendedCodes.put('`', new char[] { (char) 252, 'W' });
		mExtendedCodes.put('a', new char[] { (char) 254, 'A' });
		mExtendedCodes.put('b', new char[] { (char) 254, 'B' });
		mExtendedCodes.put('c', new char[] { (char) 254, 'C' });
		mExtendedCodes.put('d', new char[] { (char) 254, 'D' });
		mExtendedCodes.put('e', new char[] { (char) 254, 'E' });
		mExtendedCodes.put('f', new char[] { (char) 254, 'F' });
		mExtendedCodes.put('g', new char[] { (char) 254, 'G' });
		mExtendedCodes.put('h', new char[] { (char) 254, 'H' });
		mExtendedCodes.put('i', new char[] { (char) 254, 'I' });
		mExtendedCodes.put('j', new char[] { (char) 254, 'J' });
		mExtendedCodes.put('k', new char[] { (char) 254, 'K' });
		mExtendedCodes.put('l', new char[] { (char) 254, 'L' });
		mExtendedCodes.put('m', new char[] { (char) 254, 'M' });
		mExtendedCodes.put('n', new char[] { (char) 254, 'N' });
		mExtendedCodes.put('o', new char[] { (char) 254, 'O' });
		mExtendedCodes.put('p', new char[] { (char) 254, 'P' });
		mExtendedCodes.put('q', new char[] { (char) 254, 'Q' });
		mExtendedCodes.put('r', new char[] { (char) 254, 'R' });
		mExtendedCodes.put('s', new char[] { (char) 254, 'S' });
		mExtendedCodes.put('t', new char[] { (char) 254, 'T' });
		mExtendedCodes.put('u', new char[] { (char) 254, 'U' });
		mExtendedCodes.put('v', new char[] { (char) 254, 'V' });
		mExtendedCodes.put('w', new char[] { (char) 254, 'W' });
		mExtendedCodes.put('x', new char[] { (char) 254, 'X' });
		mExtendedCodes.put('y', new char[] { (char) 254, 'Y' });
		mExtendedCodes.put('z', new char[] { (char) 254, 'Z' });
		mExtendedCodes.put('{', new char[] { (char) 252, 'P' });
		mExtendedCodes.put('|', new char[] { (char) 252, 'Q' });
		mExtendedCodes.put('}', new char[] { (char) 252, 'R' });
		mExtendedCodes.put('~', new char[] { (char) 252, 'S' });
		mExtendedCodes.put((char) 127, new char[] { (char) 252, 'T' });
	}

	@Override
	protected void getExtendedText() {
		char[] values = Text.toCharArray();
		String extendedText = "";
		for (char ch : values) {
			char[] code = mExtendedCodes.get(ch);

			for (char c : code)
				extendedText += c;
		}
		ExtendedText = extendedText;
	}

	private Dictionary<Character, char[]> mExtendedCodes;
}
