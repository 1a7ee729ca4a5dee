/*
 * Turns the barcode's Text into a Data Matrix ECC 200 symbol and paints it on an Android Canvas.
 * Draw calls buildDataMatrix, which picks an encoding in prepareDataCodeword and then, in
 * computeErrorCorrection, chooses the symbol size, pads the data and appends Reed-Solomon
 * codewords over GF(256), using log tables built once at construction. createMatrix then places
 * the codeword bits diagonally with ecc200Placement, adds the finder and timing lines, and frames
 * the grid in a quiet zone in mDataMatrixArray. Draw paints that grid module by module and then
 * draws the caption. The size choice (mSymbolAttribute) and the padded data (mCodeword) are set as
 * side effects along the way, so this order of calls is needed.
 */
package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;

import java.util.ArrayList;
import java.util.List;

class DataMatrixBarcode extends BidimensionalBarcode {

	/**
	 * Requested encoding. prepareDataCodeword overwrites Auto or ASCIINumeric with the encoding it
	 * resolves, so a later Draw sees that resolved value instead of Auto.
	 */
	DataMatrixEncoding mDataMatrixEncoding;

	private DataMatrixEncoding getEncoding() {
		return mDataMatrixEncoding;
	}

	private void setEncoding(DataMatrixEncoding value) {
		mDataMatrixEncoding = value;
	}

	private DataMatrixSize _mSize;

	private DataMatrixSize getSize() {
		return _mSize;
	}

	private void setSize(DataMatrixSize value) {
		mSize = _mSize;
	}

	/**
	 * With Auto, computeErrorCorrection takes the first table entry large enough for the data. Any
	 * other value selects a fixed entry by enum ordinal.
	 */
	DataMatrixSize mSize;
	SfBarcode m2DBarCode;
	int actualRows;
	int actualColumns;
	double mAvailableHeightY;
	double mAvailableWidthX;
	float mXBottom;
	float mXPoint;
	float mXTop;
	float mYTop;
	/**
	 * Data codewords including padding. computeErrorCorrection replaces this array with the padded
	 * data, and prepareCodeword reads it only after that call.
	 */
	int mCodeword[];
	/**
	 * Final [row][column] module grid including the quiet zone, with 1 meaning a dark module.
	 * addQuietZone fills it and Draw reads it.
	 */
	private int[][] mDataMatrixArray;
	/**
	 * Size picked by computeErrorCorrection. Every geometry method below reads it, so none of them
	 * can run before codewords have been prepared.
	 */
	private DataMatrixSymbolAttribute mSymbolAttribute;
	private DataMatrixSymbolAttribute[] mSymbolAttributes;
	/**
	 * mALog[p] is 2 to the power p in GF(256) and mLog is its inverse. mRsPolynomial holds the
	 * generator coefficients for the current correction codeword count.
	 */
	private int[] mRsPolynomial;
	private int[] mALog;
	private int[] mLog;

	/**
	 * Gets the actual rows of datamatrix barcode.
	 */
	private int getActualRows() {
		// Valid only after a size has been chosen. With top and bottom quiet zones of 1 each, a
		// 10-row symbol gives 12.
		return mSymbolAttribute.symbolRow
				+ (int) (QuietZone.Top + QuietZone.Bottom);
	}

	/**
	 * Gets the actual columns of datamatrix barcode.
	 */
	private int getActualColumns() {
		return mSymbolAttribute.symbolColumn
				+ (int) (QuietZone.Top + QuietZone.Bottom);
	}

	public DataMatrixBarcode() {
		initialize();
		// Runs after initialize, so this module size of 10 replaces the 1 set there.
		XDimension = 10;
	}

	public DataMatrixBarcode(String text) {
		this();
		this.Text = text;
		// No size is chosen before the text is encoded, so the smallest square stands here.
		actualRows = mSymbolAttributes[0].symbolRow + 2;
	}

	/**
	 * Initialize the properties.
	 */
	private void initialize() {
		// One module of blank margin on every side. addQuietZone uses this value as the offset of
		// the symbol inside the grid.
		QuietZone.All = 1;
		QuietZone.setAll(QuietZone.All);
		mDataMatrixEncoding = DataMatrixEncoding.Auto;
		mSize = DataMatrixSize.Auto;
		XDimension = 1;

		// Size table searched first-fit by computeErrorCorrection. Its order therefore decides
		// which size Auto picks.
		mSymbolAttributes = new DataMatrixSymbolAttribute[] {
				new DataMatrixSymbolAttribute(10, 10, 1, 1, 3, 5, 1, 3),
				new DataMatrixSymbolAttribute(12, 12, 1, 1, 5, 7, 1, 5),
				new DataMatrixSymbolAttribute(14, 14, 1, 1, 8, 10, 1, 8),
				new DataMatrixSymbolAttribute(16, 16, 1, 1, 12, 12, 1, 12),
				new DataMatrixSymbolAttribute(18, 18, 1, 1, 18, 14, 1, 18),
				new DataMatrixSymbolAttribute(20, 20, 1, 1, 22, 18, 1, 22),
				new DataMatrixSymbolAttribute(22, 22, 1, 1, 30, 20, 1, 30),
				new DataMatrixSymbolAttribute(24, 24, 1, 1, 36, 24, 1, 36),
				new DataMatrixSymbolAttribute(26, 26, 1, 1, 44, 28, 1, 44),
				new DataMatrixSymbolAttribute(32, 32, 2, 2, 62, 36, 1, 62),
				new DataMatrixSymbolAttribute(36, 36, 2, 2, 86, 42, 1, 86),
				new DataMatrixSymbolAttribute(40, 40, 2, 2, 114, 48, 1, 114),
				new DataMatrixSymbolAttribute(44, 44, 2, 2, 144, 56, 1, 144),
				new DataMatrixSymbolAttribute(48, 48, 2, 2, 174, 68, 1, 174),
				new DataMatrixSymbolAttribute(52, 52, 2, 2, 204, 84, 2, 102),
				new DataMatrixSymbolAttribute(64, 64, 4, 4, 280, 112, 2, 140),
				new DataMatrixSymbolAttribute(72, 72, 4, 4, 368, 144, 4, 92),
				new DataMatrixSymbolAttribute(80, 80, 4, 4, 456, 192, 4, 114),
				new DataMatrixSymbolAttribute(88, 88, 4, 4, 576, 224, 4, 144),
				new DataMatrixSymbolAttribute(96, 96, 4, 4, 696, 272, 4, 174),
				new DataMatrixSymbolAttribute(104, 104, 4, 4, 816, 336, 6, 136),
				new DataMatrixSymbolAttribute(120, 120, 6, 6, 1050, 408, 6, 175),
				new DataMatrixSymbolAttribute(132, 132, 6, 6, 1304, 496, 8, 163),
				new DataMatrixSymbolAttribute(144, 144, 6, 6, 1558, 620, 10, 156),
				new DataMatrixSymbolAttribute(8, 18, 1, 1, 5, 7, 1, 5),
				new DataMatrixSymbolAttribute(8, 32, 2, 1, 10, 11, 1, 10),
				new DataMatrixSymbolAttribute(12, 26, 1, 1, 16, 14, 1, 16),
				new DataMatrixSymbolAttribute(12, 36, 2, 1, 22, 18, 1, 22),
				new DataMatrixSymbolAttribute(16, 36, 2, 1, 32, 24, 1, 32),
				new DataMatrixSymbolAttribute(16, 48, 2, 1, 49, 28, 1, 49) };
		// Must come before any Reed-Solomon work, because createRSPolynomial and
		// computeErrorCorrection index these tables.
		createLogArrays();
	}

	/*
	 * Creates Rs polynomial logs.
	 */
	private void createLogArrays() {
		mLog = new int[256];
		mALog = new int[256];
		// Zero has no logarithm in the field, so this entry is only a placeholder.
		mLog[0] = -255;
		mALog[0] = 1;
		for (int p = 1; p <= 255; p++) {
			// Each power is the previous one doubled and reduced by 0x12D, the Data Matrix field
			// polynomial, once it overflows 8 bits. For example mALog[7] is 128, and doubling
			// gives 256, which XOR 0x12D is 45 for mALog[8].
			mALog[p] = mALog[p - 1] * 2;
			if (mALog[p] >= 256)
				mALog[p] ^= 0x12D;
			mLog[mALog[p]] = p;
		}
	}

	/*
	 * Creates RsPolynomial.
	 */

	private void createRSPolynomial(int degree) {
		// Multiplies out (x + 2^1)(x + 2^2)...(x + 2^degree) in place. Each pass multiplies the
		// existing coefficients by 2^p through log addition and XORs in the next lower
		// coefficient, which accounts for the x term. For degree 1 this yields [2, 1], meaning x +
		// 2.
		int[] polynomial = new int[degree + 1];
		polynomial[0] = 1;
		for (int i = 1, p = 1; i <= degree; i++, p++) {
			polynomial[i] = 1;
			for (int k = i - 1; k > 0; k--) {
				if (polynomial[k] != 0)
					polynomial[k] = mALog[(mLog[polynomial[k]] + p) % 255];
				polynomial[k] ^= polynomial[k - 1];
			}
			polynomial[0] = mALog[(mLog[polynomial[0]] + p) % 255];
		}
		// The array ends up with degree + 1 entries, the leading 1 being last.
		// computeErrorCorrection reads only indexes 0 to degree-1.
		mRsPolynomial = polynomial;
	}

	/*
	 * Creates the matrix.
	 */
	private void createMatrix(int[] codeword) {
		// symbolHeight holds the column count and serves as the row stride of region, while
		// symbolWidth holds the row count.
		int symbolHeight = mSymbolAttribute.symbolColumn;
		int symbolWidth = mSymbolAttribute.symbolRow;
		// Modules per data region along each axis, counting its two pattern lines. A 32x32 symbol
		// with 2 regions per axis gives 16.
		int htot = symbolHeight / mSymbolAttribute.horiDataRegion;
		int vtot = symbolWidth / mSymbolAttribute.vertDataRegion;
		// The mapping area drops the two pattern lines of each region. For example 32 becomes 28,
		// and 10 becomes 8.
		int awidth = (symbolHeight - 2 * (symbolHeight / htot));
		int aheight = (symbolWidth - 2 * (symbolWidth / vtot));
		int[] place = new int[awidth * aheight];
		ecc200Placement(place, aheight, awidth);
		// Built bottom-up: y = 0 ends up as the last row after the flip below.
		byte[] region = new byte[symbolHeight * symbolWidth];
		// Each region band gets a solid line on its first row and alternating modules on its last
		// row. After the flip these become the solid bottom edge and the dotted top edge.
		for (int y = 0; y < symbolWidth; y += vtot) {
			for (int x = 0; x < symbolHeight; x++) {
				region[y * symbolHeight + x] = 1;
			}
			for (int x = 0; x < symbolHeight; x += 2) {
				region[(y + vtot - 1) * symbolHeight + x] = 1;
			}
		}
		// The same for columns: a solid first column on the left, and alternating modules on the
		// band's last column.
		for (int x = 0; x < symbolHeight; x += htot) {
			for (int y = 0; y < symbolWidth; y++) {
				region[y * symbolHeight + x] = 1;
			}
			for (int y = 0; y < symbolWidth; y += 2) {
				region[y * symbolHeight + x + htot - 1] = 1;
			}
		}

		// In the mapping, a value of 1 marks the fixed dark corner, and a value above 7 encodes
		// (codeword number << 3) + bit. For example, 31 reads bit 7 (mask 128) of codeword[2].
		// Entries of 0 stay light. Rows are read top-down as (aheight - y - 1) because region
		// grows upward.
		for (int y = 0; y < aheight; y++) {
			for (int x = 0; x < awidth; x++) {
				if ((place[(aheight - y - 1) * awidth + x] == 1)
						|| (place[(aheight - y - 1) * awidth + x] > 7
								&& (codeword[(place[(aheight - y - 1) * awidth + x] >> 3) - 1]
										& (1 << (place[(aheight - y - 1) * awidth
												+ x] & 7))) != 0)) {
					// The offsets skip the pattern lines between regions. For 32x32, mapping
					// column 14 lands on region column 1 + 14 + 2 = 17, skipping the dotted column
					// 15 and the solid column 16.
					region[(1 + y + 2 * (y / (vtot - 2))) * symbolHeight
							+ 1 + x + 2 * (x / (htot - 2))] = 1;
				}
			}
		}
		// Transposes the flat region so that matrix2d is indexed [column][row].
		int[][] matrix2d = new int[symbolHeight][symbolWidth];
		for (int row = 0; row < symbolWidth; row++) {
			for (int column = 0; column < symbolHeight; column++) {
				matrix2d[column][row] = region[row * symbolHeight + column];
			}
		}

		// Rows are flipped vertically while converting to [row][column] order.
		int[][] mArray = new int[symbolWidth][symbolHeight];
		for (int row = 0; row < symbolWidth; row++) {
			for (int column = 0; column < symbolHeight; column++) {
				mArray[symbolWidth - 1 - row][column] = matrix2d[column][row];
			}
		}
		addQuietZone(mArray);
	}

	/**
	 * Walks the mapping area in alternating up-right and down-left diagonals, assigning each
	 * codeword number p an 8-module shape. Each entry ends up as (p << 3) + bit, with p counting
	 * from 1.
	 */
	private void ecc200Placement(int[] matrix, int nrows, int ncols) {
		int r = 0;
		int c = 0;
		int p = 1;
		// Zero means unfilled, and the sweeps below test for it before placing a block.
		for (r = 0; r < nrows; r++)
			for (c = 0; c < ncols; c++)
				matrix[r * ncols + c] = 0;
		r = 4;
		c = 0;
		do {
			// When the sweep reaches certain corner positions, and depending on the mapping size
			// mod 4 or mod 8, a special corner shape takes the next codeword in place of a block.
			if ((r == nrows) && (c == 0))
				ecc200PlacementCornerA(matrix, nrows, ncols, p++);
			if ((r == nrows - 2) && (c == 0) && (ncols % 4 != 0))
				ecc200PlacementCornerB(matrix, nrows, ncols, p++);
			if ((r == nrows - 2) && (c == 0) && (ncols % 8 == 4))
				ecc200PlacementCornerC(matrix, nrows, ncols, p++);
			if ((r == nrows + 4) && (c == 2) && ((ncols % 8) == 0))
				ecc200PlacementCornerD(matrix, nrows, ncols, p++);
			// Up-right pass: steps 2 up and 2 right, placing a block wherever the anchor is inside
			// the area and still empty.
			do {
				if ((r < nrows) && (c >= 0) && (matrix[r * ncols + c] == 0))
					ecc200PlacementBlock(matrix, nrows, ncols, r, c, p++);
				r -= 2;
				c += 2;
			} while ((r >= 0) && (c < ncols));
			// Repositions to the start of the down-left pass.
			r += 1;
			c += 3;
			do {
				if ((r >= 0) && (c < ncols) && (matrix[r * ncols + c] == 0))
					ecc200PlacementBlock(matrix, nrows, ncols, r, c, p++);
				r += 2;
				c -= 2;
			} while ((r < nrows) && (c >= 0));
			// Moves on to the next diagonal pair. The loop ends once both row and column have left
			// the area.
			r += 3;
			c += 1;
		} while ((r < nrows) || (c < ncols));
		// If the bottom-right module is still empty, it and the module diagonally up-left of it
		// are set to 1, which createMatrix draws dark.
		if (matrix[nrows * ncols - 1] == 0)
			matrix[nrows * ncols - 1] = matrix[nrows * ncols - ncols - 2] = 1;
	}

	/*
	 * Place method for corner cases.
	 */

	private void ecc200PlacementCornerA(int[] matrix, int nrows, int ncols,
			int p) {
		// Corner shape for the sweep position (nrows, 0). Three bits go on the bottom row and five
		// on the right column, with bit 7, the most significant, placed first.
		int r = nrows - 1, c = 0;
		ecc200PlacementBit(matrix, nrows, ncols, r, c, p, (char) 7);
		ecc200PlacementBit(matrix, nrows, ncols, r, c + 1, p, (char) 6);
		ecc200PlacementBit(matrix, nrows, ncols, r, c + 2, p, (char) 5);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 2, p, (char) 4);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 1, p, (char) 3);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 1, p, (char) 2);
		ecc200PlacementBit(matrix, nrows, ncols, 2, ncols - 1, p, (char) 1);
		ecc200PlacementBit(matrix, nrows, ncols, 3, ncols - 1, p, (char) 0);
	}

	private void ecc200PlacementCornerB(int[] matrix, int nrows, int ncols,
			int p) {
		// Corner shape spanning three left-column modules and the top-right edge, used when the
		// column count is not a multiple of 4.
		int r = nrows - 3, c = 0;
		ecc200PlacementBit(matrix, nrows, ncols, r, c, p, (char) 7);
		ecc200PlacementBit(matrix, nrows, ncols, r + 1, c, p, (char) 6);
		ecc200PlacementBit(matrix, nrows, ncols, r + 2, c, p, (char) 5);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 4, p, (char) 4);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 3, p, (char) 3);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 2, p, (char) 2);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 1, p, (char) 1);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 1, p, (char) 0);
	}

	private void ecc200PlacementCornerC(int[] matrix, int nrows, int ncols,
			int p) {
		// Corner shape used when the column count mod 8 is 4. It differs from corner B only in its
		// top-right positions.
		int r = nrows - 3, c = 0;
		ecc200PlacementBit(matrix, nrows, ncols, r, c, p, (char) 7);
		ecc200PlacementBit(matrix, nrows, ncols, r + 1, c, p, (char) 6);
		ecc200PlacementBit(matrix, nrows, ncols, r + 2, c, p, (char) 5);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 2, p, (char) 4);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 1, p, (char) 3);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 1, p, (char) 2);
		ecc200PlacementBit(matrix, nrows, ncols, 2, ncols - 1, p, (char) 1);
		ecc200PlacementBit(matrix, nrows, ncols, 3, ncols - 1, p, (char) 0);
	}

	private void ecc200PlacementCornerD(int[] matrix, int nrows, int ncols,
			int p) {
		// Corner shape for column counts divisible by 8, reached at sweep position (nrows + 4, 2).
		int r = nrows - 1, c = 0;
		ecc200PlacementBit(matrix, nrows, ncols, r, c, p, (char) 7);
		ecc200PlacementBit(matrix, nrows, ncols, r, ncols - 1, p, (char) 6);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 3, p, (char) 5);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 2, p, (char) 4);
		ecc200PlacementBit(matrix, nrows, ncols, 0, ncols - 1, p, (char) 3);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 3, p, (char) 2);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 2, p, (char) 1);
		ecc200PlacementBit(matrix, nrows, ncols, 1, ncols - 1, p, (char) 0);
	}

	private void ecc200PlacementBlock(int[] matrix, int nrows, int ncols,
			int r, int c, int p) {
		// L-shaped block anchored at its bottom-right module (r, c). Bit 7 sits at (r-2, c-2) and
		// bit 0 at the anchor. Positions off the top or left edge wrap in ecc200PlacementBit.
		ecc200PlacementBit(matrix, nrows, ncols, r - 2, c - 2, p, (char) 7);
		ecc200PlacementBit(matrix, nrows, ncols, r - 2, c - 1, p, (char) 6);
		ecc200PlacementBit(matrix, nrows, ncols, r - 1, c - 2, p, (char) 5);
		ecc200PlacementBit(matrix, nrows, ncols, r - 1, c - 1, p, (char) 4);
		ecc200PlacementBit(matrix, nrows, ncols, r - 1, c, p, (char) 3);
		ecc200PlacementBit(matrix, nrows, ncols, r, c - 2, p, (char) 2);
		ecc200PlacementBit(matrix, nrows, ncols, r, c - 1, p, (char) 1);
		ecc200PlacementBit(matrix, nrows, ncols, r, c, p, (char) 0);
	}

	private void ecc200PlacementBit(int[] matrix, int nrows, int ncols, int r,
			int c, int p, char b) {
		// A row above the top wraps to the bottom, and the column shifts by 4 - ((nrows + 4) % 8).
		// With 8 rows, r = -1 becomes 7 and the shift is 0. With 10 rows the shift is -2.
		if (r < 0) {
			r += nrows;
			c += 4 - ((nrows + 4) % 8);
		}
		if (c < 0) {
			c += ncols;
			r += 4 - ((ncols + 4) % 8);
		}
		// Stores the codeword number and bit index together, so the low 3 bits always hold the
		// bit.
		matrix[r * ncols + c] = (p << 3) + b;
	}

	private void addQuietZone(int[][] matrix) {
		int bottom = getActualRows();
		int right = getActualColumns();
		// The symbol is copied in at this offset. A 10x10 symbol with a quiet zone of 1 fills rows
		// and columns 1 to 10 of a 12x12 grid.
		int startX = (int) QuietZone.All;
		mDataMatrixArray = new int[bottom][right];
		for (int x = 0; x < right; x++)
			mDataMatrixArray[0][x] = 0;
		for (int i = startX; i < bottom - startX; i++) {
			mDataMatrixArray[i][0] = 0;
			for (int j = startX; j < right - startX; j++) {
				mDataMatrixArray[i][j] = matrix[i - startX][j - startX];
			}
			mDataMatrixArray[i][right - startX] = 0;
		}
		for (int x = 0; x < right; x++)
			mDataMatrixArray[bottom - startX][x] = 0;
	}

	private void buildDataMatrix() throws BarcodeException

	{
		// Codewords must be computed first, because that step selects mSymbolAttribute, which
		// createMatrix needs for its geometry.
		int[] code = prepareCodeword(GetData());
		createMatrix(code);
	}

	private int[] prepareCodeword(int[] inputData) throws BarcodeException {
		inputData = prepareDataCodeword(inputData);
		// This copy is taken before computeErrorCorrection, which may replace mCodeword with a
		// padded version.
		mCodeword = inputData.clone();
		int[] codewords = computeErrorCorrection(inputData);
		// Cloned after the call so the padded data precedes the correction codewords in the
		// result.
		int[] bufferCodeword = mCodeword.clone();
		int[] result = new int[bufferCodeword.length + codewords.length];
		for (int i = 0; i < bufferCodeword.length; i++)
			result[i] = bufferCodeword[i];
		int temp = codewords.length + bufferCodeword.length;
		for (int j = bufferCodeword.length; j < temp; j++)
			result[j] = codewords[j - bufferCodeword.length];
		return result;
	}

	private int[] dataMatrixBaseEncoder(int[] inputData) {
		// Header is the latch 231 followed by a length field of one codeword, or two when there
		// are more than 249 bytes. For example, 300 bytes give 300/250 + 249 = 250 and then 300 %
		// 250 = 50.
		int dataCodewordsLength = 1;
		int length = (inputData.length > 249) ? 2 : 1;
		dataCodewordsLength += length;
		int[] temp = new int[inputData.length + dataCodewordsLength];
		temp[0] = 231;
		if (inputData.length <= 249)
			temp[1] = inputData.length;
		else {
			temp[1] = (inputData.length / 250) + 249;
			temp[2] = inputData.length % 250;
		}
		for (int y = 0; y < inputData.length; y++) {
			temp[dataCodewordsLength + y] = inputData[y];
		}
		// Every codeword from position 1 on is randomized, including the length field. The latch
		// at position 0 is left as is.
		for (int x = 1; x < temp.length; x++) {
			temp[x] = computeBase256Codeword(temp[x], x);
		}
		return temp;
	}

	private int computeBase256Codeword(int codeword, int currentCodewordPosition) {
		// The offset grows with position. At position 1 it is (149 * 2) % 255 + 1 = 44, so 5
		// becomes 49 while 230 becomes 274 - 256 = 18.
		int p = ((149 * (currentCodewordPosition + 1)) % 255) + 1;
		codeword += p;
		if (codeword <= 255)
			return codeword;
		else
			return codeword - 256;
	}

	private int[] dataMatrixASCIINumericEncoder(int[] inputData) {
		// Digits are encoded in pairs as the pair's value + 130. With an odd count the last digit
		// is encoded on its own as ASCII, digit + 1. For example, "12345" becomes 142, 164, 54.
		int codeWordsLength = (inputData.length + 1) / 2;
		int[] temp = new int[codeWordsLength];
		for (int c = 0; c < inputData.length / 2; c++)
			temp[c] = (10 * (inputData[2 * c] - 48) + (inputData[2 * c + 1] - 48))
					+ 130;
		if (inputData.length % 2 == 1)
			temp[codeWordsLength - 1] = inputData[inputData.length - 1] + 1;
		return temp;
	}

	private int[] dataMatrixASCIIEncoder(int[] data) {
		List<Integer> temp = new ArrayList<Integer>();
		for (int i = 0; i < data.length; i++) {
			// Values below 127 are sent as value + 1, so 'A' (65) becomes 66. Larger values are
			// sent as the shift codeword 235 followed by value - 127, so 200 becomes 235, 73.
			if (data[i] < 127) {
				temp.add((data[i] + 1));
			} else {
				temp.add(235);
				temp.add(data[i] - 127);
			}
		}
		int[] codewords = new int[temp.size()];
		for (int j = 0; j < codewords.length; j++) {
			codewords[j] = temp.get(j);
		}
		return codewords;
	}

	private int[] computeErrorCorrection(int[] codewords) throws BarcodeException {
		int dataCount = codewords.length;
		int start, length;
		// First-fit search over the table in its listed order. The loop stops at the first entry
		// whose dataCodewords is at least the data count.
		if (this.mSize == DataMatrixSize.Auto) {
			// Data that fits no size is checked against the largest, 144x144, below.
			this.mSymbolAttribute = mSymbolAttributes[23];
			int[] buffer = new int[mSymbolAttributes.length];
			for (int i = 0; i < buffer.length; i++) {
				if (mSymbolAttributes[i].dataCodewords >= dataCount) {
					this.mSymbolAttribute = mSymbolAttributes[i];
					break;
				}
			}
		} else {
			// A fixed size maps to the table entry one before its enum ordinal.
			mSymbolAttribute = mSymbolAttributes[this.mSize.ordinal() - 1];
		}

		// After padding, codewords and dataCount refer to the full data block, so the division
		// below covers the pad codewords too.
		if (mSymbolAttribute.dataCodewords > dataCount) {
			mCodeword = padCodewords(mSymbolAttribute.dataCodewords, codewords);
			codewords = mCodeword.clone();
			dataCount = mCodeword.length;
		} else if (mSymbolAttribute.dataCodewords == 0) {
			throw new BarcodeException("Data cannot be encoded as barcode");
		} else if (mSymbolAttribute.dataCodewords < dataCount) {
			throw new BarcodeException(String.format(
					"Data too long for {0}x{1} barcode.", mSymbolAttribute.symbolRow
							+ "", mSymbolAttribute.symbolColumn + ""));
		}
		// Larger sizes split the codewords into interleaved blocks: block start takes data
		// codewords start, start + blocks, ..., and its correction codewords take the same
		// positions after the data. The generator degree is the correction codeword count of one
		// block.
		int blocks = mSymbolAttribute.interleavedBlock;
		length = mSymbolAttribute.correctionCodewords / blocks;
		createRSPolynomial(length);
		int[] temp = new int[mSymbolAttribute.correctionCodewords];
		for (start = 0; start < blocks; start++) {
			int[] rsCode = new int[length];
			for (int i = 0; i < length; i++)
				rsCode[i] = 0;
			// Polynomial division as a shift register. Each data codeword XOR the top register
			// cell gives the feedback d. Each cell then takes the one below it plus d times its
			// generator coefficient, and zero operands are skipped because zero has no logarithm.
			for (int i = start; i < dataCount; i += blocks) {
				int d = codewords[i] ^ rsCode[length - 1];
				for (int j = length - 1; j > 0; j--) {
					if ((d != 0) && (mRsPolynomial[j] != 0)) {
						rsCode[j] = rsCode[j - 1]
								^ mALog[(mLog[d] + mLog[mRsPolynomial[j]]) % 255];
					} else {
						rsCode[j] = rsCode[j - 1];
					}
				}
				if ((d != 0) && (mRsPolynomial[0] != 0))
					rsCode[0] = mALog[(mLog[d] + mLog[mRsPolynomial[0]]) % 255];
				else
					rsCode[0] = 0;
			}

			// The highest-order remainder cell sits at the end of rsCode, so reversing puts it
			// first in the output. The whole stream stays interleaved, so when the data does not
			// fill every block alike (144x144) the first correction codeword belongs to the block
			// after the last data codeword.
			for (int i = 0; i < rsCode.length; i++)
				temp[(start - dataCount % blocks + blocks) % blocks + i * blocks] = rsCode[rsCode.length - 1 - i];
		}
		return temp;
	}

	private int[] padCodewords(int codewordLength, int[] data) {
		List<Integer> temp = new ArrayList<Integer>();
		int count = data.length;
		for (int i = 0; i < data.length; i++) {
			temp.add(data[i]);
		}
		// The first pad codeword is always 129. Later pads are scrambled by their 1-based position
		// in the stream.
		if (count < codewordLength) {
			temp.add(129);
		}
		count = temp.size();
		while (count < codewordLength) {
			count++;
			// For example, the pad at position 5 is 129 + ((745 % 253) + 1) = 369, which exceeds
			// 254 and becomes 115.
			int p = (129 + (((count * 149) % 253) + 1));
			if (p > 254) {
				p -= 254;
			}
			temp.add(p);
		}
		int[] codewords = new int[count];
		for (int j = 0; j < codewords.length; j++) {
			codewords[j] = temp.get(j);
		}
		return codewords;
	}

	/**
	 * Multiplies by adding logs. Both operands must be nonzero, since zero has no real logarithm
	 * in mLog.
	 */
	private int multiply(int a, int b) {
		return mALog[(mLog[a] + mLog[b]) % 255];
	}

	private int[] prepareDataCodeword(int[] input) throws BarcodeException

	{
		// Only Auto and ASCIINumeric are re-evaluated, so an explicitly chosen ASCII or Base256
		// skips this scan.
		if ((this.mDataMatrixEncoding == DataMatrixEncoding.Auto)
				|| (this.mDataMatrixEncoding == DataMatrixEncoding.ASCIINumeric)) {
			boolean allDigits = true, useBase256 = false;
			int count = 0;
			for (int i = 0; i < input.length; i++) {
				// Any value outside '0' to '9' (48 to 57) clears allDigits. An empty input keeps
				// allDigits set and resolves to digit pairs.
				if (!((input[i] >= 48 && input[i] <= 57))) {
					allDigits = false;
				}
				if (input[i] > 127) {
					count++;
					if (count > 3) {
						useBase256 = true;
						break;
					}
				}
			}
			// All digits selects digit pairs and anything else selects ASCII. A set useBase256
			// selects Base256 over both.
			DataMatrixEncoding asciiEncoding =
					(allDigits ? DataMatrixEncoding.ASCIINumeric : DataMatrixEncoding.ASCII);
			asciiEncoding =
					(useBase256 ? DataMatrixEncoding.Base256 : asciiEncoding);
			if ((this.mDataMatrixEncoding == DataMatrixEncoding.ASCIINumeric)
					&& (this.mDataMatrixEncoding != asciiEncoding)) {
				throw new BarcodeException(
						"Data contains invalid characters and cannot be encoded as ASCIINumeric.");
			}
			mDataMatrixEncoding = asciiEncoding;
		}
		int[] data = null;
		switch (mDataMatrixEncoding) {
		case ASCII:
			data = dataMatrixASCIIEncoder(input);
			break;
		case ASCIINumeric:
			data = dataMatrixASCIINumericEncoder(input);
			break;
		case Base256:
			data = dataMatrixBaseEncoder(input);
			break;
		}
		return data;
	}

	/**
	 * Draw method draws the 2D barcode.
	 */
	void Draw(Canvas canvas) throws BarcodeException {
		// Rebuilding on every draw keeps mSymbolAttribute and mDataMatrixArray in step with the
		// current Text.
		buildDataMatrix();
		Path path = new Path();
		Paint paint = new Paint();
		int actualRows = getActualRows();
		int actualColumns = getActualColumns();
		String text = Text;
		float barwidth = 0;
		float height = 0;
		Paint textPaint = new Paint(m2DBarCode.getTextColor());
		textPaint.setTextSize((float) m2DBarCode.getTextSize());
		float textHeight = (float) textPaint.getTextSize();
		float textlen = (float) textPaint.measureText(text);
		// These loops make barwidth equal to columns times XDimension, and height equal to rows
		// times XDimension. For example, a 12x12 grid with XDimension 10 gives 120 by 120.
		for (int i = 0; i < actualRows; i++) {
			barwidth = 0;
			for (int j = 0; j < actualColumns; j++) {
				barwidth = barwidth + (float) XDimension;
			}
			height = height + XDimension;
		}
		// mLeftMargin and mTopMargin act as the symbol's center point, so half of each size is
		// subtracted.
		float xPosition = (float) (m2DBarCode.mLeftMargin - (barwidth / 2));
		float yPosition = (float) (m2DBarCode.mTopMargin - (height / 2));
		float startPoint = 0;
		// Corner and right edge are kept for drawBarcodeText, which aligns the caption to them.
		mXTop = xPosition;
		mYTop = yPosition;
		Paint WhiteColor = new Paint();
		WhiteColor.setColor(Color.WHITE);
		// The white rectangle covers the quiet zone as well, so light modules need no drawing of
		// their own.
		canvas.drawRect(xPosition, yPosition, xPosition + barwidth, yPosition + height,
				WhiteColor);
		mXPoint = xPosition + barwidth;
		for (int k = 0; k < actualRows; k++) {
			startPoint = xPosition;
			for (int c = 0; c < actualColumns; c++) {
				if (mDataMatrixArray[k][c] == 1) {
					paint.setColor(Color.BLACK);
					path.addRect(startPoint, yPosition, startPoint
							+ XDimension, yPosition
							+ XDimension, Path.Direction.CW);
					canvas.drawPath(path, paint);
				}
				startPoint += (float) XDimension;
			}
			yPosition += (float) XDimension;
		}
		// After the last row, startPoint sits at the symbol's right edge, which is used for
		// right-aligned text below it.
		mXBottom = startPoint;
		// yPosition has advanced to the bottom edge of the grid.
		drawBarcodeText(yPosition, canvas);
	}

	/**
	 * Draws the barcode text.
	 */
	void drawBarcodeText(float y, Canvas canvas) {
		String text = Text;
		Paint paint = new Paint();
		paint.setColor(m2DBarCode.getTextColor());
		paint.setTypeface(m2DBarCode.TextFont);
		paint.setTextSize((float) m2DBarCode.getTextSize());
		float textHeight = (float) paint.getTextSize();
		float textlen = (float) paint.measureText(text);
		// Centers the caption on the same point used to center the symbol.
		float xPosition = (float) (m2DBarCode.mLeftMargin - (textlen / 2));
		float xPosition1 = mXPoint - textlen;
		// Nothing is drawn when ShowText is off.
		if (m2DBarCode.ShowText) {
			if (m2DBarCode.TextLocation == BarcodeTextLocation.Top) {
				switch (m2DBarCode.TextPosition) {
				case Left:
					// The baseline sits TextGapHeight above the symbol's top edge, so the glyphs
					// rise above it.
					canvas.drawText(text, mXTop, mYTop
							- m2DBarCode.TextGapHeight, paint);
					break;
				case Center:
					canvas.drawText(text, xPosition, mYTop
							- m2DBarCode.TextGapHeight, paint);
					break;
				case Right:
					canvas.drawText(text, xPosition1, mYTop
							- m2DBarCode.TextGapHeight, paint);
					break;
				}
			} else {
				switch (m2DBarCode.TextPosition) {
				case Left:
					// Below the symbol, the baseline goes one text size plus the gap under the
					// bottom edge, so the glyphs clear the modules.
					canvas.drawText(text, mXTop, y + textHeight
							+ m2DBarCode.TextGapHeight, paint);
					break;
				case Center:
					canvas.drawText(text, xPosition, y + textHeight
							+ m2DBarCode.TextGapHeight, paint);
					break;
				case Right:
					// Right alignment ends the text at the grid's right edge.
					canvas.drawText(text, mXBottom - textlen, y + textHeight
							+ m2DBarCode.TextGapHeight, paint);
					break;
				}
			}
		}
	}
}
