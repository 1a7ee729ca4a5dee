package com.evdevex.barcode;

/**
 * Implements the class for rendering Codabar barcode symbologies.
 *
 * 
 */
public class CodabarBarcode extends UnidimensionalBarcode {

	public CodabarBarcode() {
		initialize();
	}

	private void initialize() {
		this.startSymbol = 'A';
		this.stopSymbol = 'B';
		this.mValidatorExpression = "^[0-9$:/.+-]*$";
		this.barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[] {
				1, 1, 1, 1, 1, 2, 2 }));
		this.barcodeSymbols.put('1', new BarcodeSymbolTable('1', 0, new byte[] {
				1, 1, 1, 1, 2, 2, 1 }));
		this.barcodeSymbols.put('2', new BarcodeSymbolTable('2', 0, new byte[] {
				1, 1, 1, 2, 1, 1, 2 }));
		this.barcodeSymbols.put('3', new BarcodeSymbolTable('3', 0, new byte[] {
				2, 2, 1, 1, 1, 1, 1 }));
		this.barcodeSymbols.put('4', new BarcodeSymbolTable('4', 0, new byte[] {
				1, 1, 2, 1, 1, 2, 1 }));
		this.barcodeSymbols.put('5', new BarcodeSymbolTable('5', 0, new byte[] {
				2, 1, 1, 1, 1, 2, 1 }));
		this.barcodeSymbols.put('6', new BarcodeSymbolTable('6', 0, new byte[] {
				1, 2, 1, 1, 1, 1, 2 }));
		this.barcodeSymbols.put('7', new BarcodeSymbolTable('7', 0, new byte[] {
				1, 2, 1, 1, 2, 1, 1 }));
		this.barcodeSymbols.put('8', new BarcodeSymbolTable('8', 0, new byte[] {
				1, 2, 2, 1, 1, 1, 1 }));
		this.barcodeSymbols.put('9', new BarcodeSymbolTable('9', 0, new byte[] {
				2, 1, 1, 2, 1, 1, 1 }));
		this.barcodeSymbols.put('-', new BarcodeSymbolTable('-', 0, new byte[] {
				1, 1, 1, 2, 2, 1, 1 }));
		this.barcodeSymbols.put('$', new BarcodeSymbolTable('$', 0, new byte[] {
				1, 1, 2, 2, 1, 1, 1 }));
		this.barcodeSymbols.put(':', new BarcodeSymbolTable(':', 0, new byte[] {
				2, 1, 1, 1, 2, 1, 2 }));
		this.barcodeSymbols.put('/', new BarcodeSymbolTable('/', 0, new byte[] {
				2, 1, 2, 1, 1, 1, 2 }));
		this.barcodeSymbols.put('.', new BarcodeSymbolTable('.', 0, new byte[] {
				2, 1, 2, 1, 2, 1, 1 }));
		this.barcodeSymbols.put('+', new BarcodeSymbolTable('+', 0, new byte[] {
				1, 1, 2, 1, 2, 1, 2 }));
		this.barcodeSymbols.put('A', new BarcodeSymbolTable('A', 0, new byte[] {
				1, 1, 2, 2, 1, 2, 1 }));
		this.barcodeSymbols.put('B', new BarcodeSymbolTable('B', 0, new byte[] {
				1, 2, 1, 2, 1, 1, 2 }));

	}
}
