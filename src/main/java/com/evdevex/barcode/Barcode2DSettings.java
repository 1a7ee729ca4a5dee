package com.evdevex.barcode;

/**
 * Represents a Barcode Settings for Bidimensional Barcode Symbologies.
 */
public class Barcode2DSettings extends Settings{

	/**
	 * Specifies the X-Dimension of the Barcode.
	 */
	double XDimension = 10d;
	
	SfBarcode sfBarcode;

	
	public double getXDimension() {
		return XDimension;
	}

	public void setXDimension(double XDimension) {
		this.XDimension = XDimension;
		if(this.sfBarcode!=null)
			this.sfBarcode.refreshBarcode();
	}

}
