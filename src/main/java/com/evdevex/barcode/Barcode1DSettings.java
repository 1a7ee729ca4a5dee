package com.evdevex.barcode;

/**
 * Represents a Barcode Settings for Linear Barcode Symbologies.
 */
public class Barcode1DSettings extends Settings {

	/**
	 * Height of the barcode bars
	 */
	double BarHeight = 80;

	/**
	 * Indicates whether the check digit is to be calculated or not.
	 */
	boolean EnableCheckDigit = false;

	/**
	 * Specifies whether to encode Start and Stop symbols.
	 */
	boolean EncodeStartStopSymbols = true;

	/**
	 * Width of a single bar.
	 */
	double NarrowBarWidth = 2;

	/**
	 * Indicates whether the check digit is to be displayed or not.
	 */
	boolean ShowCheckDigit = false;
	
	SfBarcode sfBarcode;

	public double getBarHeight() {
		return BarHeight;
	}

	public void setBarHeight(double BarHeight) {
		this.BarHeight = BarHeight;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

	public boolean isEnableCheckDigit() {
		return EnableCheckDigit;
	}

	public void setEnableCheckDigit(boolean EnableCheckDigit) {
		this.EnableCheckDigit = EnableCheckDigit;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

	public boolean isEncodeStartStopSymbols() {
		return EncodeStartStopSymbols;
	}

	public void setEncodeStartStopSymbols(boolean EncodeStartStopSymbols) {
		this.EncodeStartStopSymbols = EncodeStartStopSymbols;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

	public double getNarrowBarWidth() {
		return NarrowBarWidth;
	}

	public void setNarrowBarWidth(double NarrowBarWidth) {
		this.NarrowBarWidth = NarrowBarWidth;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

	public boolean isShowCheckDigit() {
		return ShowCheckDigit;
	}

	public void setShowCheckDigit(boolean ShowCheckDigit) {
		this.ShowCheckDigit = ShowCheckDigit;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

}
