package com.evdevex.barcode;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * Represents a class for rendering barcode graphics.
 */
public class BarcodeBase {

	/**
	 * The back color of the barcode symbol.
	 */
	Paint BackColor;

	/**
	 * The bar color of the barcode symbol.
	 */
	Paint BarColor;

	/**
	 * Height of the barcode bars
	 */
	float BarHeight;

	/**
	 * Extended text to encode in the Barcode.
	 */
	String ExtendedText;

	/**
	 * Per-Pixel Location of the barcode symbol.
	 */
	Point Location;

	/**
	 * Width of a single bar.
	 */
	float NarrowBarWidth;

	/**
	 * Margin of the barcode.
	 */
	BarcodeQuietZones QuietZone;

	/**
	 * Text to encode in the Barcode
	 */
	String Text;

	/**
	 * Color of the text to be displayed.
	 */
	Paint TextColor;

	/**
	 * Width of the entire barcode symbol including quiet zone.
	 */
	float Width;

	public BarcodeBase() {
		Initialize();
	}

	public BarcodeBase(String text) {
		this.Text = text;
	}

	Paint getBackColor() {
		return BackColor;
	}

	void setBackColor(Paint BackColor) {
		this.BackColor = BackColor;
	}

	Paint getBarColor() {
		return BarColor;
	}

	void setBarColor(Paint BarColor) {
		this.BarColor = BarColor;
	}

	float getWidth() {
		return Width;
	}

	void setWidth(float Width) {
		this.Width = Width;

	}

	Paint getTextColor() {
		return TextColor;
	}

	void setTextColor(Paint TextColor) {
		this.TextColor = TextColor;
	}

	float getNarrowBarWidth() {
		return NarrowBarWidth;
	}

	void setNarrowBarWidth(float NarrowBarWidth) {
		this.NarrowBarWidth = NarrowBarWidth;
	}

	String getText() {
		return Text;
	}

	void setText(String Text) {
		this.Text = Text;
	}

	Point getLocation() {
		return Location;
	}

	void setLocation(Point Location) {
		this.Location = Location;
	}

	BarcodeQuietZones getQuietZone() {
		return QuietZone;
	}

	void setQuietZone(BarcodeQuietZones QuietZone) {
		this.QuietZone = QuietZone;
	}

	float getBarHeight() {
		return BarHeight;
	}

	void setBarHeight(float BarHeight) {
		this.BarHeight = BarHeight;
	}

	String getmExtendedText() {
		return ExtendedText;
	}

	void setExtendedText(String ExtendedText) {
		this.ExtendedText = ExtendedText;
	}

	private void Initialize() {

		this.ExtendedText = "";
		this.Text = "";
		this.BarColor = new Paint(Color.BLACK);
		this.BackColor = new Paint(Color.WHITE);
		this.TextColor = new Paint(Color.BLACK);
		this.NarrowBarWidth = 2;
		BarcodeQuietZones quietZone = new BarcodeQuietZones();
		quietZone.All = 0;
		this.QuietZone = quietZone;

		this.BarHeight = 120;

	}

	protected boolean mValidate(String text) {
		return true;
	}

}
