package com.evdevex.barcode;

import java.util.Enumeration;

class Code128BBarcode extends UnidimensionalBarcode
{
    public Code128BBarcode()
    {
        mEnableCheckDigit = true;
        Initialize();            
    }
    public Code128BBarcode(String text)
    {
        this();
        this.Text = text;

    }    
    private void Initialize()
    {
       this.startSymbol = (char) 253;        
       this.stopSymbol = (char) 255;  
      
        mValidatorExpression = "";
        
        barcodeSymbols.put(' ',new BarcodeSymbolTable(' ', 0, new byte[]{2,1,2,2,2,2}));
        barcodeSymbols.put('!',new BarcodeSymbolTable('!', 1, new byte[]{2,2,2,1,2,2}));
        barcodeSymbols.put('"',new BarcodeSymbolTable('"', 2, new byte[]{2,2,2,2,2,1}));
        barcodeSymbols.put('#',new BarcodeSymbolTable('#', 3, new byte[]{1,2,1,2,2,3}));
        barcodeSymbols.put('$',new BarcodeSymbolTable('$', 4, new byte[]{}));
        barcodeSymbols.put('%',new BarcodeSymbolTable('%', 5, new byte[]{}));
        barcodeSymbols.put('&',new BarcodeSymbolTable('&', 6, new byte[]{}));
        barcodeSymbols.put('\'',new BarcodeSymbolTable('\'', 7, new byte[]{1,2,2,3,1,2}));
        barcodeSymbols.put('(',new BarcodeSymbolTable('(', 8, new byte[]{}));
        barcodeSymbols.put(')',new BarcodeSymbolTable(')', 9, new byte[]{}));
        barcodeSymbols.put('*',new BarcodeSymbolTable('*', 10, new byte[]{}));
        barcodeSymbols.put('+',new BarcodeSymbolTable('+', 11, new byte[]{}));
        barcodeSymbols.put(',',new BarcodeSymbolTable(',', 12, new byte[]{1,1,2,2,3,2}));
        barcodeSymbols.put('-',new BarcodeSymbolTable('-', 13, new byte[]{}));
        barcodeSymbols.put('.',new BarcodeSymbolTable('.', 14, new byte[]{1,2,2,2,3,1}));
        barcodeSymbols.put('/',new BarcodeSymbolTable('/', 15, new byte[]{}));
        barcodeSymbols.put('0',new BarcodeSymbolTable('0', 16, new byte[]{1,2,3,1,2,2}));
        barcodeSymbols.put('1',new BarcodeSymbolTable('1', 17, new byte[]{}));
        barcodeSymbols.put('2',new BarcodeSymbolTable('2', 18, new byte[]{}));
        barcodeSymbols.put('3',new BarcodeSymbolTable('3', 19, new byte[]{}));
        barcodeSymbols.put('4',new BarcodeSymbolTable('4', 20, new byte[]{}));
        barcodeSymbols.put('5',new BarcodeSymbolTable('5', 21, new byte[]{}));
        barcodeSymbols.put('6',new BarcodeSymbolTable('6', 22, new byte[]{2,2,3,1,1,2}));
        barcodeSymbols.put('7',new BarcodeSymbolTable('7', 23, new byte[]{}));
        barcodeSymbols.put('8',new BarcodeSymbolTable('8', 24, new byte[]{3,1,1,2,2,2}));
        barcodeSymbols.put('9',new BarcodeSymbolTable('9', 25, new byte[]{}));
        barcodeSymbols.put(':',new BarcodeSymbolTable(':', 26, new byte[]{}));
        barcodeSymbols.put(';', new BarcodeSymbolTable(';', 27, new byte[]{}));
        barcodeSymbols.put('<',new BarcodeSymbolTable('<', 28, new byte[]{}));
        barcodeSymbols.put('=',new BarcodeSymbolTable('=', 29, new byte[]{}));
        barcodeSymbols.put('>',new BarcodeSymbolTable('>', 30, new byte[]{}));
        barcodeSymbols.put('?',new BarcodeSymbolTable('?', 31, new byte[]{}));
        barcodeSymbols.put('@',new BarcodeSymbolTable('@', 32, new byte[]{}));
        barcodeSymbols.put('A',new BarcodeSymbolTable('A', 33, new byte[]{}));
        barcodeSymbols.put('B',new BarcodeSymbolTable('B', 34, new byte[]{}));
        barcodeSymbols.put('C',new BarcodeSymbolTable('C', 35, new byte[]{}));
        barcodeSymbols.put('D',new BarcodeSymbolTable('D', 36, new byte[]{}));
        barcodeSymbols.put('E',new BarcodeSymbolTable('E', 37, new byte[]{}));
        barcodeSymbols.put('F',new BarcodeSymbolTable('F', 38, new byte[]{}));
        barcodeSymbols.put('G',new BarcodeSymbolTable('G', 39, new byte[]{}));
        barcodeSymbols.put('H', new BarcodeSymbolTable('H', 40, new byte[]{}));
        barcodeSymbols.put('I', new BarcodeSymbolTable('I', 41, new byte[]{}));
        barcodeSymbols.put('J', new BarcodeSymbolTable('J', 42, new byte[]{}));
        barcodeSymbols.put('K', new BarcodeSymbolTable('K', 43, new byte[]{1,1,2,3,3,1}));
        barcodeSymbols.put('L', new BarcodeSymbolTable('L', 44, new byte[]{}));
        barcodeSymbols.put('M', new BarcodeSymbolTable('M', 45, new byte[]{}));
        barcodeSymbols.put('N', new BarcodeSymbolTable('N', 46, new byte[]{}));
        barcodeSymbols.put('O', new BarcodeSymbolTable('O', 47, new byte[]{}));
        barcodeSymbols.put('P', new BarcodeSymbolTable('P', 48, new byte[]{}));
        barcodeSymbols.put('Q', new BarcodeSymbolTable('Q', 49, new byte[]{}));
        barcodeSymbols.put('R', new BarcodeSymbolTable('R', 50, new byte[]{}));
        barcodeSymbols.put('S', new BarcodeSymbolTable('S', 51, new byte[]{}));
        barcodeSymbols.put('T', new BarcodeSymbolTable('T', 52, new byte[]{}));
        barcodeSymbols.put('U', new BarcodeSymbolTable('U', 53, new byte[]{}));
        barcodeSymbols.put('V', new BarcodeSymbolTable('V', 54, new byte[]{3,1,1,1,2,3}));
        barcodeSymbols.put('W', new BarcodeSymbolTable('W', 55, new byte[]{}));
        barcodeSymbols.put('X', new BarcodeSymbolTable('X', 56, new byte[]{}));
        barcodeSymbols.put('Y', new BarcodeSymbolTable('Y', 57, new byte[]{}));
        barcodeSymbols.put('Z', new BarcodeSymbolTable('Z', 58, new byte[]{}));
        barcodeSymbols.put('[', new BarcodeSymbolTable('[', 59, new byte[]{}));
        barcodeSymbols.put('\\', new BarcodeSymbolTable('\\', 60, new byte[]{}));
        barcodeSymbols.put(']', new BarcodeSymbolTable(']', 61, new byte[]{}));
        barcodeSymbols.put('^',new BarcodeSymbolTable('^', 62, new byte[]{}));
        barcodeSymbols.put('_',new BarcodeSymbolTable('_', 63, new byte[]{1,1,1,2,2,4}));
        barcodeSymbols.put('`',new BarcodeSymbolTable('`', 64, new byte[]{}));
                                                                              
        barcodeSymbols.put('a', new BarcodeSymbolTable('a', 65, new byte[]{}));
        barcodeSymbols.put('b', new BarcodeSymbolTable('b', 66, new byte[]{}));
        barcodeSymbols.put('c', new BarcodeSymbolTable('c', 67, new byte[]{}));
        barcodeSymbols.put('d', new BarcodeSymbolTable('d', 68, new byte[]{}));
        barcodeSymbols.put('e', new BarcodeSymbolTable('e', 69, new byte[]{}));
        barcodeSymbols.put('f', new BarcodeSymbolTable('f', 70, new byte[]{}));
        barcodeSymbols.put('g', new BarcodeSymbolTable('g', 71, new byte[]{}));
        barcodeSymbols.put('h', new BarcodeSymbolTable('h', 72, new byte[]{}));
        barcodeSymbols.put('i', new BarcodeSymbolTable('i', 73, new byte[]{}));
        barcodeSymbols.put('j', new BarcodeSymbolTable('j', 74, new byte[]{}));
        barcodeSymbols.put('k', new BarcodeSymbolTable('k', 75, new byte[]{}));
        barcodeSymbols.put('l', new BarcodeSymbolTable('l', 76, new byte[]{}));
        barcodeSymbols.put('m', new BarcodeSymbolTable('m', 77, new byte[]{}));
        barcodeSymbols.put('n', new BarcodeSymbolTable('n', 78, new byte[]{}));
        barcodeSymbols.put('o', new BarcodeSymbolTable('o', 79, new byte[]{}));
        barcodeSymbols.put('p', new BarcodeSymbolTable('p', 80, new byte[]{}));
        barcodeSymbols.put('q', new BarcodeSymbolTable('q', 81, new byte[]{}));
        barcodeSymbols.put('r', new BarcodeSymbolTable('r', 82, new byte[]{}));
        barcodeSymbols.put('s', new BarcodeSymbolTable('s', 83, new byte[]{}));
        barcodeSymbols.put('t', new BarcodeSymbolTable('t', 84, new byte[]{}));
        barcodeSymbols.put('u', new BarcodeSymbolTable('u', 85, new byte[]{}));
        barcodeSymbols.put('v', new BarcodeSymbolTable('v', 86, new byte[]{}));
        barcodeSymbols.put('w', new BarcodeSymbolTable('w', 87, new byte[]{}));
        barcodeSymbols.put('x', new BarcodeSymbolTable('x', 88, new byte[]{}));
        barcodeSymbols.put('y', new BarcodeSymbolTable('y', 89, new byte[]{}));
        barcodeSymbols.put('z', new BarcodeSymbolTable('z', 90, new byte[]{}));
        barcodeSymbols.put('{', new BarcodeSymbolTable('{', 91, new byte[]{}));
        barcodeSymbols.put('|', new BarcodeSymbolTable('|', 92, new byte[]{}));
        barcodeSymbols.put('}', new BarcodeSymbolTable('}', 93, new byte[]{}));
        barcodeSymbols.put('~', new BarcodeSymbolTable('~', 94, new byte[]{}));
        barcodeSymbols.put((char)0x7f, new BarcodeSymbolTable((char)0x7f, 95, new byte[]{}));
        barcodeSymbols.put((char)0xf0, new BarcodeSymbolTable((char)0xf0, 102, new byte[]{}));
        barcodeSymbols.put((char)0xf1, new BarcodeSymbolTable((char)0xf1, 97, new byte[]{}));
        barcodeSymbols.put((char)0xf2, new BarcodeSymbolTable((char)0xf2, 96, new byte[]{}));
        barcodeSymbols.put((char)0xf3, new BarcodeSymbolTable((char)0xf3, 100, new byte[]{}));
        barcodeSymbols.put((char)0xf4, new BarcodeSymbolTable((char)0xf4, 98, new byte[]{}));
        barcodeSymbols.put((char)0xfc, new BarcodeSymbolTable((char)0xfc, 99, new byte[]{}));
        barcodeSymbols.put((char)0xfa, new BarcodeSymbolTable((char)0xfa, 101, new byte[]{}));
        barcodeSymbols.put((char)0xfd/*Start B*/, new BarcodeSymbolTable((char)0xfd, 104, new byte[]{}));
        barcodeSymbols.put((char)0xff /*STOP*/, new BarcodeSymbolTable((char)0xff, -1, new byte[]{2,3,3,1,1,1,2}));
        Code128Bars.fill(barcodeSymbols);
    }

    
    
    @Override
    protected Character[] CalculateCheckDigit() throws BarcodeException
    {
        if(!mEnableCheckDigit)
            return null;
        char[] charList = (ExtendedText.equals("")) ? Text.toCharArray() : ExtendedText.toCharArray();
        int checkDigitIndex = 0;
        int counter=0;        
        for (char ch : charList)
        {
            BarcodeSymbolTable symbolIndex = (BarcodeSymbolTable)barcodeSymbols.get(ch);
            if (symbolIndex == null)
                throw new BarcodeException("Barcode Text contains characters that are not accepted by this barcode specification.");
               
            int checkDigit = symbolIndex.CheckDigit;
            
            // Weight each symbol value by the order in which it appears in
            // the string.
            checkDigitIndex += checkDigit * ++counter;
        }
        
        // Start B has the value 104.
        checkDigitIndex += 104;
        // Get the weighted sum and then use the modulo fn
        // to retrieve the symbol corresponding to the calculated
        // check digit.
        checkDigitIndex %= 103;
        return new Character[]{getSymbol(checkDigitIndex)};
    }
    private char getSymbol(int checkDigit)
    {
        Enumeration enumerator = barcodeSymbols.elements();
        while (enumerator.hasMoreElements())
        {
            BarcodeSymbolTable obj = (BarcodeSymbolTable)enumerator.nextElement();
            if (obj.CheckDigit == checkDigit)
                return obj.Symbol;
        }
        return '\0';
    }
    @Override
    protected boolean mValidate(String input)
    {
        return true;
    }
}
