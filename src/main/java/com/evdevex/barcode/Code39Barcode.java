package com.evdevex.barcode;

import java.util.Enumeration;

class Code39Barcode extends UnidimensionalBarcode
{
	/// <summary>
	/// Constructor of the class.
	/// </summary>
	public Code39Barcode()
	{
		this.Initialize();
	}
	/**
	/// Initializes the barcode symbol table used for Code39 barcode.
	/// </summary>
	*/
	void Initialize()
	{
		startSymbol = '*';
		stopSymbol = '*';
		mValidatorExpression = "^[0-9A-Z. $/+%-]*$";
		// Making a dictionary for Code 39 barcode.
		barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[]{(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('1', new BarcodeSymbolTable('1', 1, new byte[]{(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('2', new BarcodeSymbolTable('2', 2, new byte[]{(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('3', new BarcodeSymbolTable('3', 3, new byte[]{(byte)3,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('4', new BarcodeSymbolTable('4', 4, new byte[]{(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('5', new BarcodeSymbolTable('5', 5, new byte[]{(byte)3,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('6', new BarcodeSymbolTable('6', 6, new byte[]{(byte)1,(byte)1,(byte)3,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('7', new BarcodeSymbolTable('7', 7, new byte[]{(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3}));
		barcodeSymbols.put('8', new BarcodeSymbolTable('8', 8, new byte[]{(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('9', new BarcodeSymbolTable('9', 9, new byte[]{(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('A', new BarcodeSymbolTable('A', 10, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('B', new BarcodeSymbolTable('B', 11, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('C', new BarcodeSymbolTable('C', 12, new byte[]{(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('D', new BarcodeSymbolTable('D', 13, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('E', new BarcodeSymbolTable('E', 14, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('F', new BarcodeSymbolTable('F', 15, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('G', new BarcodeSymbolTable('G', 16, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)3}));
		barcodeSymbols.put('H', new BarcodeSymbolTable('H', 17, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('I', new BarcodeSymbolTable('I', 18, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('J', new BarcodeSymbolTable('J', 19, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('K', new BarcodeSymbolTable('K', 20, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3}));
		barcodeSymbols.put('L', new BarcodeSymbolTable('L', 21, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3}));
		barcodeSymbols.put('M', new BarcodeSymbolTable('M', 22, new byte[]{(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('N', new BarcodeSymbolTable('N', 23, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)3}));
		barcodeSymbols.put('O', new BarcodeSymbolTable('O', 24, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('P', new BarcodeSymbolTable('P', 25, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('Q', new BarcodeSymbolTable('Q', 26, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)3}));
		barcodeSymbols.put('R', new BarcodeSymbolTable('R', 27, new byte[]{(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1}));
		barcodeSymbols.put('S', new BarcodeSymbolTable('S', 28, new byte[]{(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)3,(byte)1}));
		barcodeSymbols.put('T', new BarcodeSymbolTable('T', 29, new byte[]{(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)3,(byte)1}));
		barcodeSymbols.put('U', new BarcodeSymbolTable('U', 30, new byte[]{(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('V', new BarcodeSymbolTable('V', 31, new byte[]{(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('W', new BarcodeSymbolTable('W', 32, new byte[]{(byte)3,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('X', new BarcodeSymbolTable('X', 33, new byte[]{(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3}));
		barcodeSymbols.put('Y', new BarcodeSymbolTable('Y', 34, new byte[]{(byte)3,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('Z', new BarcodeSymbolTable('Z', 35, new byte[]{(byte)1,(byte)3,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('-', new BarcodeSymbolTable('-', 36, new byte[]{(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3}));
		barcodeSymbols.put('.', new BarcodeSymbolTable('.', 37, new byte[]{(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put(' ', new BarcodeSymbolTable(' ', 38, new byte[]{(byte)1,(byte)3,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)1}));
		barcodeSymbols.put('$', new BarcodeSymbolTable('$', 39, new byte[]{(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1}));
		barcodeSymbols.put('/', new BarcodeSymbolTable('/', 40, new byte[]{(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('+', new BarcodeSymbolTable('+', 41, new byte[]{(byte)1,(byte)3,(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('%', new BarcodeSymbolTable('%', 42, new byte[]{(byte)1,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1}));
		barcodeSymbols.put('*', new BarcodeSymbolTable('*', 0, new byte[]{(byte)1,(byte)3,(byte)1,(byte)1,(byte)3,(byte)1,(byte)3,(byte)1,(byte)1}));
	}
	/**
	/// Calculates Check digit for code 39 barcode.
	/// </summary>
	/// <returns>Check digit</returns>
	*/
	@Override
	protected Character[] CalculateCheckDigit()
	{
		if (!this.mEnableCheckDigit)
		return null;
		String stringDigit = ExtendedText.equals("") ? Text : ExtendedText;
		int sum = 0;
		for (Character symbol : stringDigit.toCharArray())
		{			
			sum += ((BarcodeSymbolTable) barcodeSymbols.get(symbol)).CheckDigit;
		}
		return new Character[] { this.getSymbol(sum % (barcodeSymbols.size() - 1)) };
	}
	
	private char getSymbol(int checkDigit)
	{	
		char symbol = 0;
	    Enumeration symbols = barcodeSymbols.elements();
	    
	    // Looks up the symbol whose check digit matches. The start/stop '*' shares value 0 with '0'
	    // and is never a check character.
        while (symbols.hasMoreElements())
        {
            BarcodeSymbolTable temp = (BarcodeSymbolTable) symbols.nextElement();
	        if (temp.CheckDigit == checkDigit && temp.Symbol != '*'){
	        	symbol = temp.Symbol;
	            break;
	            }
        }

	    return symbol;
	}

}
