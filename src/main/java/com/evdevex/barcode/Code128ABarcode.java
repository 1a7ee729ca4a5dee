package com.evdevex.barcode;

import java.util.Enumeration;

class Code128ABarcode extends UnidimensionalBarcode {

    public Code128ABarcode() {
        mEnableCheckDigit = true;
        Initialize();
    }

    // function to initialize parameters for Code 128A
    private void Initialize() {
        startSymbol = (char) 249;
        stopSymbol = (char) 255;
        mValidatorExpression = "";
        barcodeSymbols.put('\0', new BarcodeSymbolTable('\0', 64, new byte[]{}));

        barcodeSymbols.put((char) 1, new BarcodeSymbolTable((char) 1, 65, new byte[]{}));
        barcodeSymbols.put((char) 2, new BarcodeSymbolTable((char) 2, 66, new byte[]{}));
        barcodeSymbols.put((char) 3, new BarcodeSymbolTable((char) 3, 67, new byte[]{}));
        barcodeSymbols.put((char) 4, new BarcodeSymbolTable((char) 4, 68, new byte[]{}));
        barcodeSymbols.put((char) 5, new BarcodeSymbolTable((char) 5, 69, new byte[]{}));
        barcodeSymbols.put((char) 6, new BarcodeSymbolTable((char) 6, 70, new byte[]{}));
        barcodeSymbols.put((char) 7, new BarcodeSymbolTable((char) 7, 71, new byte[]{}));
        barcodeSymbols.put((char) 8, new BarcodeSymbolTable((char) 8, 72, new byte[]{}));
        barcodeSymbols.put((char) 9, new BarcodeSymbolTable((char) 9, 73, new byte[]{}));
        barcodeSymbols.put((char) 10, new BarcodeSymbolTable((char) 10, 74, new byte[]{}));
        barcodeSymbols.put((char) 11, new BarcodeSymbolTable((char) 11, 75, new byte[]{}));
        barcodeSymbols.put((char) 12, new BarcodeSymbolTable((char) 12, 76, new byte[]{}));
        barcodeSymbols.put((char) 13, new BarcodeSymbolTable((char) 13, 77, new byte[]{}));
        barcodeSymbols.put((char) 14, new BarcodeSymbolTable((char) 14, 78, new byte[]{}));
        barcodeSymbols.put((char) 15, new BarcodeSymbolTable((char) 15, 79, new byte[]{}));
        barcodeSymbols.put((char) 16, new BarcodeSymbolTable((char) 16, 80, new byte[]{}));
        barcodeSymbols.put((char) 17, new BarcodeSymbolTable((char) 17, 81, new byte[]{}));
        barcodeSymbols.put((char) 18, new BarcodeSymbolTable((char) 18, 82, new byte[]{}));
        barcodeSymbols.put((char) 19, new BarcodeSymbolTable((char) 19, 83, new byte[]{}));
        barcodeSymbols.put((char) 20, new BarcodeSymbolTable((char) 20, 84, new byte[]{}));
        barcodeSymbols.put((char) 21, new BarcodeSymbolTable((char) 21, 85, new byte[]{}));
        barcodeSymbols.put((char) 22, new BarcodeSymbolTable((char) 22, 86, new byte[]{}));
        barcodeSymbols.put((char) 23, new BarcodeSymbolTable((char) 23, 87, new byte[]{}));
        barcodeSymbols.put((char) 24, new BarcodeSymbolTable((char) 24, 88, new byte[]{}));
        barcodeSymbols.put((char) 25, new BarcodeSymbolTable((char) 25, 89, new byte[]{}));
        barcodeSymbols.put((char) 26, new BarcodeSymbolTable((char) 26, 90, new byte[]{}));
        barcodeSymbols.put((char) 27, new BarcodeSymbolTable((char) 27, 91, new byte[]{}));
        barcodeSymbols.put((char) 28, new BarcodeSymbolTable((char) 28, 92, new byte[]{}));
        barcodeSymbols.put((char) 29, new BarcodeSymbolTable((char) 29, 93, new byte[]{}));
        barcodeSymbols.put((char) 30, new BarcodeSymbolTable((char) 30, 94, new byte[]{}));
        barcodeSymbols.put((char) 31, new BarcodeSymbolTable((char) 31, 95, new byte[]{}));
        barcodeSymbols.put((char) 32, new BarcodeSymbolTable((char) 32, 0, new byte[]{2, 1, 2, 2, 2, 2}));
        barcodeSymbols.put((char) 33, new BarcodeSymbolTable((char) 33, 1, new byte[]{2, 2, 2, 1, 2, 2}));
        barcodeSymbols.put((char) 34, new BarcodeSymbolTable((char) 34, 2, new byte[]{2, 2, 2, 2, 2, 1}));
        barcodeSymbols.put((char) 35, new BarcodeSymbolTable((char) 35, 3, new byte[]{1, 2, 1, 2, 2, 3}));
        barcodeSymbols.put((char) 36, new BarcodeSymbolTable((char) 36, 4, new byte[]{}));
        barcodeSymbols.put((char) 37, new BarcodeSymbolTable((char) 37, 5, new byte[]{}));
        barcodeSymbols.put((char) 38, new BarcodeSymbolTable((char) 38, 6, new byte[]{}));
        barcodeSymbols.put((char) 39, new BarcodeSymbolTable((char) 39, 7, new byte[]{1, 2, 2, 3, 1, 2}));
        barcodeSymbols.put((char) 40, new BarcodeSymbolTable((char) 40, 8, new byte[]{}));
        barcodeSymbols.put((char) 41, new BarcodeSymbolTable((char) 41, 9, new byte[]{}));
        barcodeSymbols.put((char) 42, new BarcodeSymbolTable((char) 42, 10, new byte[]{}));
        barcodeSymbols.put((char) 43, new BarcodeSymbolTable((char) 43, 11, new byte[]{}));
        barcodeSymbols.put((char) 44, new BarcodeSymbolTable((char) 44, 12, new byte[]{1, 1, 2, 2, 3, 2}));
        barcodeSymbols.put((char) 45, new BarcodeSymbolTable((char) 45, 13, new byte[]{}));
        barcodeSymbols.put((char) 46, new BarcodeSymbolTable((char) 46, 14, new byte[]{1, 2, 2, 2, 3, 1}));
        barcodeSymbols.put((char) 47, new BarcodeSymbolTable((char) 47, 15, new byte[]{}));
        barcodeSymbols.put((char) 48, new BarcodeSymbolTable((char) 48, 16, new byte[]{1, 2, 3, 1, 2, 2}));
        barcodeSymbols.put((char) 49, new BarcodeSymbolTable((char) 49, 17, new byte[]{}));
        barcodeSymbols.put((char) 50, new BarcodeSymbolTable((char) 50, 18, new byte[]{}));
        barcodeSymbols.put((char) 51, new BarcodeSymbolTable((char) 51, 19, new byte[]{}));
        barcodeSymbols.put((char) 52, new BarcodeSymbolTable((char) 52, 20, new byte[]{}));
        barcodeSymbols.put((char) 53, new BarcodeSymbolTable((char) 53, 21, new byte[]{}));
        barcodeSymbols.put((char) 54, new BarcodeSymbolTable((char) 54, 22, new byte[]{2, 2, 3, 1, 1, 2}));
        barcodeSymbols.put((char) 55, new BarcodeSymbolTable((char) 55, 23, new byte[]{}));
        barcodeSymbols.put((char) 56, new BarcodeSymbolTable((char) 56, 24, new byte[]{3, 1, 1, 2, 2, 2}));
        barcodeSymbols.put((char) 57, new BarcodeSymbolTable((char) 57, 25, new byte[]{}));
        barcodeSymbols.put((char) 58, new BarcodeSymbolTable((char) 58, 26, new byte[]{}));
        barcodeSymbols.put((char) 59, new BarcodeSymbolTable((char) 59, 27, new byte[]{}));
        barcodeSymbols.put((char) 60, new BarcodeSymbolTable((char) 60, 28, new byte[]{}));
        barcodeSymbols.put((char) 61, new BarcodeSymbolTable((char) 61, 29, new byte[]{}));
        barcodeSymbols.put((char) 62, new BarcodeSymbolTable((char) 62, 30, new byte[]{}));
        barcodeSymbols.put((char) 63, new BarcodeSymbolTable((char) 63, 31, new byte[]{}));
        barcodeSymbols.put((char) 64, new BarcodeSymbolTable((char) 64, 32, new byte[]{}));
        barcodeSymbols.put((char) 65, new BarcodeSymbolTable((char) 65, 33, new byte[]{}));
        barcodeSymbols.put((char) 66, new BarcodeSymbolTable((char) 66, 34, new byte[]{}));
        barcodeSymbols.put((char) 67, new BarcodeSymbolTable((char) 67, 35, new byte[]{}));
        barcodeSymbols.put((char) 68, new BarcodeSymbolTable((char) 68, 36, new byte[]{}));
        barcodeSymbols.put((char) 69, new BarcodeSymbolTable((char) 69, 37, new byte[]{}));
        barcodeSymbols.put((char) 70, new BarcodeSymbolTable((char) 70, 38, new byte[]{}));
        barcodeSymbols.put((char) 71, new BarcodeSymbolTable((char) 71, 39, new byte[]{}));
        barcodeSymbols.put((char) 72, new BarcodeSymbolTable((char) 72, 40, new byte[]{}));
        barcodeSymbols.put((char) 73, new BarcodeSymbolTable((char) 73, 41, new byte[]{}));
        barcodeSymbols.put((char) 74, new BarcodeSymbolTable((char) 74, 42, new byte[]{}));
        barcodeSymbols.put((char) 75, new BarcodeSymbolTable((char) 75, 43, new byte[]{1, 1, 2, 3, 3, 1}));
        barcodeSymbols.put((char) 76, new BarcodeSymbolTable((char) 76, 44, new byte[]{}));
        barcodeSymbols.put((char) 77, new BarcodeSymbolTable((char) 77, 45, new byte[]{}));
        barcodeSymbols.put((char) 78, new BarcodeSymbolTable((char) 78, 46, new byte[]{}));
        barcodeSymbols.put((char) 79, new BarcodeSymbolTable((char) 79, 47, new byte[]{}));
        barcodeSymbols.put((char) 80, new BarcodeSymbolTable((char) 80, 48, new byte[]{}));
        barcodeSymbols.put((char) 81, new BarcodeSymbolTable((char) 81, 49, new byte[]{}));
        barcodeSymbols.put((char) 82, new BarcodeSymbolTable((char) 82, 50, new byte[]{}));
        barcodeSymbols.put((char) 83, new BarcodeSymbolTable((char) 83, 51, new byte[]{}));
        barcodeSymbols.put((char) 84, new BarcodeSymbolTable((char) 84, 52, new byte[]{}));
        barcodeSymbols.put((char) 85, new BarcodeSymbolTable((char) 85, 53, new byte[]{}));
        barcodeSymbols.put((char) 86, new BarcodeSymbolTable((char) 86, 54, new byte[]{3, 1, 1, 1, 2, 3}));
        barcodeSymbols.put((char) 87, new BarcodeSymbolTable((char) 87, 55, new byte[]{}));
        barcodeSymbols.put((char) 88, new BarcodeSymbolTable((char) 88, 56, new byte[]{}));
        barcodeSymbols.put((char) 89, new BarcodeSymbolTable((char) 89, 57, new byte[]{}));
        barcodeSymbols.put((char) 90, new BarcodeSymbolTable((char) 90, 58, new byte[]{}));
        barcodeSymbols.put((char) 91, new BarcodeSymbolTable((char) 91, 59, new byte[]{}));
        barcodeSymbols.put((char) 92, new BarcodeSymbolTable((char) 92, 60, new byte[]{}));
        barcodeSymbols.put((char) 93, new BarcodeSymbolTable((char) 93, 61, new byte[]{}));
        barcodeSymbols.put((char) 94, new BarcodeSymbolTable((char) 94, 62, new byte[]{}));
        barcodeSymbols.put((char) 95, new BarcodeSymbolTable((char) 95, 63, new byte[]{1, 1, 1, 2, 2, 4}));
        barcodeSymbols.put((char) 240, new BarcodeSymbolTable((char) 240, 102, new byte[]{}));
        barcodeSymbols.put((char) 241, new BarcodeSymbolTable((char) 241, 97, new byte[]{}));
        barcodeSymbols.put((char) 242, new BarcodeSymbolTable((char) 242, 96, new byte[]{}));
        barcodeSymbols.put((char) 243, new BarcodeSymbolTable((char) 243, 101, new byte[]{}));
        barcodeSymbols.put((char) 244, new BarcodeSymbolTable((char) 244, 98, new byte[]{}));
        barcodeSymbols.put((char) 252, new BarcodeSymbolTable((char) 252, 99, new byte[]{}));
        barcodeSymbols.put((char) 251, new BarcodeSymbolTable((char) 251, 100, new byte[]{}));
        barcodeSymbols.put((char) 249, new BarcodeSymbolTable((char) 249, 103, new byte[]{}));
        barcodeSymbols.put((char) 255, new BarcodeSymbolTable((char) 255, -1, new byte[]{2, 3, 3, 1, 1, 1, 2}));
        Code128Bars.fill(barcodeSymbols);
    }

    // function to get the symbol based on the check digit
    private char GetSymbol(int checkDigit) {
        // iterates thru the hash table to get the equivalent symbol based on
        // check digit
        for (Enumeration barcodeSymbol = barcodeSymbols.elements(); barcodeSymbol.hasMoreElements();) {
            BarcodeSymbolTable tempSymbolTable = (BarcodeSymbolTable) barcodeSymbol.nextElement();
            if (tempSymbolTable.CheckDigit == checkDigit) {
                return tempSymbolTable.Symbol;
            }
        }
        return '\0';
    }

    // function to calculate the check digit
    @Override
    protected Character[] CalculateCheckDigit() throws BarcodeException {
        if (mEnableCheckDigit) {
            BarcodeSymbolTable tempSymbolTable;
            int totalWeight;
            String text = ExtendedText.equals("") ? Text : ExtendedText;
            totalWeight = 0;
            int i = 0;
            for (char aText : text.toCharArray()) {
                tempSymbolTable = (BarcodeSymbolTable) barcodeSymbols.get(aText);
                if (tempSymbolTable == null) {
                    throw new BarcodeException("Barcode Text contains characters that are not accepted by this barcode specification.");
                }
                totalWeight += tempSymbolTable.CheckDigit * ++i;
            }
            totalWeight += 103;
            return new Character[]{GetSymbol(totalWeight % 103)};
        }
        return null;
    }

    @Override
    protected boolean mValidate(String text) {
        return true;
    }
}
