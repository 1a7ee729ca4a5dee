package com.evdevex.barcode;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

class Code39ExtendedBarcode extends Code39Barcode {
    private Dictionary<Character, char[]> mExtendedCodes;

    public Code39ExtendedBarcode() {
        initialize();
    }

    public Code39ExtendedBarcode(String Text) {
        initialize();
        StringBuilder extendedText = new StringBuilder();
        for (int i = 0; i < Text.length(); i++) {
            char[] code = mExtendedCodes.get(Text.charAt(i));
            if (code != null) {
                for (int j = 0; j < code.length; j++) {
                    extendedText.append(code[j]);
                }
            }
        }
        ExtendedText = extendedText.toString();
        this.Text = Text;
    }

    private void initialize() {
        super.Initialize();
        mValidatorExpression = "^[\\x00-\\x7F]*$";
        mExtendedCodes = new Hashtable<Character, char[]>();
        mExtendedCodes.put((char) 0, new char[]{'%', 'U'});
        mExtendedCodes.put((char) 1, new char[]{'$', 'A'});
        mExtendedCodes.put((char) 2, new char[]{'$', 'B'});
        mExtendedCodes.put((char) 3, new char[]{'$', 'C'});
        mExtendedCodes.put((char) 4, new char[]{'$', 'D'});
        mExtendedCodes.put((char) 5, new char[]{'$', 'E'});
        mExtendedCodes.put((char) 6, new char[]{'$', 'F'});
        mExtendedCodes.put((char) 7, new char[]{'$', 'G'});
        mExtendedCodes.put((char) 8, new char[]{'$', 'H'});
        mExtendedCodes.put((char) 9, new char[]{'$', 'I'});
        mExtendedCodes.put((char) 10, new char[]{'$', 'J'});
        mExtendedCodes.put((char) 11, new char[]{'$', 'K'});
        mExtendedCodes.put((char) 12, new char[]{'$', 'L'});
        mExtendedCodes.put((char) 13, new char[]{'$', 'M'});
        mExtendedCodes.put((char) 14, new char[]{'$', 'N'});
        mExtendedCodes.put((char) 15, new char[]{'$', 'O'});
        mExtendedCodes.put((char) 16, new char[]{'$', 'P'});
        mExtendedCodes.put((char) 17, new char[]{'$', 'Q'});
        mExtendedCodes.put((char) 18, new char[]{'$', 'R'});
        mExtendedCodes.put((char) 19, new char[]{'$', 'S'});
        mExtendedCodes.put((char) 20, new char[]{'$', 'T'});
        mExtendedCodes.put((char) 21, new char[]{'$', 'U'});
        mExtendedCodes.put((char) 22, new char[]{'$', 'V'});
        mExtendedCodes.put((char) 23, new char[]{'$', 'W'});
        mExtendedCodes.put((char) 24, new char[]{'$', 'X'});
        mExtendedCodes.put((char) 25, new char[]{'$', 'Y'});
        mExtendedCodes.put((char) 26, new char[]{'$', 'Z'});
        mExtendedCodes.put((char) 27, new char[]{'%', 'A'});
        mExtendedCodes.put((char) 28, new char[]{'%', 'B'});
        mExtendedCodes.put((char) 29, new char[]{'%', 'C'});
        mExtendedCodes.put((char) 30, new char[]{'%', 'D'});
        mExtendedCodes.put((char) 31, new char[]{'%', 'E'});
        mExtendedCodes.put((char) 32, new char[]{' '});
        mExtendedCodes.put((char) 33, new char[]{'/', 'A'});
        mExtendedCodes.put((char) 34, new char[]{'/', 'B'});
        mExtendedCodes.put((char) 35, new char[]{'/', 'C'});
        mExtendedCodes.put((char) 36, new char[]{'/', 'D'});
        mExtendedCodes.put((char) 37, new char[]{'/', 'E'});
        mExtendedCodes.put((char) 38, new char[]{'/', 'F'});
        mExtendedCodes.put((char) 39, new char[]{'/', 'G'});
        mExtendedCodes.put((char) 40, new char[]{'/', 'H'});
        mExtendedCodes.put((char) 41, new char[]{'/', 'I'});
        mExtendedCodes.put((char) 42, new char[]{'/', 'J'});
        mExtendedCodes.put((char) 43, new char[]{'/', 'K'});
        mExtendedCodes.put((char) 44, new char[]{'/', 'L'});
        mExtendedCodes.put((char) 45, new char[]{'-'});
        mExtendedCodes.put((char) 46, new char[]{'.'});
        mExtendedCodes.put((char) 47, new char[]{'/', 'O'});
        mExtendedCodes.put((char) 48, new char[]{'0'});
        mExtendedCodes.put((char) 49, new char[]{'1'});
        mExtendedCodes.put((char) 50, new char[]{'2'});
        mExtendedCodes.put((char) 51, new char[]{'3'});
        mExtendedCodes.put((char) 52, new char[]{'4'});
        mExtendedCodes.put((char) 53, new char[]{'5'});
        mExtendedCodes.put((char) 54, new char[]{'6'});
        mExtendedCodes.put((char) 55, new char[]{'7'});
        mExtendedCodes.put((char) 56, new char[]{'8'});
        mExtendedCodes.put((char) 57, new char[]{'9'});
        mExtendedCodes.put((char) 58, new char[]{'/', 'Z'});
        mExtendedCodes.put((char) 59, new char[]{'%', 'F'});
        mExtendedCodes.put((char) 60, new char[]{'%', 'G'});
        mExtendedCodes.put((char) 61, new char[]{'%', 'H'});
        mExtendedCodes.put((char) 62, new char[]{'%', 'I'});
        mExtendedCodes.put((char) 63, new char[]{'%', 'J'});
        mExtendedCodes.put((char) 64, new char[]{'%', 'V'});
        mExtendedCodes.put((char) 65, new char[]{'A'});
        mExtendedCodes.put((char) 66, new char[]{'B'});
        mExtendedCodes.put((char) 67, new char[]{'C'});
        mExtendedCodes.put((char) 68, new char[]{'D'});
        mExtendedCodes.put((char) 69, new char[]{'E'});
        mExtendedCodes.put((char) 70, new char[]{'F'});
        mExtendedCodes.put((char) 71, new char[]{'G'});
        mExtendedCodes.put((char) 72, new char[]{'H'});
        mExtendedCodes.put((char) 73, new char[]{'I'});
        mExtendedCodes.put((char) 74, new char[]{'J'});
        mExtendedCodes.put((char) 75, new char[]{'K'});
        mExtendedCodes.put((char) 76, new char[]{'L'});
        mExtendedCodes.put((char) 77, new char[]{'M'});
        mExtendedCodes.put((char) 78, new char[]{'N'});
        mExtendedCodes.put((char) 79, new char[]{'O'});
        mExtendedCodes.put((char) 80, new char[]{'P'});
        mExtendedCodes.put((char) 81, new char[]{'Q'});
        mExtendedCodes.put((char) 82, new char[]{'R'});
        mExtendedCodes.put((char) 83, new char[]{'S'});
        mExtendedCodes.put((char) 84, new char[]{'T'});
        mExtendedCodes.put((char) 85, new char[]{'U'});
        mExtendedCodes.put((char) 86, new char[]{'V'});
        mExtendedCodes.put((char) 87, new char[]{'W'});
        mExtendedCodes.put((char) 88, new char[]{'X'});
        mExtendedCodes.put((char) 89, new char[]{'Y'});
        mExtendedCodes.put((char) 90, new char[]{'Z'});
        mExtendedCodes.put((char) 91, new char[]{'%', 'K'});
        mExtendedCodes.put((char) 92, new char[]{'%', 'L'});
        mExtendedCodes.put((char) 93, new char[]{'%', 'M'});
        mExtendedCodes.put((char) 94, new char[]{'%', 'N'});
        mExtendedCodes.put((char) 95, new char[]{'%', 'O'});
        mExtendedCodes.put((char) 96, new char[]{'%', 'W'});
        mExtendedCodes.put((char) 97, new char[]{'+', 'A'});
        mExtendedCodes.put((char) 98, new char[]{'+', 'B'});
        mExtendedCodes.put((char) 99, new char[]{'+', 'C'});
        mExtendedCodes.put((char) 100, new char[]{'+', 'D'});
        mExtendedCodes.put((char) 101, new char[]{'+', 'E'});
        mExtendedCodes.put((char) 102, new char[]{'+', 'F'});
        mExtendedCodes.put((char) 103, new char[]{'+', 'G'});
        mExtendedCodes.put((char) 104, new char[]{'+', 'H'});
        mExtendedCodes.put((char) 105, new char[]{'+', 'I'});
        mExtendedCodes.put((char) 106, new char[]{'+', 'J'});
        mExtendedCodes.put((char) 107, new char[]{'+', 'K'});
        mExtendedCodes.put((char) 108, new char[]{'+', 'L'});
        mExtendedCodes.put((char) 109, new char[]{'+', 'M'});
        mExtendedCodes.put((char) 110, new char[]{'+', 'N'});
        mExtendedCodes.put((char) 111, new char[]{'+', 'O'});
        mExtendedCodes.put((char) 112, new char[]{'+', 'P'});
        mExtendedCodes.put((char) 113, new char[]{'+', 'Q'});
        mExtendedCodes.put((char) 114, new char[]{'+', 'R'});
        mExtendedCodes.put((char) 115, new char[]{'+', 'S'});
        mExtendedCodes.put((char) 116, new char[]{'+', 'T'});
        mExtendedCodes.put((char) 117, new char[]{'+', 'U'});
        mExtendedCodes.put((char) 118, new char[]{'+', 'V'});
        mExtendedCodes.put((char) 119, new char[]{'+', 'W'});
        mExtendedCodes.put((char) 120, new char[]{'+', 'X'});
        mExtendedCodes.put((char) 121, new char[]{'+', 'Y'});
        mExtendedCodes.put((char) 122, new char[]{'+', 'Z'});
        mExtendedCodes.put((char) 123, new char[]{'%', 'P'});
        mExtendedCodes.put((char) 124, new char[]{'%', 'Q'});
        mExtendedCodes.put((char) 125, new char[]{'%', 'R'});
        mExtendedCodes.put((char) 126, new char[]{'%', 'S'});
        mExtendedCodes.put((char) 127, new char[]{'%', 'T'});
    }

    @Override
    protected Character[] CalculateCheckDigit() {
        if (mEnableCheckDigit) {
            getExtendedText();
            char[] barcodeText = ExtendedText.equals("") ? Text.toCharArray() : ExtendedText.toCharArray();
            int sumValue = 0;
            for (char symbol : barcodeText) {
                sumValue = sumValue + ((BarcodeSymbolTable) barcodeSymbols.get(symbol)).CheckDigit;
            }
            // The modulus is the table size less the start/stop '*', which is 43.
            char checkdigit = GetSymbol(sumValue % (barcodeSymbols.size() - 1));
            return new Character[]{checkdigit};
        } else {
            return null;
        }
    }

    private char GetSymbol(int checkdigitvalue) {
        Enumeration<BarcodeSymbolTable> tables = barcodeSymbols.elements();
        while (tables.hasMoreElements()) {
            BarcodeSymbolTable current = tables.nextElement();
            if (current.CheckDigit == checkdigitvalue && current.Symbol != '*') {
                return current.Symbol;
            }
        }
        return (char) 0;
    }

    @Override
    protected void getExtendedText() {
        char[] original = Text.toCharArray();
        int count = original.length;
        String value = "";
        char symbolValue;
        for (int i = 0; i < count; i++) {
            symbolValue = original[i];
            char[] extValue = mExtendedCodes.get(symbolValue);
            int length = extValue.length;
            for (int j = 0; j < length; j++) {
                value = value + extValue[j];
            }
        }
        ExtendedText = value;
    }
}
