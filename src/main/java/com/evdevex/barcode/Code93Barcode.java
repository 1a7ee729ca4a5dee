package com.evdevex.barcode;

import java.util.Enumeration;

class Code93Barcode extends UnidimensionalBarcode {
    public Code93Barcode() {
        // Code 93 always carries its two check characters C and K.
        mEnableCheckDigit = true;
        initialize();
    }

    void initialize() {
        startSymbol = '*';
        stopSymbol = (char) 255;
        mValidatorExpression = "^[0-9A-Z. $/+%-]*$";
        barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[]{1, 3, 1, 1, 1, 2}));
        barcodeSymbols.put('1', new BarcodeSymbolTable('1', 1, new byte[]{1, 1, 1, 2, 1, 3}));
        barcodeSymbols.put('2', new BarcodeSymbolTable('2', 2, new byte[]{1, 1, 1, 3, 1, 2}));
        barcodeSymbols.put('3', new BarcodeSymbolTable('3', 3, new byte[]{1, 1, 1, 4, 1, 1}));
        barcodeSymbols.put('4', new BarcodeSymbolTable('4', 4, new byte[]{1, 2, 1, 1, 1, 3}));
        barcodeSymbols.put('5', new BarcodeSymbolTable('5', 5, new byte[]{1, 2, 1, 2, 1, 2}));
        barcodeSymbols.put('6', new BarcodeSymbolTable('6', 6, new byte[]{1, 2, 1, 3, 1, 1}));
        barcodeSymbols.put('7', new BarcodeSymbolTable('7', 7, new byte[]{1, 1, 1, 1, 1, 4}));
        barcodeSymbols.put('8', new BarcodeSymbolTable('8', 8, new byte[]{1, 3, 1, 2, 1, 1}));
        barcodeSymbols.put('9', new BarcodeSymbolTable('9', 9, new byte[]{1, 4, 1, 1, 1, 1}));
        barcodeSymbols.put('A', new BarcodeSymbolTable('A', 10, new byte[]{2, 1, 1, 1, 1, 3}));
        barcodeSymbols.put('B', new BarcodeSymbolTable('B', 11, new byte[]{2, 1, 1, 2, 1, 2}));
        barcodeSymbols.put('C', new BarcodeSymbolTable('C', 12, new byte[]{2, 1, 1, 3, 1, 1}));
        barcodeSymbols.put('D', new BarcodeSymbolTable('D', 13, new byte[]{2, 2, 1, 1, 1, 2}));
        barcodeSymbols.put('E', new BarcodeSymbolTable('E', 14, new byte[]{2, 2, 1, 2, 1, 1}));
        barcodeSymbols.put('F', new BarcodeSymbolTable('F', 15, new byte[]{2, 3, 1, 1, 1, 1}));
        barcodeSymbols.put('G', new BarcodeSymbolTable('G', 16, new byte[]{1, 1, 2, 1, 1, 3}));
        barcodeSymbols.put('H', new BarcodeSymbolTable('H', 17, new byte[]{1, 1, 2, 2, 1, 2}));
        barcodeSymbols.put('I', new BarcodeSymbolTable('I', 18, new byte[]{1, 1, 2, 3, 1, 1}));
        barcodeSymbols.put('J', new BarcodeSymbolTable('J', 19, new byte[]{1, 2, 2, 1, 1, 2}));
        barcodeSymbols.put('K', new BarcodeSymbolTable('K', 20, new byte[]{1, 3, 2, 1, 1, 1}));
        barcodeSymbols.put('L', new BarcodeSymbolTable('L', 21, new byte[]{1, 1, 1, 1, 2, 3}));
        barcodeSymbols.put('M', new BarcodeSymbolTable('M', 22, new byte[]{1, 1, 1, 2, 2, 2}));
        barcodeSymbols.put('N', new BarcodeSymbolTable('N', 23, new byte[]{1, 1, 1, 3, 2, 1}));
        barcodeSymbols.put('O', new BarcodeSymbolTable('O', 24, new byte[]{1, 2, 1, 1, 2, 2}));
        barcodeSymbols.put('P', new BarcodeSymbolTable('P', 25, new byte[]{1, 3, 1, 1, 2, 1}));
        barcodeSymbols.put('Q', new BarcodeSymbolTable('Q', 26, new byte[]{2, 1, 2, 1, 1, 2}));
        barcodeSymbols.put('R', new BarcodeSymbolTable('R', 27, new byte[]{2, 1, 2, 2, 1, 1}));
        barcodeSymbols.put('S', new BarcodeSymbolTable('S', 28, new byte[]{2, 1, 1, 1, 2, 2}));
        barcodeSymbols.put('T', new BarcodeSymbolTable('T', 29, new byte[]{2, 1, 1, 2, 2, 1}));
        barcodeSymbols.put('U', new BarcodeSymbolTable('U', 30, new byte[]{2, 2, 1, 1, 2, 1}));
        barcodeSymbols.put('V', new BarcodeSymbolTable('V', 31, new byte[]{2, 2, 2, 1, 1, 1}));
        barcodeSymbols.put('W', new BarcodeSymbolTable('W', 32, new byte[]{1, 1, 2, 1, 2, 2}));
        barcodeSymbols.put('X', new BarcodeSymbolTable('X', 33, new byte[]{1, 1, 2, 2, 2, 1}));
        barcodeSymbols.put('Y', new BarcodeSymbolTable('Y', 34, new byte[]{1, 2, 2, 1, 2, 1}));
        barcodeSymbols.put('Z', new BarcodeSymbolTable('Z', 35, new byte[]{1, 2, 3, 1, 1, 1}));
        barcodeSymbols.put('-', new BarcodeSymbolTable('-', 36, new byte[]{1, 2, 1, 1, 3, 1}));
        barcodeSymbols.put('.', new BarcodeSymbolTable('.', 37, new byte[]{3, 1, 1, 1, 1, 2}));
        barcodeSymbols.put(' ', new BarcodeSymbolTable(' ', 38, new byte[]{3, 1, 1, 2, 1, 1}));
        barcodeSymbols.put('$', new BarcodeSymbolTable('$', 39, new byte[]{3, 2, 1, 1, 1, 1}));
        barcodeSymbols.put('/', new BarcodeSymbolTable('/', 40, new byte[]{1, 1, 2, 1, 3, 1}));
        barcodeSymbols.put('+', new BarcodeSymbolTable('+', 41, new byte[]{1, 1, 3, 1, 2, 1}));
        barcodeSymbols.put('%', new BarcodeSymbolTable('%', 42, new byte[]{2, 1, 1, 1, 3, 1}));
        barcodeSymbols.put('*', new BarcodeSymbolTable('*', 0, new byte[]{1, 1, 1, 1, 4, 1}));
        barcodeSymbols.put((char) 255, new BarcodeSymbolTable((char) 255, 0, new byte[]{1, 1, 1, 1, 4, 1, 1}));
        barcodeSymbols.put((char) 251, new BarcodeSymbolTable((char) 251, 43, new byte[]{1, 2, 1, 2, 2, 1}));
        barcodeSymbols.put((char) 252, new BarcodeSymbolTable((char) 252, 44, new byte[]{3, 1, 2, 1, 1, 1}));
        barcodeSymbols.put((char) 253, new BarcodeSymbolTable((char) 253, 45, new byte[]{3, 1, 1, 1, 2, 1}));
        barcodeSymbols.put((char) 254, new BarcodeSymbolTable((char) 254, 46, new byte[]{1, 2, 2, 2, 1, 1}));
    }

    private char getSymbol(int checkDigit) {
        Enumeration symbols = barcodeSymbols.elements();
        while (symbols.hasMoreElements()) {
            BarcodeSymbolTable symbolTable = (BarcodeSymbolTable) symbols.nextElement();
            // The start and stop symbols share value 0 with '0' and are never check characters.
            if (symbolTable.CheckDigit == checkDigit && symbolTable.Symbol != startSymbol
                    && symbolTable.Symbol != stopSymbol)
                return symbolTable.Symbol;
        }
        return 0;
    }

    @Override
    protected Character[] CalculateCheckDigit() {
        if (!mEnableCheckDigit)
            return null;
        return GetCheckSumSymbols();
    }

    protected Character[] GetCheckSumSymbols() {
        String text = ExtendedText.equals("") ? Text : ExtendedText;
        // first check symbol: weights cycle through 1..20
        Character Csymbol = getSymbol(weightedSum(text, 20) % 47);
        // second check symbol: weights cycle through 1..15, over the text and C
        Character Ksymbol = getSymbol(weightedSum(text + Csymbol, 15) % 47);
        return new Character[]{Csymbol, Ksymbol};
    }

    /**
     * Sums the values of the text's symbols, weighted from 1 at the last symbol up to maxWeight
     * and then again from 1.
     */
    private int weightedSum(String text, int maxWeight) {
        int total = 0;
        for (int position = 0; position < text.length(); position++) {
            int n = (text.length() - position) % maxWeight;
            if (n == 0)
                n = maxWeight;
            total += ((BarcodeSymbolTable) barcodeSymbols.get(text.charAt(position))).CheckDigit * n;
        }
        return total;
    }
}
