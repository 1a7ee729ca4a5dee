package com.evdevex.barcode;

import java.util.Enumeration;

class Code32Barcode extends Code39Barcode {

    /**
     * A field to hold the check sum digit.
     */
    private Character[] checkSumSymbols;

    /**
     * Constructor of the class.
     */
    public Code32Barcode() {
        this.checkSumSymbols = null;
        this.initialize();
    }

    private void initialize() {
        this.startSymbol = '*';
        this.stopSymbol = '*';
        this.mValidatorExpression = "^[0-9]*$";
        // Making a dictionary for Code 32 barcode.
        this.barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[] { 1, 1, 1, 3, 3, 1, 3, 1, 1 }));
        this.barcodeSymbols.put('1', new BarcodeSymbolTable('1', 1, new byte[] { 3, 1, 1, 3, 1, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('2', new BarcodeSymbolTable('2', 2, new byte[] { 1, 1, 3, 3, 1, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('3', new BarcodeSymbolTable('3', 3, new byte[] { 3, 1, 3, 3, 1, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('4', new BarcodeSymbolTable('4', 4, new byte[] { 1, 1, 1, 3, 3, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('5', new BarcodeSymbolTable('5', 5, new byte[] { 3, 1, 1, 3, 3, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('6', new BarcodeSymbolTable('6', 6, new byte[] { 1, 1, 3, 3, 3, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('7', new BarcodeSymbolTable('7', 7, new byte[] { 1, 1, 1, 3, 1, 1, 3, 1, 3 }));
        this.barcodeSymbols.put('8', new BarcodeSymbolTable('8', 8, new byte[] { 3, 1, 1, 3, 1, 1, 3, 1, 1 }));
        this.barcodeSymbols.put('9', new BarcodeSymbolTable('9', 9, new byte[] { 1, 1, 3, 3, 1, 1, 3, 1, 1 }));
        this.barcodeSymbols.put('B', new BarcodeSymbolTable('B', 10, new byte[] { 1, 1, 3, 1, 1, 3, 1, 1, 3 }));
        this.barcodeSymbols.put('C', new BarcodeSymbolTable('C', 11, new byte[] { 3, 1, 3, 1, 1, 3, 1, 1, 1 }));
        this.barcodeSymbols.put('D', new BarcodeSymbolTable('D', 12, new byte[] { 1, 1, 1, 1, 3, 3, 1, 1, 3 }));
        this.barcodeSymbols.put('F', new BarcodeSymbolTable('F', 13, new byte[] { 1, 1, 3, 1, 3, 3, 1, 1, 1 }));
        this.barcodeSymbols.put('G', new BarcodeSymbolTable('G', 14, new byte[] { 1, 1, 1, 1, 1, 3, 3, 1, 3 }));
        this.barcodeSymbols.put('H', new BarcodeSymbolTable('H', 15, new byte[] { 3, 1, 1, 1, 1, 3, 3, 1, 1 }));
        this.barcodeSymbols.put('J', new BarcodeSymbolTable('J', 16, new byte[] { 1, 1, 1, 1, 3, 3, 3, 1, 1 }));
        this.barcodeSymbols.put('K', new BarcodeSymbolTable('K', 17, new byte[] { 3, 1, 1, 1, 1, 1, 1, 3, 3 }));
        this.barcodeSymbols.put('L', new BarcodeSymbolTable('L', 18, new byte[] { 1, 1, 3, 1, 1, 1, 1, 3, 3 }));
        this.barcodeSymbols.put('M', new BarcodeSymbolTable('M', 19, new byte[] { 3, 1, 3, 1, 1, 1, 1, 3, 1 }));
        this.barcodeSymbols.put('N', new BarcodeSymbolTable('N', 20, new byte[] { 1, 1, 1, 1, 3, 1, 1, 3, 3 }));
        this.barcodeSymbols.put('P', new BarcodeSymbolTable('P', 21, new byte[] { 1, 1, 3, 1, 3, 1, 1, 3, 1 }));
        this.barcodeSymbols.put('Q', new BarcodeSymbolTable('Q', 22, new byte[] { 1, 1, 1, 1, 1, 1, 3, 3, 3 }));
        this.barcodeSymbols.put('R', new BarcodeSymbolTable('R', 23, new byte[] { 3, 1, 1, 1, 1, 1, 3, 3, 1 }));
        this.barcodeSymbols.put('S', new BarcodeSymbolTable('S', 24, new byte[] { 1, 1, 3, 1, 1, 1, 3, 3, 1 }));
        this.barcodeSymbols.put('T', new BarcodeSymbolTable('T', 25, new byte[] { 1, 1, 1, 1, 3, 1, 3, 3, 1 }));
        this.barcodeSymbols.put('U', new BarcodeSymbolTable('U', 26, new byte[] { 3, 3, 1, 1, 1, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('V', new BarcodeSymbolTable('V', 27, new byte[] { 1, 3, 3, 1, 1, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('W', new BarcodeSymbolTable('W', 28, new byte[] { 3, 3, 3, 1, 1, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('X', new BarcodeSymbolTable('X', 29, new byte[] { 1, 3, 1, 1, 3, 1, 1, 1, 3 }));
        this.barcodeSymbols.put('Y', new BarcodeSymbolTable('Y', 30, new byte[] { 3, 3, 1, 1, 3, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('Z', new BarcodeSymbolTable('Z', 31, new byte[] { 1, 3, 3, 1, 3, 1, 1, 1, 1 }));
        this.barcodeSymbols.put('*', new BarcodeSymbolTable('*', 0, new byte[] { 1, 3, 1, 1, 3, 1, 3, 1, 1 }));
    }

    /**
     * Calculates Check digit for code 32.
     *
     * @return Check digit
     */
    @Override
    protected Character[] CalculateCheckDigit() {
        final int sum_of_odd_pos = (Text.charAt(0) - 48) + (Text.charAt(2) - 48) + (Text.charAt(4) - 48) + (Text.charAt(6) - 48);
        final int sum_of_even_pos_1 = (Text.charAt(1) - 48) * 2 / 10 + (Text.charAt(3) - 48) * 2 / 10 + (Text.charAt(5) - 48) * 2 / 10 + (Text.charAt(7) - 48) * 2 / 10;
        final int sum_of_even_pos_2 = (Text.charAt(1) - 48) * 2 % 10 + (Text.charAt(3) - 48) * 2 % 10 + (Text.charAt(5) - 48) * 2 % 10 + (Text.charAt(7) - 48) * 2 % 10;
        return new Character[] { (char)((sum_of_even_pos_1 + sum_of_even_pos_2 + sum_of_odd_pos) % 10 + 48) };
    }

    protected String getBase32Symbols() {
        String checkSumValue = "";
        this.checkSumSymbols = this.CalculateCheckDigit();
        if (this.checkSumSymbols != null) {
            for (int i = 0; i < this.checkSumSymbols.length; ++i) {
                if (mEnableCheckDigit) {
                    checkSumValue = checkSumValue + this.checkSumSymbols[i];
                }
            }
        }
        return this.getDataToEncode(Text + checkSumValue);
    }

    protected String getDataToEncode(final String stringDigit) {
        int x = Integer.parseInt(stringDigit);
        String b32digit = "";
        while (x != 0) {
            final int remainder = x % 32;
            x /= 32;
            final Enumeration<BarcodeSymbolTable> barcodeSymbols = this.barcodeSymbols.elements();
            while (barcodeSymbols.hasMoreElements()) {
                final BarcodeSymbolTable table = barcodeSymbols.nextElement();
                // The inherited Code 39 entries A, E, I, O and '*' share values with base 32 symbols
                // and are skipped. Digits are prepended, so the most significant comes first.
                if (table.CheckDigit == remainder && "AEIO*".indexOf(table.Symbol) < 0) {
                    b32digit = table.Symbol + b32digit;
                    break;
                }
            }
        }
        while (b32digit.length() < 6) {
            b32digit = "0" + b32digit;
        }
        return b32digit;
    }

    @Override
    protected String getTextToEncode() throws BarcodeException {
        this.mTextElement = this.getText();
        if (Text.length() != 8) {
            throw new BarcodeException("Barcode Text Length that are not accepted by this barcode specification.");
        }
        if (!this.mValidate(Text)) {
            throw new BarcodeException("Barcode text contains characters that are not accepted by this barcode specification.");
        }
        String encodeText;
        if (ExtendedText.equals("")) {
            encodeText = Text;
        }
        else {
            encodeText = ExtendedText;
        }
        encodeText = encodeText.trim();
        encodeText = this.getBase32Symbols();
        if (showCheckDigit && mEnableCheckDigit) {
            Text = Text + this.checkSumSymbols[0];
        }
        return encodeText;
    }
}
