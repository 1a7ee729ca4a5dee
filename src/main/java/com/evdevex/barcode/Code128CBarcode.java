package com.evdevex.barcode;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 *  The control used to create Code128C barcodes.
 */
class Code128CBarcode extends UnidimensionalBarcode
{

	/*region Constructor */

	/** 
	 Initializes a new instance of the Code128CBarcode class.      
	*/
	public Code128CBarcode()
	{
		mEnableCheckDigit = true;
		Initialize(); 
	}

	/**
	  Initializes a new instance of the Code128CBarcode class with its symbols and the given text.      
	  @param barcodeText Sets the barcode text
	*/
	public Code128CBarcode(String barcodeText)
	{
		this();
		Text = barcodeText;
	}

	/*endregion*/

	/* region Private Methods */

	/** 
	 Initializes symbols and validator expression of the class.      
	*/
	private void Initialize()
	{
		startSymbol = (char)254;
		stopSymbol = (char)255;
		this.mValidatorExpression = "^[0-9]*$";
		barcodeSymbols.put('\0', new BarcodeSymbolTable('\0', 0, new byte[] { 2, 1, 2, 2, 2, 2 }));
		barcodeSymbols.put((char)1, new BarcodeSymbolTable((char)1,1, new byte[]{2,2,2,1,2,2}));
		barcodeSymbols.put((char)2, new BarcodeSymbolTable((char)2,2, new byte[]{2,2,2,2,2,1}));
		barcodeSymbols.put((char)3, new BarcodeSymbolTable((char)3,3, new byte[]{1,2,1,2,2,3}));
		barcodeSymbols.put((char)4, new BarcodeSymbolTable((char)4,4, new byte[]{}));
		barcodeSymbols.put((char)5, new BarcodeSymbolTable((char)5,5, new byte[]{}));
		barcodeSymbols.put((char)6, new BarcodeSymbolTable((char)6,6, new byte[]{}));
		barcodeSymbols.put((char)7, new BarcodeSymbolTable((char)7,7, new byte[]{}));
		barcodeSymbols.put('\b', new BarcodeSymbolTable('\b',8, new byte[]{}));
		barcodeSymbols.put('\t', new BarcodeSymbolTable('\t',9, new byte[]{}));
		barcodeSymbols.put('\n', new BarcodeSymbolTable('\n',10, new byte[]{}));
		barcodeSymbols.put((char)11, new BarcodeSymbolTable((char)11,11, new byte[]{}));
		barcodeSymbols.put('\f', new BarcodeSymbolTable('\f',12, new byte[]{1,1,2,2,3,2}));
		barcodeSymbols.put('\r', new BarcodeSymbolTable('\r',13, new byte[]{}));
		barcodeSymbols.put((char)14,new BarcodeSymbolTable((char)14,14, new byte[]{1,2,2,2,3,1}));
		barcodeSymbols.put((char)15,new BarcodeSymbolTable((char)15,15, new byte[]{}));
		barcodeSymbols.put((char)16,new BarcodeSymbolTable((char)16,16, new byte[]{1,2,3,1,2,2}));
		barcodeSymbols.put((char)17,new BarcodeSymbolTable((char)17,17, new byte[]{}));
		barcodeSymbols.put((char)18,new BarcodeSymbolTable((char)18,18, new byte[]{}));
		barcodeSymbols.put((char)19,new BarcodeSymbolTable((char)19,19, new byte[]{}));
		barcodeSymbols.put((char)20,new BarcodeSymbolTable((char)20,20, new byte[]{}));
		barcodeSymbols.put((char)21,new BarcodeSymbolTable((char)21,21, new byte[]{}));
		barcodeSymbols.put((char)22,new BarcodeSymbolTable((char)22,22, new byte[]{2,2,3,1,1,2}));
		barcodeSymbols.put((char)23,new BarcodeSymbolTable((char)23,23, new byte[]{}));
		barcodeSymbols.put((char)24,new BarcodeSymbolTable((char)24,24, new byte[]{3,1,1,2,2,2}));
		barcodeSymbols.put((char)25,new BarcodeSymbolTable((char)25,25, new byte[]{}));
		barcodeSymbols.put((char)26,new BarcodeSymbolTable((char)26,26, new byte[]{}));
		barcodeSymbols.put((char)27,new BarcodeSymbolTable((char)27,27, new byte[]{}));
		barcodeSymbols.put((char)28,new BarcodeSymbolTable((char)28,28, new byte[]{}));
		barcodeSymbols.put((char)29,new BarcodeSymbolTable((char)29,29, new byte[]{}));
		barcodeSymbols.put((char)30,new BarcodeSymbolTable((char)30,30, new byte[]{}));
		barcodeSymbols.put((char)31,new BarcodeSymbolTable((char)31,31, new byte[]{}));
		barcodeSymbols.put(' ',new BarcodeSymbolTable(' ',32, new byte[]{}));
		barcodeSymbols.put('!',new BarcodeSymbolTable('!',33, new byte[]{}));
		barcodeSymbols.put('"',new BarcodeSymbolTable('"',34, new byte[]{}));
		barcodeSymbols.put('#',new BarcodeSymbolTable('#',35, new byte[]{}));
		barcodeSymbols.put('$',new BarcodeSymbolTable('$',36, new byte[]{}));
		barcodeSymbols.put('%',new BarcodeSymbolTable('%',37, new byte[]{}));
		barcodeSymbols.put('&',new BarcodeSymbolTable('&',38, new byte[]{}));
		barcodeSymbols.put('\'',new BarcodeSymbolTable('\'',39, new byte[]{}));
		barcodeSymbols.put('(',new BarcodeSymbolTable('(',40, new byte[]{}));
		barcodeSymbols.put(')',new BarcodeSymbolTable(')',41, new byte[]{}));
		barcodeSymbols.put('*',new BarcodeSymbolTable('*',42, new byte[]{}));
		barcodeSymbols.put('+',new BarcodeSymbolTable('+',43, new byte[]{1,1,2,3,3,1}));
		barcodeSymbols.put(',',new BarcodeSymbolTable(',',44, new byte[]{}));
		barcodeSymbols.put('-',new BarcodeSymbolTable('-',45, new byte[]{}));
		barcodeSymbols.put('.',new BarcodeSymbolTable('.',46, new byte[]{}));
		barcodeSymbols.put('/',new BarcodeSymbolTable('/',47, new byte[]{}));
		barcodeSymbols.put('0',new BarcodeSymbolTable('0',48, new byte[]{}));
		barcodeSymbols.put('1',new BarcodeSymbolTable('1',49, new byte[]{}));
		barcodeSymbols.put('2',new BarcodeSymbolTable('2',50, new byte[]{}));
		barcodeSymbols.put('3',new BarcodeSymbolTable('3',51, new byte[]{}));
		barcodeSymbols.put('4',new BarcodeSymbolTable('4',52, new byte[]{}));
		barcodeSymbols.put('5',new BarcodeSymbolTable('5',53, new byte[]{}));
		barcodeSymbols.put('6',new BarcodeSymbolTable('6',54, new byte[]{3,1,1,1,2,3}));
		barcodeSymbols.put('7',new BarcodeSymbolTable('7',55, new byte[]{}));
		barcodeSymbols.put('8',new BarcodeSymbolTable('8',56, new byte[]{}));
		barcodeSymbols.put('9',new BarcodeSymbolTable('9',57, new byte[]{}));
		barcodeSymbols.put(':',new BarcodeSymbolTable(':',58, new byte[]{}));
		barcodeSymbols.put(';',new BarcodeSymbolTable(';',59, new byte[]{}));
		barcodeSymbols.put('<',new BarcodeSymbolTable('<',60, new byte[]{}));
		barcodeSymbols.put('=',new BarcodeSymbolTable('=',61, new byte[]{}));
		barcodeSymbols.put('>',new BarcodeSymbolTable('>',62, new byte[]{}));
		barcodeSymbols.put('?',new BarcodeSymbolTable('?',63, new byte[]{1,1,1,2,2,4}));
		barcodeSymbols.put('@',new BarcodeSymbolTable('@',64, new byte[]{}));
		barcodeSymbols.put('A',new BarcodeSymbolTable('A',65, new byte[]{}));
		barcodeSymbols.put('B',new BarcodeSymbolTable('B',66, new byte[]{}));
		barcodeSymbols.put('C',new BarcodeSymbolTable('C',67, new byte[]{}));
		barcodeSymbols.put('D',new BarcodeSymbolTable('D',68, new byte[]{}));
		barcodeSymbols.put('E',new BarcodeSymbolTable('E',69, new byte[]{}));
		barcodeSymbols.put('F',new BarcodeSymbolTable('F',70, new byte[]{}));
		barcodeSymbols.put('G',new BarcodeSymbolTable('G',71, new byte[]{}));
		barcodeSymbols.put('H',new BarcodeSymbolTable('H',72, new byte[]{}));
		barcodeSymbols.put('I',new BarcodeSymbolTable('I',73, new byte[]{}));
		barcodeSymbols.put('J',new BarcodeSymbolTable('J',74, new byte[]{}));
		barcodeSymbols.put('K',new BarcodeSymbolTable('K',75, new byte[]{}));
		barcodeSymbols.put('L',new BarcodeSymbolTable('L',76, new byte[]{}));
		barcodeSymbols.put('M',new BarcodeSymbolTable('M',77, new byte[]{}));
		barcodeSymbols.put('N',new BarcodeSymbolTable('N',78, new byte[]{}));
		barcodeSymbols.put('O',new BarcodeSymbolTable('O',79, new byte[]{}));
		barcodeSymbols.put('P',new BarcodeSymbolTable('P',80, new byte[]{}));
		barcodeSymbols.put('Q',new BarcodeSymbolTable('Q',81, new byte[]{}));
		barcodeSymbols.put('R',new BarcodeSymbolTable('R',82, new byte[]{}));
		barcodeSymbols.put('S',new BarcodeSymbolTable('S',83, new byte[]{}));
		barcodeSymbols.put('T',new BarcodeSymbolTable('T',84, new byte[]{}));
		barcodeSymbols.put('U',new BarcodeSymbolTable('U',85, new byte[]{}));
		barcodeSymbols.put('V',new BarcodeSymbolTable('V',86, new byte[]{}));
		barcodeSymbols.put('W',new BarcodeSymbolTable('W',87, new byte[]{}));
		barcodeSymbols.put('X',new BarcodeSymbolTable('X',88, new byte[]{}));
		barcodeSymbols.put('Y',new BarcodeSymbolTable('Y',89, new byte[]{}));
		barcodeSymbols.put('Z',new BarcodeSymbolTable('Z',90, new byte[]{}));
		barcodeSymbols.put('[',new BarcodeSymbolTable('[',91, new byte[]{}));
		barcodeSymbols.put('\\',new BarcodeSymbolTable('\\',92, new byte[]{}));
		barcodeSymbols.put(']',new BarcodeSymbolTable(']',93, new byte[]{}));
		barcodeSymbols.put('^',new BarcodeSymbolTable('^',94, new byte[]{}));
		barcodeSymbols.put('_',new BarcodeSymbolTable('_',95, new byte[]{}));
		barcodeSymbols.put('`',new BarcodeSymbolTable('`',96, new byte[]{}));
		barcodeSymbols.put('a',new BarcodeSymbolTable('a',97, new byte[]{}));
		barcodeSymbols.put('b',new BarcodeSymbolTable('b',98, new byte[]{}));
		barcodeSymbols.put('c',new BarcodeSymbolTable('c',99, new byte[]{}));
		barcodeSymbols.put((char)240,new BarcodeSymbolTable((char)240,102, new byte[]{}));
		barcodeSymbols.put((char)250,new BarcodeSymbolTable((char)250,101, new byte[]{}));
		barcodeSymbols.put((char)251,new BarcodeSymbolTable((char)251,100, new byte[]{}));
		barcodeSymbols.put(startSymbol,new BarcodeSymbolTable(startSymbol,105, new byte[]{}));
		barcodeSymbols.put(stopSymbol,new BarcodeSymbolTable(stopSymbol,-1, new byte[]{2, 3, 3, 1, 1, 1, 2}));
		Code128Bars.fill(barcodeSymbols);
	}

	/** 
	Returns the symbol for given check digit from the list of symbols. 
	@param checkDigit Check digit to get its symbol.
	@return Symbol for given number in the list of symbols.
	*/
	private char GetSymbol(int checkDigit)
	{
		for (Enumeration<BarcodeSymbolTable> enumerator = barcodeSymbols.elements(); enumerator.hasMoreElements();)
		{
			BarcodeSymbolTable table = enumerator.nextElement();
			if (table.CheckDigit == checkDigit)
				return table.Symbol;
		}
		return '\0';
	}

	/* endregion */

	/** 
	 Calculates the Barcode and check digit.
	 @return Returns the check digit.        
	*/
	@Override
	protected Character[] CalculateCheckDigit()
	{
		if (!mEnableCheckDigit)
			return null;
		// The pairs are weighted by their position, after the start symbol's value 105.
		String pairs = getDataToEncode(Text);
		int sumValue = 105;
		for (int position = 0; position < pairs.length(); position++)
			sumValue += ((BarcodeSymbolTable) barcodeSymbols.get(pairs.charAt(position))).CheckDigit * (position + 1);
		int checkDigit = sumValue%103;
		return new Character[]{GetSymbol(checkDigit)};      
	}

	/** 
	 Returns the encoded string for the given input, one character per pair of input characters. 
	 @param input A string value to get the encoded string.
	 @return Returns the encoded string.
	*/
	protected String getDataToEncode(String input)
	{
		StringBuilder outputString = new StringBuilder();
		if (input.length() % 2 == 1)
			input = "0" + input;
		for (int i = 0; i < input.length(); i += 2)
			outputString.append((char)Integer.parseInt(input.substring(i, i + 2)));
		return outputString.toString();
	}

	/** 
	 Returns the text to draw: the digits of the text as pairs, one symbol per pair, followed by
	 the check character when it is enabled.
	 @return Returns the encoded string.
	*/
	@Override
	protected String getTextToEncode() throws BarcodeException
	{
		String barcodeText = super.getTextToEncode();
		int length = mTextElement.trim().length();
		return getDataToEncode(barcodeText.substring(0, length)) + barcodeText.substring(length);
	}
}
