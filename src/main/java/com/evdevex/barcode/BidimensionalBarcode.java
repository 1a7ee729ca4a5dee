package com.evdevex.barcode;

/**
 * Base class for all bidimensional barcodes
 */
class BidimensionalBarcode {

	/**
	 * Text to encode into the barcode
	 */
	String Text ;

	/**
	 * Quiet zones of the barcode
	 */
	BarcodeQuietZones QuietZone ;

	/**
	 * Specifies the size of the smallest barcode element
	 */
	float XDimension;

	/**
	 * Initializes a new instance of the class.
	 */
	public BidimensionalBarcode()
	{
		QuietZone =  new BarcodeQuietZones();
	}

	/**
	 * Text to be encoded in barcode
	 */
	public String getText()
	{
		return Text;
	}
	public void setText(String Text)
	{
		this.Text=Text;
	}
	/**
	 * Quiet zones of the barcode
	 */
	BarcodeQuietZones getQuietZone()
	{
		return QuietZone;
	}
	void setQuietZone(BarcodeQuietZones QuietZone)
	{
		this.QuietZone=QuietZone;
	}
	/**
	 * Specifies the size of the smallest barcode element
	 */
	public float getXDimension() {
		return XDimension;
	}
	public void setXDimension(float XDimension) {
		this.XDimension=XDimension;
	}

	/**
	 * Converts the data to array
	 * @return data in array form
	 */
	int[] GetData() {
                
		byte[] data=Text.getBytes();
		int[] datas=new int[data.length];
		for( int i=0;i<data.length;i++)
		{
			// Bytes above 127 are taken unsigned.
			datas[i]=data[i] & 0xFF;
		}

		return datas;
	}


}
