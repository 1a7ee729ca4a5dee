package com.evdevex.barcode;

/**
 * Represents a margin of barcode symbols and provides a runtime access to the individual margin values
 * 
 */

public class BarcodeQuietZones {

	/**
	 * Gets or sets the same quiet zone value to the left, right, top and bottom sides of a Barcode.
	 */

	float All = 0;

	/**
	 * Gets or sets a quiet zone value to the Bottom of a Barcode.
	 */
	float Bottom = 0;

	/**
	 * Gets or sets a quiet zone value to the Left of a Barcode.
	 */

	float Left = 0;

	/**
	 * Gets or sets a value indicating whether the same quiet zone values are applied to all the four sides of a Barcode.
	 */

	boolean isAll;

	/**
	 * Gets or sets a quiet zone value to the Right of a Barcode.
	 */

	float Right = 0;

	/**
	 * Gets or sets a quiet zone value to the Top of a Barcode.
	 */

	float Top = 0;


	public float getRight() {
		return Right;
	}


	public void setRight(float right) {
		Right = right;
	}

	public float getTop() {
		return Top;
	}


	public void setTop(float top) {
		Top = top;
	}


	public float getLeft() {
		return Left;
	}


	public void setLeft(float left) {
		Left = left;
	}


	public float getBottom() {
		return Bottom;
	}


	public void setBottom(float bottom) {
		Bottom = bottom;
	}


	public float getAll() {
		return Right;
	}


	public void setAll(float all) {
		this.Bottom=this.Left=this.Top=this.Right=all;
	}

	public boolean isAll() {
		if(this.Left==this.Top && this.Top==this.Right && this.Right==this.Bottom)
			return true;
		else
			return false;
	}
}
