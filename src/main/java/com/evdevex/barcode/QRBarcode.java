/*
 * Builds a QR code symbol from the inherited Text and paints it onto an Android Canvas. Draw runs
 * generateValues. There, Initialize settles the input mode, ECI number, version and error
 * correction level. Then mModuleValue receives the position detection, timing and alignment
 * patterns and the reserved format and version areas, the text is encoded with its error
 * correction codewords, and those bits are placed and masked in mDataAllocationValues. Finally the
 * format bits are written and both grids are padded with the quiet zone. Draw then fills one
 * XDimension square per cell and hands the symbol's edges to drawBarcodeText. The grids,
 * mNoOfModules, QRVersion and ErrorCorrectionLevel are shared state that each step reads from the
 * one before, so the steps must run in this order and m2DBarCode must be set before Draw.
 */
package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;

import java.util.ArrayList;

/**
 * Defines the QR bar code renderer.
 */
class QRBarcode extends BidimensionalBarcode {
    /**
     * Supplies the point the symbol is centred on (mLeftMargin, mTopMargin) and every text
     * setting. Draw and drawBarcodeText dereference it, so it must be assigned before the first
     * Draw.
     */
    SfBarcode m2DBarCode;
    /**
     * Value of dx after the last drawn row, which is the right edge of the padded symbol. Bottom
     * text aligned Right ends here.
     */
    float mXBottom;
    /**
     * x + width, the same right edge as mXBottom. Top text aligned Right ends here.
     */
    float mXPoint;
    /**
     * mXTop and mYTop hold the top-left corner of the padded symbol as drawn. Left-aligned text
     * starts at mXTop, and top text is measured up from mYTop.
     */
    float mXTop;
    float mYTop;
    double mAvailableHeightY;
    double mAvailableWidthX;

    /**
     * Data grid built by dataAllocationAndMasking and then padded by addQuietZone. mIsFilled marks
     * a cell that received a data position, and mIsBlack holds its masked bit. Draw reads it as
     * [column][row], the transpose of how it reads mModuleValue.
     */
    private ModuleValue[][] mDataAllocationValues;

    /**
     * Number of data codewords for the chosen version and level, copied from mQRBarcodeValues
     * inside encodeData and used to size each block's data for the error correction generator.
     */
    private int mDataBits;
    /**
     * Block layout copied from mQRBarcodeValues. encodeData uses index 0 as the number of
     * first-group blocks. With six entries it also uses index 2 as codewords per first-group
     * block, index 3 as the number of second-group blocks and index 5 in sizing the second group.
     */
    private int[] mBlocks;
    /**
     * Function-pattern grid, read by Draw as [row][column]. mIsFilled marks modules that data
     * placement must skip, mIsBlack gives their colour, and mIsPDP marks the position detection
     * patterns and their separators, which alignment patterns must not overwrite.
     */
    private ModuleValue[][] mModuleValue;
    /**
     * Side length in modules without quiet zone: 21 for version 1 and 4 more for each further
     * version. setQRVersion keeps it in step with QRVersion, and every grid loop uses it as its
     * bound.
     */
    private int mNoOfModules = 21;
    /**
     * Version and level tables for the current draw. generateValues rebuilds them after Initialize
     * has settled QRVersion and ErrorCorrectionLevel, so they always match the values actually
     * drawn.
     */
    private QRBarcodeValues mQRBarcodeValues;
    /**
     * These three flags are raised only by the setters. Initialize treats a flagged mode as
     * something to check against the text, and treats a flagged version or level as fixed rather
     * than chosen.
     */
    private boolean mIsUserMentionedMode = false;
    private boolean mIsUserMentionedVersion = false;
    private boolean mIsUserMentionedErrorCorrectionLevel = false;
    /**
     * ECI state that Initialize resets and recomputes on each call. When mIsEci is set, encodeData
     * writes a 0111 header and the 8-bit mEciAssignmentNumber before the byte-mode indicator.
     */
    private boolean mIsEci = false;
    private int mEciAssignmentNumber = 3;
    // User values
    QRBarcodeVersion QRVersion;
    /**
     * InputMode and ErrorCorrectionLevel may both be overwritten by Initialize. The constructor
     * sets them without raising the user flags, so its values act only as defaults.
     */
    QRInputMode InputMode;
    ErrorCorrectionLevel ErrorCorrectionLevel;

    /**
     * Initializes a new instance of the {@link QRBarcode} class.
     */
    public QRBarcode() {
        super();
        // Each module is 10 units square and the quiet zone is 2 modules on every side. A version
        // 1 symbol therefore covers (2 + 21 + 2) × 10 = 250 units in each direction.
        XDimension = 10;
        QuietZone.All = 2;
        // These defaults leave every user flag down, so unless the setters are called, Initialize
        // still picks the version from the text length and the mode from the text.
        QRVersion = QRBarcodeVersion.Version01;
        InputMode = QRInputMode.NumericMode;
        this.ErrorCorrectionLevel = ErrorCorrectionLevel.Low;
    }

    /**
     * Gets the version.
     */
    public QRBarcodeVersion getQRVersion() {
        return QRVersion;
    }

    /**
     * Sets the version.
     */
    public void setQRVersion(final QRBarcodeVersion value) {
        QRVersion = value;
        // The side length follows the version number. Example: version 2 gives (2 − 1) × 4 + 21 =
        // 25 modules, and version 40 gives 39 × 4 + 21 = 177.
        mNoOfModules = ((QRVersion.getValue() - 1) * 4) + 21;
        // Auto leaves the flag unchanged so Initialize makes the choice. A flag raised by an
        // earlier call stays raised, which is why Initialize also compares QRVersion with Auto.
        if (QRVersion != QRBarcodeVersion.Auto) {
            this.mIsUserMentionedVersion = true;
        }
    }

    private ErrorCorrectionLevel getErrorCorrectionLevel() {
        return this.ErrorCorrectionLevel;
    }

    void setErrorCorrectionLevel(final ErrorCorrectionLevel value) {
        this.ErrorCorrectionLevel = value;
        // With this flag raised, Initialize checks the text against the capacity at exactly this
        // level and throws if it does not fit, instead of choosing a level itself.
        this.mIsUserMentionedErrorCorrectionLevel = true;
    }

    /**
     * Gets the input mode.
     */
    public QRInputMode getInputMode() {
        return InputMode;
    }

    /**
     * Sets the input mode.
     */
    public void setInputMode(final QRInputMode value) {
        InputMode = value;
        // Initialize still replaces InputMode with the mode it detects from the text. The flag
        // only makes it throw Mode Conflict when the mode set here is too narrow for the text.
        mIsUserMentionedMode = true;
    }

    void Draw(final Canvas canvas) throws BarcodeException {
        // Both grids are rebuilt from the current Text and settings on each call. A
        // BarcodeException from Initialize or encodeData leaves the canvas untouched, because
        // painting starts only after generateValues returns.
        generateValues();
        final Paint fillBrush = new Paint();
        fillBrush.setColor(Color.BLACK);
        final Paint whiteBrush = new Paint();
        whiteBrush.setColor(Color.WHITE);
        // By this point addQuietZone has grown both grids by QuietZone.All on each side, so these
        // counts match the padded arrays exactly.
        final int rowCount = (int) QuietZone.All + mNoOfModules + (int) QuietZone.All;
        final int colCount = (int) QuietZone.All + mNoOfModules + (int) QuietZone.All;
        float width = 0;
        float height = 0;
        // The nested sums give width = colCount × XDimension and height = rowCount × XDimension.
        // Example: 25 cells at 10 units give 250.
        for (int i = 0; i < rowCount; i++) {
            width = 0;
            for (int j = 0; j < colCount; j++) {
                width += XDimension;
            }
            height += XDimension;
        }

        // Subtracting half the size centres the symbol on mLeftMargin and mTopMargin, so those
        // fields name its centre rather than its corner.
        float x = (float) (m2DBarCode.mLeftMargin - (width / 2));// for 2d value
        // take like this
        float y = (float) (m2DBarCode.mTopMargin - (height / 2));
        // The corner and right edge are saved for drawBarcodeText, which runs after the loop and
        // needs them to align text.
        mXTop = x;
        mYTop = y;
        mXPoint = x + width;
        Paint paint;
        float dx = x;
        for (int i = 0; i < rowCount; i++) {
            dx = x;
            for (int j = 0; j < colCount; j++) {
                // Function modules take their colour from mModuleValue. A data cell is white there
                // and turns black only when the allocation grid marks it filled and black.
                if (mModuleValue[i][j].mIsBlack) {
                    paint = fillBrush;
                } else {
                    paint = whiteBrush;
                }
                // The allocation grid is read as [j][i], so its first index is the drawn column.
                // mModuleValue's reserved areas are marked on both axes, which keeps the two
                // readings in agreement.
                if (mDataAllocationValues[j][i].mIsFilled && mDataAllocationValues[j][i].mIsBlack) {
                    paint = fillBrush;
                }
                // Every cell is painted, white ones included, so the quiet zone and white modules
                // cover whatever was on the canvas below.
                final Path rect = new Path();
                rect.addRect(dx, y, dx + XDimension, y + XDimension, Path.Direction.CW);
                canvas.drawPath(rect, paint);
                dx += XDimension;
            }
            y += XDimension;
        }
        // After the last row, dx is x + width and y is the symbol's bottom edge. The text is
        // placed relative to both.
        mXBottom = dx;
        drawBarcodeText(y, canvas);
    }

    /**
     * Draws the Barcode Text.
     *
     * @param height
     * @param canvas
     */
    void drawBarcodeText(final float height, final Canvas canvas) {
        final String textValue = Text;
        //paint object and it's properties
        final Paint paint = new Paint();
        paint.setColor(m2DBarCode.getTextColor());
        paint.setTypeface(m2DBarCode.TextFont);
        paint.setTextSize((float) m2DBarCode.getTextSize());
        //get text dimension
        final float textheight = paint.getTextSize();
        final float textwidth = paint.measureText(textValue);
        //draw the text
        final float x = (float) (m2DBarCode.mLeftMargin - (textwidth / 2));// for 2d value
        // Right-aligned top text starts one text width before the right edge, so it ends flush
        // with the symbol.
        final float xRight = mXPoint - textwidth;
        // Nothing is drawn when ShowText is off. A TextPosition other than Left, Center or Right
        // also draws nothing.
        if (m2DBarCode.ShowText) {
            if (m2DBarCode.TextLocation == BarcodeTextLocation.Top) {
                switch (m2DBarCode.TextPosition) {
                    case Left:
                        // Top text has its baseline TextGapHeight above the symbol's top edge, so
                        // the glyphs rise away from the symbol.
                        canvas.drawText(textValue, mXTop, mYTop - m2DBarCode.TextGapHeight, paint);
                        break;
                    case Center:
                        canvas.drawText(textValue, x, mYTop - m2DBarCode.TextGapHeight, paint);
                        break;
                    case Right:
                        canvas.drawText(textValue, xRight, mYTop - m2DBarCode.TextGapHeight, paint);
                        break;
                    default:
                        break;
                }
            } else {
                switch (m2DBarCode.TextPosition) {
                    case Left:
                        // Bottom text puts its baseline one text height plus the gap below the
                        // bottom edge. Example: bottom 250, size 20, gap 5 gives a baseline at
                        // 275.
                        canvas.drawText(textValue, mXTop, height + textheight + m2DBarCode.TextGapHeight, paint);
                        break;
                    case Center:
                        canvas.drawText(textValue, x, height + textheight + m2DBarCode.TextGapHeight, paint);
                        break;
                    case Right:
                        // mXBottom holds the same value as mXPoint, so right-aligned text ends at
                        // the same edge above and below.
                        canvas.drawText(textValue, mXBottom - (textwidth), height + textheight + m2DBarCode.TextGapHeight,
                                paint);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Generate the QR Code
     */
    private void generateValues() throws BarcodeException {
        // Initialize must run first, because it can change QRVersion, mNoOfModules and
        // ErrorCorrectionLevel, and every step below depends on them.
        Initialize();
        // The tables are built from the settled version and level. encodeData,
        // allocateFormatAndVersionInformation and drawFormatInformation read their counts and bit
        // patterns from here.
        mQRBarcodeValues = new QRBarcodeValues(QRVersion, ErrorCorrectionLevel);
        // The grid is n × n without quiet zone; addQuietZone pads it at the end. Every cell starts
        // white, unfilled and outside any pattern.
        mModuleValue = new ModuleValue[mNoOfModules][mNoOfModules];
        //Fill the bool by false
        for (int i = 0; i < mNoOfModules; i++) {
            for (int j = 0; j < mNoOfModules; j++) {
                mModuleValue[i][j] = new ModuleValue(false, false, false);
            }
        }
        // The three patterns sit in the corners other than bottom right. Each also writes its
        // white separator on the sides that face into the symbol.
        drawPDP(0, 0);                //Top Left Position Detection Pattern
        drawPDP(mNoOfModules - 7, 0);  //Top right Position Detection Pattern
        drawPDP(0, mNoOfModules - 7);  //Bottom left Position Detection Pattern
        drawTimingPattern(); // Timing pattern

        // Version 1 has no alignment pattern, and getAlignmentPatternCoOrdinates has no case for
        // it.
        if (QRVersion != QRBarcodeVersion.Version01) {

            int[] arrCoOrdinates = getAlignmentPatternCoOrdinates();
            // Every ordered pair of coordinates is a centre, except those falling inside a
            // position detection pattern. Example for version 2 with {6, 18}: (6,6), (6,18) and
            // (18,6) lie in patterns, so only (18,18) is drawn.
            for (final int arrRow : arrCoOrdinates) {
                for (final int arrCol : arrCoOrdinates) {
                    if (!mModuleValue[arrRow][arrCol].mIsPDP) {
                        drawAlignmentPattern(arrRow, arrCol);
                    }
                }
            }
        }
        // Reserving the format and version areas now marks them filled, which keeps
        // dataAllocationAndMasking from placing data bits there.
        allocateFormatAndVersionInformation();
        //Data Encoding
        final ArrayList<Boolean> encodedData = encodeData();
        // Data placement reads mIsFilled from mModuleValue, so every function pattern and reserved
        // area must already be in place.
        dataAllocationAndMasking(encodedData);//Data Allocation   and masking
        // Only colours are written here. The cells were reserved before allocation, so writing
        // them afterwards disturbs no data.
        drawFormatInformation();//Draw the format information
        // This must come last. It shifts both grids by QuietZone.All, and Draw indexes the padded
        // size.
        addQuietZone();//Add the quiet zone to the QR code
    }

    /**
     * Add QuietZone, add empty row and column to show the margin
     */
    private void addQuietZone() {
        // The padded side is q + n + q. Example: q = 2 and n = 21 give 25, and module [0][0] lands
        // at [2][2].
        final ModuleValue[][] mTempModuleValue = new ModuleValue[(int) QuietZone.All + mNoOfModules + (int) QuietZone.All][(int) QuietZone.All + mNoOfModules + (int) QuietZone.All];
        //Fill the bool by false
        for (int i = 0; i < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; i++) {
            for (int j = 0; j < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; j++) {
                // Fresh white, unfilled cells form the quiet zone. Only the centre block is later
                // replaced by references to the old cells.
                mTempModuleValue[i][j] = new ModuleValue(false, false, false);
            }
        }
        final ModuleValue[][] mTempAllocationValues = new ModuleValue[(int) QuietZone.All + mNoOfModules + (int) QuietZone.All][(int) QuietZone.All + mNoOfModules + (int) QuietZone.All];
        for (int i = 0; i < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; i++) {
            for (int j = 0; j < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; j++) {
                mTempAllocationValues[i][j] = new ModuleValue(false, false, false);
            }
        }
        // The first row, the first column, the cell just after each copied row and the row just
        // below the symbol are each given new cells in the same white, unfilled state as the fill
        // above.
        for (int k = 0; k < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; k++) {
            mTempModuleValue[0][k] = new ModuleValue(false, false, false);
            mTempModuleValue[0][k].mIsBlack = false;
            mTempModuleValue[0][k].mIsFilled = false;
            mTempModuleValue[0][k].mIsPDP = false;
            mTempAllocationValues[0][k] = new ModuleValue(false, false, false);
            mTempAllocationValues[0][k].mIsBlack = false;
            mTempAllocationValues[0][k].mIsFilled = false;
            mTempAllocationValues[0][k].mIsPDP = false;
        }
        int m, n;
        // The bound reduces to q + n, so m runs only over the rows that hold the symbol.
        for (m = (int) QuietZone.All; m < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All - (int) QuietZone.All; m++) {
            mTempModuleValue[m][0] = new ModuleValue(false, false, false);
            mTempModuleValue[m][0].mIsBlack = false;
            mTempModuleValue[m][0].mIsFilled = false;
            mTempModuleValue[m][0].mIsPDP = false;
            mTempAllocationValues[m][0] = new ModuleValue(false, false, false);
            mTempAllocationValues[m][0].mIsBlack = false;
            mTempAllocationValues[m][0].mIsFilled = false;
            mTempAllocationValues[m][0].mIsPDP = false;
            for (n = (int) QuietZone.All; n < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All - (int) QuietZone.All; n++) {
                // Both grids copy references with the same offset, so the transposed reading in
                // Draw still lines up with mModuleValue.
                mTempModuleValue[m][n] = mModuleValue[m - (int) QuietZone.All][n - (int) QuietZone.All];
                mTempAllocationValues[m][n] = mDataAllocationValues[m - (int) QuietZone.All][n - (int) QuietZone.All];
            }
            mTempModuleValue[m][n] = new ModuleValue(false, false, false);
            mTempModuleValue[m][n].mIsBlack = false;
            mTempModuleValue[m][n].mIsFilled = false;
            mTempModuleValue[m][n].mIsPDP = false;
            mTempAllocationValues[m][n] = new ModuleValue(false, false, false);
            mTempAllocationValues[m][n].mIsBlack = false;
            mTempAllocationValues[m][n].mIsFilled = false;
            mTempAllocationValues[m][n].mIsPDP = false;
        }
        // After the loop above, m equals q + n, the first row below the symbol.
        for (n = 0; n < (int) QuietZone.All + mNoOfModules + (int) QuietZone.All; n++) {
            mTempModuleValue[m][n] = new ModuleValue(false, false, false);
            mTempModuleValue[m][n].mIsBlack = false;
            mTempModuleValue[m][n].mIsFilled = false;
            mTempModuleValue[m][n].mIsPDP = false;
            mTempAllocationValues[m][n] = new ModuleValue(false, false, false);
            mTempAllocationValues[m][n].mIsBlack = false;
            mTempAllocationValues[m][n].mIsFilled = false;
            mTempAllocationValues[m][n].mIsPDP = false;
        }
        // From here on the grids are padded. No step of generateValues writes to them after this.
        mModuleValue = mTempModuleValue;
        mDataAllocationValues = mTempAllocationValues;
    }

    /**
     * Draw the position detection pattern.
     *
     * @param xPosition The x position
     * @param yPostion  The y position
     */
    private void drawPDP(int xPosition, int yPostion) {
        // Draws a 7 × 7 position detection pattern whose first module is [xPosition][yPostion]: a
        // black outer ring, a white ring, a black 3 × 3 core and a one-module white separator.
        // Every cell it touches gets mIsPDP.
        int i, j;
        // i walks the first index while j walks the second, so one pass draws all four sides of
        // the ring.
        for (i = xPosition, j = yPostion; i < xPosition + 7; i++, j++) {
            mModuleValue[i][yPostion].mIsBlack = true;
            mModuleValue[i][yPostion].mIsFilled = true;
            mModuleValue[i][yPostion].mIsPDP = true;
            mModuleValue[i][yPostion + 6].mIsBlack = true;
            mModuleValue[i][yPostion + 6].mIsFilled = true;
            mModuleValue[i][yPostion + 6].mIsPDP = true;

            // The separator goes on the side that faces the symbol: after the pattern when there
            // is room, otherwise before it. Example: n = 21 and yPostion = 14 gives 21, which is
            // not below 21, so index 13 is used.
            if (yPostion + 7 < mNoOfModules) {
                mModuleValue[i][yPostion + 7].mIsBlack = false;
                mModuleValue[i][yPostion + 7].mIsFilled = true;
                mModuleValue[i][yPostion + 7].mIsPDP = true;
            } else if (yPostion - 1 >= 0) {
                mModuleValue[i][yPostion - 1].mIsBlack = false;
                mModuleValue[i][yPostion - 1].mIsFilled = true;
                mModuleValue[i][yPostion - 1].mIsPDP = true;
            }
            mModuleValue[xPosition][j].mIsBlack = true;
            mModuleValue[xPosition][j].mIsFilled = true;
            mModuleValue[xPosition][j].mIsPDP = true;
            mModuleValue[xPosition + 6][j].mIsBlack = true;
            mModuleValue[xPosition + 6][j].mIsFilled = true;
            mModuleValue[xPosition + 6][j].mIsPDP = true;
            if (xPosition + 7 < mNoOfModules) {
                mModuleValue[xPosition + 7][j].mIsBlack = false;
                mModuleValue[xPosition + 7][j].mIsFilled = true;
                mModuleValue[xPosition + 7][j].mIsPDP = true;
            } else if (xPosition - 1 >= 0) {
                mModuleValue[xPosition - 1][j].mIsBlack = false;
                mModuleValue[xPosition - 1][j].mIsFilled = true;
                mModuleValue[xPosition - 1][j].mIsPDP = true;
            }
        }
        // This sets the separator's corner module: [7][7] for the top-left pattern, [n − 8][7] for
        // top-right and [7][n − 8] for bottom-left, as traced from the three calls in
        // generateValues.
        if (xPosition + 7 < mNoOfModules && yPostion + 7 < mNoOfModules) {
            mModuleValue[xPosition + 7][yPostion + 7].mIsBlack = false;
            mModuleValue[xPosition + 7][yPostion + 7].mIsFilled = true;
            mModuleValue[xPosition + 7][yPostion + 7].mIsPDP = true;
        } else if (xPosition + 7 < mNoOfModules && yPostion + 7 >= mNoOfModules) {
            mModuleValue[xPosition + 7][yPostion - 1].mIsBlack = false;
            mModuleValue[xPosition + 7][yPostion - 1].mIsFilled = true;
            mModuleValue[xPosition + 7][yPostion - 1].mIsPDP = true;
        } else if (xPosition + 7 >= mNoOfModules && yPostion + 7 < mNoOfModules) {
            mModuleValue[xPosition - 1][yPostion + 7].mIsBlack = false;
            mModuleValue[xPosition - 1][yPostion + 7].mIsFilled = true;
            mModuleValue[xPosition - 1][yPostion + 7].mIsPDP = true;
        }

        // Step one module inward to draw the 5 × 5 white ring inside the black border.
        xPosition = xPosition + 1;
        yPostion = yPostion + 1;
        for (i = xPosition, j = yPostion; i < xPosition + 5; i++, j++) {
            mModuleValue[i][yPostion].mIsBlack = false;
            mModuleValue[i][yPostion].mIsFilled = true;
            mModuleValue[i][yPostion].mIsPDP = true;
            mModuleValue[i][yPostion + 4].mIsBlack = false;
            mModuleValue[i][yPostion + 4].mIsFilled = true;
            mModuleValue[i][yPostion + 4].mIsPDP = true;
            mModuleValue[xPosition][j].mIsBlack = false;
            mModuleValue[xPosition][j].mIsFilled = true;
            mModuleValue[xPosition][j].mIsPDP = true;
            mModuleValue[xPosition + 4][j].mIsBlack = false;
            mModuleValue[xPosition + 4][j].mIsFilled = true;
            mModuleValue[xPosition + 4][j].mIsPDP = true;
        }

        // Step inward again for the black 3 × 3 square. Its four sides cover every cell but the
        // centre, which is set just below.
        xPosition = xPosition + 1;
        yPostion = yPostion + 1;
        for (i = xPosition, j = yPostion; i < xPosition + 3; i++, j++) {
            mModuleValue[i][yPostion].mIsBlack = true;
            mModuleValue[i][yPostion].mIsFilled = true;
            mModuleValue[i][yPostion].mIsPDP = true;
            mModuleValue[i][yPostion + 2].mIsBlack = true;
            mModuleValue[i][yPostion + 2].mIsFilled = true;
            mModuleValue[i][yPostion + 2].mIsPDP = true;
            mModuleValue[xPosition][j].mIsBlack = true;
            mModuleValue[xPosition][j].mIsFilled = true;
            mModuleValue[xPosition][j].mIsPDP = true;
            mModuleValue[xPosition + 2][j].mIsBlack = true;
            mModuleValue[xPosition + 2][j].mIsFilled = true;
            mModuleValue[xPosition + 2][j].mIsPDP = true;
        }
        mModuleValue[xPosition + 1][yPostion + 1].mIsBlack = true;
        mModuleValue[xPosition + 1][yPostion + 1].mIsFilled = true;
        mModuleValue[xPosition + 1][yPostion + 1].mIsPDP = true;
    }

    /**
     * Draw the timing pattern.
     */
    private void drawTimingPattern() {
        // Alternates black and white along index 6 on both axes, starting at 8. Example n = 21:
        // the loop runs i = 8, 10, 12, giving black at 8, 10, 12 and white at 9, 11, 13, where 13
        // meets the already white separator.
        int i = 8;
        for (; i < mNoOfModules - 8; i += 2) {
            mModuleValue[i][6].mIsBlack = true;
            mModuleValue[i][6].mIsFilled = true;
            mModuleValue[i + 1][6].mIsBlack = false;
            mModuleValue[i + 1][6].mIsFilled = true;
            mModuleValue[6][i].mIsBlack = true;
            mModuleValue[6][i].mIsFilled = true;
            mModuleValue[6][i + 1].mIsBlack = false;
            mModuleValue[6][i + 1].mIsFilled = true;
        }
        // This black module at [n − 8][8] is marked filled so data skips it. drawFormatInformation
        // never writes this cell, so it stays black.
        mModuleValue[mNoOfModules - 8][8].mIsBlack = true;
        mModuleValue[mNoOfModules - 8][8].mIsFilled = true;
    }

    /**
     * Draw the alignment pattern.
     *
     * @param xPosition The x position.
     * @param yPosition The y position
     */
    private void drawAlignmentPattern(final int xPosition, final int yPosition) {
        // Draws a 5 × 5 pattern centred on [xPosition][yPosition]: a black border, a white 3 × 3
        // ring and a black centre. mIsPDP is left unchanged.
        int i, j;
        // i and j step together from centre − 2 to centre + 2, tracing all four sides of the
        // border in one loop.
        for (i = xPosition - 2, j = yPosition - 2; i < xPosition + 3; i++, j++) {
            mModuleValue[i][yPosition - 2].mIsBlack = true;
            mModuleValue[i][yPosition - 2].mIsFilled = true;
            mModuleValue[i][yPosition + 2].mIsBlack = true;
            mModuleValue[i][yPosition + 2].mIsFilled = true;
            mModuleValue[xPosition - 2][j].mIsBlack = true;
            mModuleValue[xPosition - 2][j].mIsFilled = true;
            mModuleValue[xPosition + 2][j].mIsBlack = true;
            mModuleValue[xPosition + 2][j].mIsFilled = true;
        }
        for (i = xPosition - 1, j = yPosition - 1; i < xPosition + 2; i++, j++) {
            mModuleValue[i][yPosition - 1].mIsBlack = false;
            mModuleValue[i][yPosition - 1].mIsFilled = true;
            mModuleValue[i][yPosition + 1].mIsBlack = false;
            mModuleValue[i][yPosition + 1].mIsFilled = true;
            mModuleValue[xPosition - 1][j].mIsBlack = false;
            mModuleValue[xPosition - 1][j].mIsFilled = true;
            mModuleValue[xPosition + 1][j].mIsBlack = false;
            mModuleValue[xPosition + 1][j].mIsFilled = true;
        }
        mModuleValue[xPosition][yPosition].mIsBlack = true;
        mModuleValue[xPosition][yPosition].mIsFilled = true;
    }

    /**
     * Encode the data into the bit stream with its error correction codewords.
     *
     * @return The <see cref="boolean"/> value in the form of array.
     */
    private ArrayList<Boolean> encodeData() throws BarcodeException {
        // Holds the characters of the current numeric group until they are written out. The
        // alphanumeric branch also uses it to tell whether a lone last character remains.
        String segment = "";
        final ArrayList<Boolean> bitStream = new ArrayList<>(300);
        //Insert the Mode Indicator in to the bit stream
        switch (InputMode) {
            // The mode indicators are 0001 for numeric, 0010 for alphanumeric and 0100 for byte
            // mode.
            case NumericMode:
                //Mode Indicator 1st 4 bits
                bitStream.add(false);
                bitStream.add(false);
                bitStream.add(false);
                bitStream.add(true);
                break;
            case AlphaNumericMode:
                //Mode Indicator 1st 4 bits
                bitStream.add(false);
                bitStream.add(false);
                bitStream.add(true);
                bitStream.add(false);
                break;
            case BinaryMode:
                // With ECI the stream starts with 0111 and the assignment number in 8 bits, before
                // the byte-mode indicator. Example: 3 gives 00000011. Together that is 12 bits
                // ahead of the mode.
                if (mIsEci) {
                    //Mode Indicator 1st 4 bits
                    bitStream.add(false);
                    bitStream.add(true);
                    bitStream.add(true);
                    bitStream.add(true);
                    // StringToBoolArray parses the decimal string back into the same number, so
                    // this writes mEciAssignmentNumber in 8 bits, high bit first.
                    final boolean[] eciAssignmentBit = StringToBoolArray(String.valueOf(mEciAssignmentNumber), 8);
                    for (final boolean eciBit : eciAssignmentBit) {
                        bitStream.add(eciBit);
                    }
                }
                //Mode Indicator 1st 4 bits
                bitStream.add(false);
                bitStream.add(true);
                bitStream.add(false);
                bitStream.add(false);
                break;
            default:
                break;
        }
        // The length field width depends on the version. Versions 1–9 use 10, 9 or 8 bits,
        // versions 10–26 use 12, 11 or 16, and versions 27 and above use 14, 13 or 16, for
        // numeric, alphanumeric and byte mode respectively.
        int characterCountBits = 0;
        if (QRVersion.getValue() >= 10) {
            if (QRVersion.getValue() < 27) {
                switch (InputMode) {
                    case NumericMode:
                        characterCountBits = 12;
                        break;
                    case AlphaNumericMode:
                        characterCountBits = 11;
                        break;
                    case BinaryMode:
                        characterCountBits = 16;
                        break;
                    default:
                        break;
                }

            } else {
                switch (InputMode) {
                    case NumericMode:
                        characterCountBits = 14;
                        break;
                    case AlphaNumericMode:
                        characterCountBits = 13;
                        break;
                    case BinaryMode:
                        characterCountBits = 16;
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (InputMode) {
                case NumericMode:
                    characterCountBits = 10;
                    break;
                case AlphaNumericMode:
                    characterCountBits = 9;
                    break;
                case BinaryMode:
                    characterCountBits = 8;
                    break;
                default:
                    break;
            }
        }

        // Text.length() is written high bit first. IntToBoolArray keeps only the low
        // characterCountBits bits, so a length of 300 in 8 bits would come out as 300 − 256 = 44.
        final boolean[] charCountBits = IntToBoolArray(Text.length(), characterCountBits);
        for (int i = 0; i < characterCountBits; i++) {
            bitStream.add(charCountBits[i]);
        }


        // Digits go out in groups of three as 10 bits, a final pair as 7 bits and a final single
        // digit as 4. Example "12345": 123 becomes 0001111011 and 45 becomes 0101101.
        if (InputMode == QRInputMode.NumericMode) {
            final char[] text = Text.toCharArray();
            for (int i = 0; i < text.length; i++) {
                segment += text[i];
                //if the segment is multiple of three separate into a substream
                if (i % 3 == 2 && i != 0 || i == text.length - 1) {
                    boolean[] dataBits;
                    if (segment.length() == 3) {
                        dataBits = StringToBoolArray(segment, 10);
                    } else if (segment.length() == 2) {
                        dataBits = StringToBoolArray(segment, 7);
                    } else {
                        dataBits = StringToBoolArray(segment, 4);
                    }
                    for (final boolean dataBit : dataBits) {
                        bitStream.add(dataBit);
                    }
                    segment = "";
                }

            }
        } else if (InputMode == QRInputMode.AlphaNumericMode) {
            // Characters go out in pairs as the first value times 45 plus the second, in 11 bits;
            // a lone last character takes 6 bits. Example: values 10 and 11 give 10 × 45 + 11 =
            // 461.
            final char[] text = Text.toCharArray();
            int segValue = 0;
            for (int character = 0; character < text.length; character++) {
                segment += text[character];
                // The pair's first value is stored only when another character follows. A last
                // character at an even index is left to the 6-bit case below.
                if (character % 2 == 0 && character + 1 != text.length) {
                    segValue = mQRBarcodeValues.getAlphanumericvalues(text[character]) * 45;
                }
                if (character % 2 == 1 && character != 0) {
                    final int segmentValue = segValue + mQRBarcodeValues.getAlphanumericvalues(text[character]);
                    final boolean[] eachBits = IntToBoolArray(segmentValue, 11);
                    for (final boolean eachBit : eachBits) {
                        bitStream.add(eachBit);
                    }

                    segment = "";
                    segValue = 0;
                }
                // segment is emptied after every pair, so at the last character it holds exactly
                // one character only when the length is odd. For length 1 the single character
                // takes 6 bits; for length 2 the pair above has already written both.
                if (character != 1) {
                    if (segment != null) {
                        if (character + 1 == text.length) {
                            if (segment.length() == 1) {
                                final boolean[] eachBits = IntToBoolArray(mQRBarcodeValues.getAlphanumericvalues(text[character]), 6);
                                for (final boolean eachBit : eachBits) {
                                    bitStream.add(eachBit);
                                }

                                segValue = 0;
                            }

                        }
                    }
                }
            }
        } else if (InputMode == QRInputMode.BinaryMode) {
            // Each character becomes exactly one 8-bit value, with no multi-byte encoding. A
            // single character outside the accepted ranges aborts the whole draw before anything
            // is painted.
            final char[] text = Text.toCharArray();
            for (int i = 0; i < text.length; i++) {
                // Codes 32–126, 161–255, 10 and 13 are written as themselves. Codes 65377–65439
                // are shifted down by 65216 into 161–223. Any other character is refused.
                int segmentValue = 0;
                //Printable ASCII set (32 to 126)
                if (Text.charAt(i) >= 32 && Text.charAt(i) <= 126 ||
                        //ISO 8859-1 character set (161 to 255)
                        Text.charAt(i) >= 161 && Text.charAt(i) <= 255 ||
                        //Not  included in ASCII or ISO 8859-1
                        Text.charAt(i) == 10 ||
                        //Not  included in ASCII or ISO 8859-1
                        Text.charAt(i) == 13) {
                    //The character value is used directly
                    segmentValue = text[i];
                } else if (Text.charAt(i) >= 65377 && Text.charAt(i) <= 65439) {
                    // The shift maps the range onto 161–223: 65377 − 65216 = 161 and 65439 − 65216
                    // = 223.
                    segmentValue = text[i] - 65216;
                } else {
                    throw new BarcodeException("Input text contains non-convertable characters");
                }
                final boolean[] eachBits = IntToBoolArray(segmentValue, 8);
                for (final boolean eachBit : eachBits) {
                    bitStream.add(eachBit);
                }
            }
        }
        //Add up to four terminator zeros if needed
        for (int i = 0; i < 4; i++) {
            if ((bitStream.size() / 8) != mQRBarcodeValues.mNumberOfDataCodeWord) {
                bitStream.add(false);
            } else {
                break;
            }
        }
        //Add the byte to the multiple of 8
        while (bitStream.size() % 8 != 0) {
            bitStream.add(false);
        }
        //Add binary 11101100 00010001, untill it's complete datacapacity
        while ((bitStream.size() / 8) != mQRBarcodeValues.mNumberOfDataCodeWord) {
            bitStream.add(true);
            bitStream.add(true);
            bitStream.add(true);
            bitStream.add(false);
            bitStream.add(true);
            bitStream.add(true);
            bitStream.add(false);
            bitStream.add(false);
            if ((bitStream.size() / 8) == mQRBarcodeValues.mNumberOfDataCodeWord) {
                break;
            }
            bitStream.add(false);
            bitStream.add(false);
            bitStream.add(false);
            bitStream.add(true);
            bitStream.add(false);
            bitStream.add(false);
            bitStream.add(false);
            bitStream.add(true);
        }

        // mDataBits and mBlocks are refreshed from this draw's tables before the stream is split
        // into blocks.
        mDataBits = mQRBarcodeValues.mNumberOfDataCodeWord;
        mBlocks = mQRBarcodeValues.mNumberOfErrorCorrectionBlocks;
        // rows is the total number of blocks: mBlocks[0] alone, or plus mBlocks[3] when there is a
        // second group.
        int rows = mBlocks[0];
        if (mBlocks.length == 6) {
            rows = mBlocks[0] + mBlocks[3];
        }
        // One array of 8-character codeword strings per block, with the first group's blocks
        // before the second group's.
        String[][] code2Dblock = new String[rows][];
        ArrayList<Boolean> temp = bitStream;
        // With two groups, the first mBlocks[0] × mBlocks[2] codewords belong to the first group.
        // Example: 2 blocks of 15 take the first 240 bits.
        if (mBlocks.length == 6) {
            final int endWordIndex = mBlocks[0] * mBlocks[2] * 8;
            final ArrayList<Boolean> newWords = new ArrayList<Boolean>(500);
            for (int i = 0; i < endWordIndex; i++) {
                newWords.add(bitStream.get(i));
            }
            temp = newWords;
        }

        // Each first-group block gets an equal share of temp's bytes. createBlocks fills them in
        // order, so block 0 takes the leading codewords.
        String[][] codeBlocks1 = new String[mBlocks[0]][temp.size() / 8 / mBlocks[0]];
        codeBlocks1 = createBlocks(temp, mBlocks[0]);
        for (int i = 0; i < mBlocks[0]; i++) {
            code2Dblock[i] = splitCodeWord(codeBlocks1, i, temp.size() / 8 / mBlocks[0]);
        }
        // The bits after the first group form the second group. They are split equally over
        // mBlocks[3] blocks and stored in the rows after the first group's.
        if (mBlocks.length == 6) {
            final ArrayList<Boolean> newWords = new ArrayList<Boolean>(500);
            final int startWordIndex = (mBlocks[0] * mBlocks[2] * 8);
            for (int i = startWordIndex; i < bitStream.size(); i++) {
                newWords.add(bitStream.get(i));
            }
            final String[][] codeBlocks2 = new String[mBlocks[0]][newWords.size() / 8 / mBlocks[3]];
            int k = 0;
            final String[][] codeBlocks3 = createBlocks(newWords, mBlocks[3]);
            for (int i = mBlocks[0]; i < rows; i++, k++) {
                code2Dblock[i] = splitCodeWord(codeBlocks3, k, newWords.size() / 8 / mBlocks[3]);
            }
        }

        // The returned stream holds all data codewords interleaved, followed by all error
        // correction codewords interleaved.
        final ArrayList<Boolean> dataBits = new ArrayList<>(1000);//2D block data codeword

        // Interleaves the data codewords: codeword 0 of every block, then codeword 1 of every
        // block, and so on. Shorter blocks drop out once exhausted, and at most 125 codewords per
        // block are read. Example with blocks of 15, 15, 16, 16: index 15 takes a codeword only
        // from the last two.
        for (int byteIndex = 0; byteIndex < 125; byteIndex++) {
            for (int block = 0; block < rows; block++) {
                for (int bitAdd = 0; bitAdd < 8; bitAdd++) {
                    if (byteIndex < code2Dblock[block].length) {
                        if (code2Dblock[block][byteIndex].charAt(bitAdd) == '1') {
                            dataBits.add(true);
                        } else {
                            dataBits.add(false);
                        }
                    }
                }
            }
        }


        // For each block, DC receives its data codeword strings and DataBits and ECCW give the
        // sizes. getERCW returns that block's error correction codewords, which this method reads
        // as 8-character bit strings.
        final QRErrorCorrectionCodewords mQRErrorCorrectionCodewords = new QRErrorCorrectionCodewords(QRVersion, ErrorCorrectionLevel);
        mDataBits = mQRBarcodeValues.mNumberOfDataCodeWord;
        final int errorCorrectionCodeWordSize = mQRBarcodeValues.mNumberOfErrorCorrectingCodeWords;
        mBlocks = mQRBarcodeValues.mNumberOfErrorCorrectionBlocks;
        //For specified block length
        if (mBlocks.length == 6) {
            // First-group size per block is the total data codewords minus mBlocks[3] ×
            // mBlocks[5], divided by mBlocks[0].
            mQRErrorCorrectionCodewords.DataBits = ((mDataBits - (mBlocks[3] * mBlocks[5])) / mBlocks[0]);
        } else {
            mQRErrorCorrectionCodewords.DataBits = (mDataBits / mBlocks[0]);
        }
        // Every block gets the same number of error correction codewords, the total divided by
        // rows. Example: 52 over 2 blocks gives 26 each.
        mQRErrorCorrectionCodewords.ECCW = (errorCorrectionCodeWordSize / rows);
        final String[][] ercw = new String[rows][];
        int count1 = 0;
        //Loop to generate the ECCW/ECCW Block for each DataCodeword
        for (int i = 0; i < mBlocks[0]; i++) {
            mQRErrorCorrectionCodewords.DC = code2Dblock[count1];
            ercw[count1] = mQRErrorCorrectionCodewords.getERCW();
            count1++;
        }
        if (mBlocks.length == 6) {
            // The second group's per-block size is what remains after the first group, divided by
            // its block count.
            mQRErrorCorrectionCodewords.DataBits = ((mDataBits - (mBlocks[0] * mBlocks[2])) / mBlocks[3]);
            for (int i = 0; i < mBlocks[3]; i++) {
                mQRErrorCorrectionCodewords.DC = code2Dblock[count1];
                ercw[count1] = mQRErrorCorrectionCodewords.getERCW();
                count1++;
            }
        }

        // Error correction codewords are interleaved the same way as the data and appended after
        // it. Every block has ECCW of them, so block 0's length covers all blocks.
        if (mBlocks.length != 6) {
            for (int j = 0; j < ercw[0].length; j++) {
                for (int i = 0; i < mBlocks[0]; i++) {
                    for (int k = 0; k < 8; k++) {
                        if (j < ercw[i].length) {
                            if (ercw[i][j].charAt(k) == '1') {
                                dataBits.add(true);
                            } else {
                                dataBits.add(false);
                            }
                        }
                    }
                }
            }
        } else {
            for (int j = 0; j < ercw[0].length; j++) {
                for (int i = 0; i < rows; i++) {
                    for (int k = 0; k < 8; k++) {
                        if (j < ercw[i].length) {
                            if (ercw[i][j].charAt(k) == '1') {
                                dataBits.add(true);
                            } else {
                                dataBits.add(false);
                            }
                        }
                    }
                }
            }
        }
        return dataBits;
    }

    /**
     * Allocate the data bits to the module allocation value.
     *
     * @param encodedData the encoded data into the algorithm
     */
    private void dataAllocationAndMasking(final ArrayList<Boolean> encodedData) {
        // A fresh n × n grid without quiet zone. Only cells left unfilled in mModuleValue receive
        // data, and those are exactly the cells this method marks filled.
        mDataAllocationValues = new ModuleValue[mNoOfModules][mNoOfModules];
        for (int i = 0; i < mNoOfModules; i++) {
            for (int j = 0; j < mNoOfModules; j++) {
                mDataAllocationValues[i][j] = new ModuleValue(false, false, false);
            }
        }

        int dataBitCount = 0;
        // Walks pairs of indices in the first axis from n − 1 downward. The first pair runs the
        // second index from high to low, then the next pair runs it from low to high, so the bits
        // snake across the symbol. Each outer pass handles two pairs.
        for (int row = mNoOfModules - 1; row >= 0; row -= 2) {
            for (int col = mNoOfModules - 1; col >= 0; col--) {
                // A pair whose two cells are both function modules is skipped without using a bit.
                // When only one of them is, the other cell still takes the next bit.
                if (mModuleValue[row][col].mIsFilled && mModuleValue[row - 1][col].mIsFilled) {
                    continue;
                }

                if (!mModuleValue[row][col].mIsFilled) {
                    // Once the stream runs out, the remaining cells stay false before masking, so
                    // they count as zero bits.
                    if (dataBitCount < encodedData.size()) {
                        mDataAllocationValues[row][col].mIsBlack = encodedData.get(dataBitCount);
                        dataBitCount++;
                    }
                    // This inverts every cell where (row + col) % 3 != 0, and the final loop
                    // inverts all of them again. The net effect flips only cells where (row + col)
                    // % 3 == 0. Example: a 1 at (20, 19), sum 39, ends white, while a 1 at (20,
                    // 20), sum 40, stays black.
                    if ((row + col) % 3 == 0) { //Check for masking
                        if (mDataAllocationValues[row][col].mIsBlack) {
                            mDataAllocationValues[row][col].mIsBlack = true;
                        } else {
                            mDataAllocationValues[row][col].mIsBlack = false;
                        }
                    } else {
                        if (mDataAllocationValues[row][col].mIsBlack) {
                            mDataAllocationValues[row][col].mIsBlack = false;
                        } else {
                            mDataAllocationValues[row][col].mIsBlack = true;
                        }
                    }
                    mDataAllocationValues[row][col].mIsFilled = true;
                }
                // The pair's second cell, one lower on the first axis, is handled the same way
                // straight after the first, so bits alternate between the two cells.
                int rowMaskIndex = row - 1;
                if (!mModuleValue[rowMaskIndex][col].mIsFilled) {
                    if (dataBitCount < encodedData.size()) {
                        mDataAllocationValues[rowMaskIndex][col].mIsBlack = encodedData.get(dataBitCount);
                        dataBitCount++;
                    }
                    if ((rowMaskIndex + col) % 3 == 0) { //Check for masking
                        if (mDataAllocationValues[rowMaskIndex][col].mIsBlack) {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = true;
                        } else {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = false;
                        }
                    } else {
                        if (mDataAllocationValues[row - 1][col].mIsBlack) {
                            mDataAllocationValues[row - 1][col].mIsBlack = false;
                        } else {
                            mDataAllocationValues[row - 1][col].mIsBlack = true;
                        }
                    }
                    mDataAllocationValues[rowMaskIndex][col].mIsFilled = true;
                }
            }
            // Moves to the next pair for the return pass. From n − 1 = 20 + 4k, the first pass
            // lands on indices that are multiples of 4 and this one on indices 2 more, so index 6,
            // which carries the timing pattern, always meets this check. It is replaced by 5 and
            // the pairs shift by one. Example n = 21: pairs 20/19, 18/17, 16/15, 14/13, 12/11,
            // 10/9, 8/7, 5/4, 3/2, 1/0.
            row = row - 2;
            if (row == 6) {
                row = row - 1;
            }
            // The return pass runs the second index upward, opposite to the pass above.
            for (int col = 0; col < mNoOfModules; col++) {
                if (mModuleValue[row][col].mIsFilled && mModuleValue[row - 1][col].mIsFilled) {
                    continue;
                }

                if (!mModuleValue[row][col].mIsFilled) {
                    if (dataBitCount < encodedData.size()) {
                        mDataAllocationValues[row][col].mIsBlack = encodedData.get(dataBitCount);
                        dataBitCount++;
                    }
                    if ((row + col) % 3 == 0) { //Check for masking
                        if (mDataAllocationValues[row][col].mIsBlack) {
                            mDataAllocationValues[row][col].mIsBlack = true;
                        } else {
                            mDataAllocationValues[row][col].mIsBlack = false;
                        }
                    } else {
                        if (mDataAllocationValues[row][col].mIsBlack) {
                            mDataAllocationValues[row][col].mIsBlack = false;
                        } else {
                            mDataAllocationValues[row][col].mIsBlack = true;
                        }
                    }
                    mDataAllocationValues[row][col].mIsFilled = true;
                }
                int rowMaskIndex = row - 1;
                if (!mModuleValue[rowMaskIndex][col].mIsFilled) {
                    if (dataBitCount < encodedData.size()) {
                        mDataAllocationValues[rowMaskIndex][col].mIsBlack = encodedData.get(dataBitCount);
                        dataBitCount++;
                    }
                    if ((rowMaskIndex + col) % 3 == 0) { //Check for masking
                        if (mDataAllocationValues[rowMaskIndex][col].mIsBlack) {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = true;
                        } else {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = false;
                        }
                    } else {
                        if (mDataAllocationValues[rowMaskIndex][col].mIsBlack) {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = false;
                        } else {
                            mDataAllocationValues[rowMaskIndex][col].mIsBlack = true;
                        }
                    }
                    mDataAllocationValues[rowMaskIndex][col].mIsFilled = true;
                }
            }
        }


        // Inverting every non-function cell completes the mask begun during placement, including
        // cells that received no bit.
        for (int i = 0; i < mNoOfModules; i++) {
            for (int j = 0; j < mNoOfModules; j++) {
                if (!mModuleValue[i][j].mIsFilled) {
                    if (mDataAllocationValues[i][j].mIsBlack) {
                        mDataAllocationValues[i][j].mIsBlack = false;
                    } else {
                        mDataAllocationValues[i][j].mIsBlack = true;
                    }
                }
            }
        }

    }

    /**
     * Draw the format information.
     */
    private void drawFormatInformation() {
        // Writes the 15 format bits twice. Bits 0–5 go to [0..5][8] and bit 6 to [7][8], skipping
        // timing index 6. The same bits 0–6 also go to [8][n − 1] down through [8][n − 7].
        int bitCount = 0;
        final int[] formatInformation = mQRBarcodeValues.mFormatInformation;
        for (int i = 0; i < 7; i++, bitCount++) {
            if (i == 6) {
                if (formatInformation[bitCount] == 1) {
                    mModuleValue[i + 1][8].mIsBlack = true;
                } else {
                    mModuleValue[i + 1][8].mIsBlack = false;
                }
            } else {
                if (formatInformation[bitCount] == 1) {
                    mModuleValue[i][8].mIsBlack = true;
                } else {
                    mModuleValue[i][8].mIsBlack = false;
                }
            }

            if (formatInformation[bitCount] == 1) {
                mModuleValue[8][mNoOfModules - i - 1].mIsBlack = true;
            } else {
                mModuleValue[8][mNoOfModules - i - 1].mIsBlack = false;
            }
        }
        // Bits 14 down to 9 go to [8][0..5] and bit 8 to [8][7]. Bits 14 down to 8 also go to [n −
        // 1][8] up through [n − 7][8].
        bitCount = 14;
        for (int i = 0; i < 7; i++, bitCount--) {
            if (i == 6) {
                if (formatInformation[bitCount] == 1) {
                    mModuleValue[8][i + 1].mIsBlack = true;
                } else {
                    mModuleValue[8][i + 1].mIsBlack = false;
                }
            } else {
                if (formatInformation[bitCount] == 1) {
                    mModuleValue[8][i].mIsBlack = true;
                } else {
                    mModuleValue[8][i].mIsBlack = false;
                }
            }

            if (formatInformation[bitCount] == 1) {
                mModuleValue[mNoOfModules - i - 1][8].mIsBlack = true;
            } else {
                mModuleValue[mNoOfModules - i - 1][8].mIsBlack = false;
            }
        }
        // Bit 7 goes to the crossing [8][8] and to [8][n − 8]. The black module at [n − 8][8] is
        // not among the cells written here.
        if (formatInformation[7] == 1) {
            mModuleValue[8][8].mIsBlack = true;
        } else {
            mModuleValue[8][8].mIsBlack = false;
        }
        if (formatInformation[7] == 1) {
            mModuleValue[8][mNoOfModules - 8].mIsBlack = true;
        } else {
            mModuleValue[8][mNoOfModules - 8].mIsBlack = false;
        }
    }

    /**
     * Initializes the values.
     */
    private void Initialize() throws BarcodeException {
        // Starts from numeric and widens. A non-digit in the alphanumeric set makes the mode
        // alphanumeric; any other character makes it byte mode and stops the scan.
        QRInputMode detectedMode = QRInputMode.NumericMode;
        mIsEci = false;
        mEciAssignmentNumber = 3;
        for (int i = 0; i < Text.length(); i++) {
            // Codes 48–57 are the digits. Code 47, '/', fails this test and goes on to the
            // alphanumeric check.
            if (Text.charAt(i) > 57 || Text.charAt(i) <= 47) {
                // The alphanumeric set is 'A'–'Z' plus space, $, %, *, +, -, ., / and :. Lowercase
                // letters are not in it.
                if (Text.charAt(i) < 91 && Text.charAt(i) > 64 || Text.charAt(i) == 36 || Text.charAt(i) == 37 || Text.charAt(i) == 42 || Text.charAt(i) == 43 || Text.charAt(i) == 45 || Text.charAt(i) == 46 || Text.charAt(i) == 47 || Text.charAt(i) == 58 || Text.charAt(i) == 32) {
                    detectedMode = QRInputMode.AlphaNumericMode;
                } else {
                    // Lowercase letters and 65377–65439 need byte mode but no ECI. The scan stops
                    // at the first byte-mode character, so only that character decides mIsEci:
                    // "aé" gives false and "éa" gives true.
                    if (Text.charAt(i) >= 65377 && Text.charAt(i) <= 65439 || Text.charAt(i) >= 97 && Text.charAt(i) <= 122) {
                        detectedMode = QRInputMode.BinaryMode;
                        break;
                    } else {
                        //Other characters need an ECI header
                        detectedMode = QRInputMode.BinaryMode;
                        mIsEci = true;
                        break;
                    }
                }
            }
        }
        //If input mode is the user assigned value, then check the mode compatibility
        if (mIsUserMentionedMode && detectedMode != InputMode)
            if ((detectedMode == QRInputMode.AlphaNumericMode || detectedMode == QRInputMode.BinaryMode) && InputMode == QRInputMode.NumericMode || detectedMode == QRInputMode.BinaryMode && InputMode == QRInputMode.AlphaNumericMode) {
                throw new BarcodeException("Mode Conflict");
            }

        // The detected mode always replaces InputMode. A mode set through setInputMode is only
        // checked above, where a mode narrower than the text needs is a conflict.
        InputMode = detectedMode;
        // Only the first character outside 32–255 that one of the tests matches sets the number.
        // The order of the tests matters because their ranges overlap: 1569–1594 is matched by the
        // ISO8859_6 test before the Windows1250 and Windows1256 ones. If nothing matches,
        // mEciAssignmentNumber keeps 3, which each call sets again above.
        if (mIsEci) {
            // Example: 1046 matches none of the tests before ISO8859_5, whose range 1025–1119
            // contains it, so the number becomes 7.
            for (int i = 0; i < Text.length(); i++) {
                //Check for characters outside the ISO 8859-1 range
                if (Text.charAt(i) < 32 || Text.charAt(i) > 255) {
                    //Find the ECI assignment number of the character set
                    if (IsCP437Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 2;
                        break;
                    } else if (IsISO8859_2Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 4;
                        break;
                    } else if (IsISO8859_3Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 5;
                        break;
                    } else if (IsISO8859_4Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 6;
                        break;
                    } else if (IsISO8859_5Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 7;
                        break;
                    } else if (IsISO8859_6Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 8;
                        break;
                    } else if (IsISO8859_7Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 9;
                        break;
                    } else if (IsISO8859_8Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 10;
                        break;
                    } else if (IsISO8859_11Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 13;
                        break;
                    } else if (IsWindows1250Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 21;
                        break;
                    } else if (IsWindows1251Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 22;
                        break;
                    } else if (IsWindows1252Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 23;
                        break;
                    } else if (IsWindows1256Character(Text.charAt(i))) {
                        mEciAssignmentNumber = 24;
                        break;
                    }
                }
            }
        }

        //If users assigned the QRVersion
        if (mIsUserMentionedVersion && QRVersion != QRBarcodeVersion.Auto) {
            int characterCapacity = 0;
            if (mIsUserMentionedVersion) {
                if (mIsUserMentionedErrorCorrectionLevel) {
                    if (InputMode == QRInputMode.AlphaNumericMode) {
                        // Capacities come from tables keyed by version and level, in characters of
                        // the detected mode.
                        characterCapacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion, ErrorCorrectionLevel);
                    } else if (InputMode == QRInputMode.NumericMode) {
                        characterCapacity = QRBarcodeValues.getNumericDataCapacity(QRVersion, ErrorCorrectionLevel);
                    }

                    if (InputMode == QRInputMode.BinaryMode) {
                        characterCapacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion, ErrorCorrectionLevel);
                    }
                    // The 12-bit ECI header takes the room of one byte-mode character.
                    if (characterCapacity < Text.length() + (mIsEci ? 1 : 0)) {
                        throw new BarcodeException("Text length is greater than the version capacity");
                    }
                } else {
                    // Without a flagged level, the strongest level whose capacity exceeds the text
                    // length is chosen, trying High, Quartile, Medium, then Low. The comparison is
                    // strict, so text exactly as long as a level's capacity moves on to the next
                    // weaker one.
                    int mLowDataCapacity = 0;
                    int mMediumDataCapacity = 0;
                    int mQuartileDataCapacity = 0;
                    int mHighDataCapacity = 0;

                    if (InputMode == QRInputMode.AlphaNumericMode) {
                        mLowDataCapacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion, ErrorCorrectionLevel.Low);
                        mMediumDataCapacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion, ErrorCorrectionLevel.Medium);
                        mQuartileDataCapacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion, ErrorCorrectionLevel.Quartile);
                        mHighDataCapacity = QRBarcodeValues.getAlphanumericDataCapacity(QRVersion, ErrorCorrectionLevel.High);
                    } else if (InputMode == QRInputMode.NumericMode) {
                        mLowDataCapacity = QRBarcodeValues.getNumericDataCapacity(QRVersion, ErrorCorrectionLevel.Low);
                        mMediumDataCapacity = QRBarcodeValues.getNumericDataCapacity(QRVersion, ErrorCorrectionLevel.Medium);
                        mQuartileDataCapacity = QRBarcodeValues.getNumericDataCapacity(QRVersion, ErrorCorrectionLevel.Quartile);
                        mHighDataCapacity = QRBarcodeValues.getNumericDataCapacity(QRVersion, ErrorCorrectionLevel.High);
                    } else if (InputMode == QRInputMode.BinaryMode) {
                        mLowDataCapacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion, ErrorCorrectionLevel.Low);
                        mMediumDataCapacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion, ErrorCorrectionLevel.Medium);
                        mQuartileDataCapacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion, ErrorCorrectionLevel.Quartile);
                        mHighDataCapacity = QRBarcodeValues.getBinaryDataCapacity(QRVersion, ErrorCorrectionLevel.High);
                    }

                    if (mHighDataCapacity > Text.length()) {
                        ErrorCorrectionLevel = ErrorCorrectionLevel.High;
                        return;
                    }
                    if (mQuartileDataCapacity > Text.length()) {
                        ErrorCorrectionLevel = ErrorCorrectionLevel.Quartile;
                        return;
                    }
                    if (mMediumDataCapacity > Text.length()) {
                        ErrorCorrectionLevel = ErrorCorrectionLevel.Medium;
                        return;
                    }
                    if (mLowDataCapacity > Text.length()) {
                        ErrorCorrectionLevel = ErrorCorrectionLevel.Low;
                        return;
                    }
                    throw new BarcodeException("Text length is greater than the version capacity");
                }
            }
        } else {
            // Automatic version: pick the capacity table for the mode and level, then take the
            // first version whose capacity exceeds the text length.
            int[] ModeDataCapacity = null;
            if (mIsUserMentionedErrorCorrectionLevel) {
                switch (InputMode) {
                    case NumericMode:
                        // Levels are told apart by getValue, as the table chosen in each case
                        // shows: 7 is Low, 15 Medium, 25 Quartile and 30 High.
                        switch (getErrorCorrectionLevel().getValue()) {
                            case 7:
                                ModeDataCapacity = QRBarcodeValues.mNumericDataCapacityLow;
                                break;
                            case 15:
                                ModeDataCapacity = QRBarcodeValues.mNumericDataCapacityMedium;
                                break;
                            case 25:
                                ModeDataCapacity = QRBarcodeValues.mNumericDataCapacityQuartile;
                                break;
                            case 30:
                                ModeDataCapacity = QRBarcodeValues.mNumericDataCapacityHigh;
                                break;
                        }
                        break;
                    case AlphaNumericMode:
                        switch (getErrorCorrectionLevel().getValue()) {
                            case 7:
                                ModeDataCapacity = QRBarcodeValues.mAlphanumericDataCapacityLow;
                                break;
                            case 15:
                                ModeDataCapacity = QRBarcodeValues.mAlphanumericDataCapacityMedium;
                                break;
                            case 25:
                                ModeDataCapacity = QRBarcodeValues.mAlphanumericDataCapacityQuartile;
                                break;
                            case 30:
                                ModeDataCapacity = QRBarcodeValues.mAlphanumericDataCapacityHigh;
                                break;
                        }
                        break;
                    case BinaryMode:
                        switch (getErrorCorrectionLevel().getValue()) {
                            case 7:
                                ModeDataCapacity = QRBarcodeValues.mBinaryDataCapacityLow;
                                break;
                            case 15:
                                ModeDataCapacity = QRBarcodeValues.mBinaryDataCapacityMedium;
                                break;
                            case 25:
                                ModeDataCapacity = QRBarcodeValues.mBinaryDataCapacityQuartile;
                                break;
                            case 30:
                                ModeDataCapacity = QRBarcodeValues.mBinaryDataCapacityHigh;
                                break;
                        }
                        break;
                }
            } else {
                // Without a flagged level the version is picked from the Low tables, and the level
                // itself is reset to Low for the draw.
                this.ErrorCorrectionLevel = ErrorCorrectionLevel.Low;
                switch (InputMode) {
                    case NumericMode:
                        ModeDataCapacity = QRBarcodeValues.mNumericDataCapacityLow;
                        break;
                    case AlphaNumericMode:
                        ModeDataCapacity = QRBarcodeValues.mAlphanumericDataCapacityLow;
                        break;
                    case BinaryMode:
                        ModeDataCapacity = QRBarcodeValues.mBinaryDataCapacityLow;
                        break;
                }
            }
            int Index;
            // The comparison is strict, so a text exactly as long as a table entry moves on to the
            // next entry.
            for (Index = 0; Index < ModeDataCapacity.length; Index++) {
                if (ModeDataCapacity[Index] > Text.length()) {
                    break;
                }
            }
            // Running past the last entry means no version in the table holds the text.
            if (Index == ModeDataCapacity.length) {
                throw new BarcodeException("Text length is greater than the version capacity");
            }
            // Table entry Index maps to the enum constant at ordinal Index + 1, one place later in
            // QRBarcodeVersion's declaration order. Example: Index 0 selects the constant at
            // ordinal 1.
            QRVersion = QRBarcodeVersion.values()[Index + 1];
            // setQRVersion recomputes mNoOfModules. The version it marks as the user's is cleared
            // again, so the next call to Initialize chooses anew for its text.
            setQRVersion(QRVersion);
            mIsUserMentionedVersion = false;
        }
    }

    /**
     * Split the code words.
     *
     * @param codeBlocks The two dimensional array values.
     * @param row        The row index.
     * @param column     The number of columns.
     *
     * @return The <see cref="string"/> in the form of string.
     */
    private String[] splitCodeWord(final String[][] codeBlocks, final int row, final int column) {
        // Copies the first column entries of one block row into a new array. Only this array is
        // used afterwards; codeBlocks is left unchanged.
        final String[] dataBlock = new String[column];

        for (int i = 0; i < column; i++) {
            dataBlock[i] = codeBlocks[row][i];
        }
        return dataBlock;
    }

    /**
     * Create blocks to the data bits.
     *
     * @param dataBits    The array of <see cref="boolean"/> value.
     * @param errorBlock  The <see cref="integer"/> value of error block.
     *
     * @return The created block.
     */
    private String[][] createBlocks(final ArrayList<Boolean> dataBits, final int errorBlock) {
        // Each block row holds dataBits.size() / 8 / errorBlock byte strings, and the split relies
        // on the byte count dividing evenly. Example: 32 bits over 2 blocks gives 2 bytes each,
        // bytes 0–1 in row 0 and bytes 2–3 in row 1.
        final String[][] codeBlocks1 = new String[errorBlock][dataBits.size() / 8 / errorBlock];
        String bin = "";
        int j = 0;
        int column = 0;
        for (int i = 0; i < dataBits.size(); i++) {
            // A finished byte is stored when the next one begins. When a row is full, writing
            // moves on to the next row.
            if (i % 8 == 0 && i != 0) {
                codeBlocks1[j][column] = bin;
                column++;
                if (column == dataBits.size() / errorBlock / 8) {
                    j++;
                    bin = "";
                    column = 0;
                } else {
                    bin = "";
                }
            }
            // Appending the int 1 or 0 adds the character '1' or '0', so each stored string is
            // eight characters, high bit first.
            bin = bin + (dataBits.get(i) ? 1 : 0);
        }
        // The last byte never reaches the flush above, so it is stored after the loop.
        codeBlocks1[j][column] = bin;

        return codeBlocks1;
    }

    /**
     * Converts an integer to the bool array.
     *
     * @param number    The number value.
     * @param bitsLimit The integer limit.
     *
     * @return The converted value.
     */
    private boolean[] IntToBoolArray(final int number, final int bitsLimit) {
        final boolean[] bitReceiverArray = new boolean[bitsLimit];
        for (int i = 0; i < bitsLimit; i++) {
            // Bit i of number lands at index bitsLimit − 1 − i, so the result is high bit first
            // and bits above bitsLimit are dropped. Example: 5 in 4 bits gives false, true, false,
            // true.
            int index = bitsLimit - i - 1;
            bitReceiverArray[index] = (number >> i & 1) == 1;
        }
        return bitReceiverArray;
    }

    /**
     * Converts string to bool array.
     *
     * @param str       The string value.
     * @param bitsLimit The integer limit.
     *
     * @return The converted value.
     */
    private boolean[] StringToBoolArray(final String str, final int bitsLimit) {
        final boolean[] bitReceiverArray = new boolean[bitsLimit];
        final char[] strToChar = str.toCharArray();
        int strToInt = 0;
        // Parses the decimal digits by hand, then writes the value high bit first like
        // IntToBoolArray. Example: "45" in 7 bits gives 0101101.
        for (int i = 0; i < strToChar.length; i++) {
            strToInt *= 10;
            strToInt += (strToChar[i] - '0');
        }

        for (int i = 0; i < bitsLimit; i++) {
            int index = bitsLimit - i - 1;
            bitReceiverArray[index] = (strToInt >> i & 1) == 1;
        }
        return bitReceiverArray;
    }

    /**
     * Get the Alignment pattern co-ordinates.
     *
     * @return The <see cref="integer"/> values in the form of array.
     */
    private int[] getAlignmentPatternCoOrdinates() {
        // Centre coordinates per version, used on both axes. The first entry is always 6 and the
        // last always 4 × version + 10, which equals mNoOfModules − 7. Lists grow from two entries
        // for versions 2–6 to seven for 35–40. A value without a case, such as 1, returns null.
        int[] arrCoOrdinates = null;
        switch (QRVersion.getValue()) {
            case 2:
                arrCoOrdinates = new int[]{6, 18};
                break;

            case 3:
                arrCoOrdinates = new int[]{6, 22};
                break;

            case 4:
                arrCoOrdinates = new int[]{6, 26};
                break;

            case 5:
                arrCoOrdinates = new int[]{6, 30};
                break;

            case 6:
                arrCoOrdinates = new int[]{6, 34};
                break;

            case 7:
                arrCoOrdinates = new int[]{6, 22, 38};
                break;

            case 8:
                arrCoOrdinates = new int[]{6, 24, 42};
                break;

            case 9:
                arrCoOrdinates = new int[]{6, 26, 46};
                break;

            case 10:
                arrCoOrdinates = new int[]{6, 28, 50};
                break;

            case 11:
                arrCoOrdinates = new int[]{6, 30, 54};
                break;

            case 12:
                arrCoOrdinates = new int[]{6, 32, 58};
                break;

            case 13:
                arrCoOrdinates = new int[]{6, 34, 62};
                break;

            case 14:
                arrCoOrdinates = new int[]{6, 26, 46, 66};
                break;

            case 15:
                arrCoOrdinates = new int[]{6, 26, 48, 70};
                break;

            case 16:
                arrCoOrdinates = new int[]{6, 26, 50, 74};
                break;

            case 17:
                arrCoOrdinates = new int[]{6, 30, 54, 78};
                break;

            case 18:
                arrCoOrdinates = new int[]{6, 30, 56, 82};
                break;

            case 19:
                arrCoOrdinates = new int[]{6, 30, 58, 86};
                break;

            case 20:
                arrCoOrdinates = new int[]{6, 34, 62, 90};
                break;

            case 21:
                arrCoOrdinates = new int[]{6, 28, 50, 72, 94};
                break;

            case 22:
                arrCoOrdinates = new int[]{6, 26, 50, 74, 98};
                break;

            case 23:
                arrCoOrdinates = new int[]{6, 30, 54, 78, 102};
                break;

            case 24:
                arrCoOrdinates = new int[]{6, 28, 54, 80, 106};
                break;

            case 25:
                arrCoOrdinates = new int[]{6, 32, 58, 84, 110};
                break;

            case 26:
                arrCoOrdinates = new int[]{6, 30, 58, 86, 114};
                break;

            case 27:
                arrCoOrdinates = new int[]{6, 34, 62, 90, 118};
                break;

            case 28:
                arrCoOrdinates = new int[]{6, 26, 50, 74, 98, 122};
                break;

            case 29:
                arrCoOrdinates = new int[]{6, 30, 54, 78, 102, 126};
                break;

            case 30:
                arrCoOrdinates = new int[]{6, 26, 52, 78, 104, 130};
                break;

            case 31:
                arrCoOrdinates = new int[]{6, 30, 56, 82, 108, 134};
                break;

            case 32:
                arrCoOrdinates = new int[]{6, 34, 60, 86, 112, 138};
                break;

            case 33:
                arrCoOrdinates = new int[]{6, 30, 58, 86, 114, 142};
                break;

            case 34:
                arrCoOrdinates = new int[]{6, 34, 62, 90, 118, 146};
                break;

            case 35:
                arrCoOrdinates = new int[]{6, 30, 54, 78, 102, 126, 150};
                break;

            case 36:
                arrCoOrdinates = new int[]{6, 24, 50, 76, 102, 128, 154};
                break;

            case 37:
                arrCoOrdinates = new int[]{6, 28, 54, 80, 106, 132, 158};
                break;

            case 38:
                arrCoOrdinates = new int[]{6, 32, 58, 84, 110, 136, 162};
                break;

            case 39:
                arrCoOrdinates = new int[]{6, 26, 54, 82, 110, 138, 166};
                break;

            case 40:
                arrCoOrdinates = new int[]{6, 30, 58, 86, 114, 142, 170};
                break;
        }
        return arrCoOrdinates;
    }

    /**
     * Allocate the format information and version information.
     */
    private void allocateFormatAndVersionInformation() {
        //Add formatinformation allocation reserved
        for (int i = 0; i < 9; i++) {
            // Reserves the nine cells from 0 to 8 on index 8 of both axes, around the top-left
            // pattern. Data placement skips them, and drawFormatInformation writes their colours
            // later.
            mModuleValue[8][i].mIsFilled = true;
            mModuleValue[i][8].mIsFilled = true;
        }
        // Also reserves the last eight cells on index 8 of both axes, beside the other two
        // patterns. [n − 8][8], the black module, is among them.
        for (int i = mNoOfModules - 8; i < mNoOfModules; i++) {
            mModuleValue[8][i].mIsFilled = true;
            mModuleValue[i][8].mIsFilled = true;
        }
        //for >6 qrcode versions have 18 bits of version info bottom left and top right both side
        if (QRVersion.getValue() > 6) {
            final int[] versionInfo = mQRBarcodeValues.mVersionInformation;
            int versionInfoBit = 0;//18 bits
            for (int i = 0; i < 6; i++) {
                for (int j = 2; j >= 0; j--, versionInfoBit++) {
                    mModuleValue[i][mNoOfModules - 9 - j].mIsBlack = versionInfo[versionInfoBit] == 1;
                    mModuleValue[i][mNoOfModules - 9 - j].mIsFilled = true;
                    mModuleValue[mNoOfModules - 9 - j][i].mIsBlack = versionInfo[versionInfoBit] == 1;
                    mModuleValue[mNoOfModules - 9 - j][i].mIsFilled = true;
                }
            }
        }
    }

    //Find the Character 437
    private boolean IsCP437Character(final char value) {
        // Converts the char to uppercase hex without leading zeros and looks it up in the list, so
        // every entry must be written the same way. Example: char 255 becomes "FF". Initialize
        // tries this test first.
        final String sCheck = Integer.toHexString(value).toUpperCase();

        final ArrayList<String> list = new ArrayList<>();
        list.add("2591");
        list.add("2592");
        list.add("2593");
        list.add("2502");
        list.add("2524");
        list.add("2561");
        list.add("2562");
        list.add("2556");
        list.add("2555");
        list.add("2563");
        list.add("2551");
        list.add("2557");
        list.add("255D");
        list.add("255C");
        list.add("255B");
        list.add("2510");
        list.add("2514");
        list.add("2534");
        list.add("252C");
        list.add("251C");
        list.add("2500");
        list.add("253C");
        list.add("255E");
        list.add("255F");
        list.add("255A");
        list.add("2554");
        list.add("2569");
        list.add("2566");
        list.add("2560");
        list.add("2550");
        list.add("256C");
        list.add("2567");
        list.add("2568");
        list.add("2564");
        list.add("2565");
        list.add("2559");
        list.add("2558");
        list.add("2552");
        list.add("2553");
        list.add("256B");
        list.add("256A");
        list.add("2518");
        list.add("250C");
        list.add("2588");
        list.add("2584");
        list.add("258C");
        list.add("2590");
        list.add("2580");
        list.add("25A0");

        if (list.indexOf(sCheck) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_2 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_2Character(final char alpha) {
        // Uses the same hex lookup as the CP437 test. Initialize tries it second, so a character
        // already matched by the CP437 list never gets 4.
        final String sCheck = Integer.toHexString(alpha).toUpperCase();

        final ArrayList<String> list = new ArrayList<>();
        list.add("104");
        list.add("2D8");
        list.add("141");
        list.add("13D");
        list.add("15A");
        list.add("160");
        list.add("15E");
        list.add("164");
        list.add("179");
        list.add("17D");
        list.add("17B");
        list.add("105");
        list.add("2DB");
        list.add("142");
        list.add("13E");
        list.add("15B");
        list.add("2C7");
        list.add("161");
        list.add("15F");
        list.add("165");
        list.add("17A");
        list.add("2DD");
        list.add("17E");
        list.add("17C");
        list.add("154");
        list.add("102");
        list.add("139");
        list.add("106");
        list.add("10C");
        list.add("118");
        list.add("11A");
        list.add("10E");
        list.add("110");
        list.add("143");
        list.add("147");
        list.add("150");
        list.add("158");
        list.add("16E");
        list.add("170");
        list.add("162");
        list.add("155");
        list.add("103");
        list.add("13A");
        list.add("107");
        list.add("10D");
        list.add("119");
        list.add("11B");
        list.add("10F");
        list.add("111");
        list.add("144");
        list.add("148");
        list.add("151");
        list.add("159");
        list.add("16F");
        list.add("171");
        list.add("163");
        list.add("2D9");

        if (list.indexOf(sCheck) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_3 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_3Character(final char alpha) {
        // The array is copied into a list so that indexOf can search it by the same hex string
        // form.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"126", "124", "130", "15E", "11E", "134", "17B", "127", "125", "131", "15F", "11F", "135", "17C", "10A", "108", "120", "11C", "16C", "15C", "10B", "109", "121", "11D", "16D", "15D"};

        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }

        if (list.indexOf(check) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_4 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_4Character(final char alpha) {
        // Initialize reaches this test only for characters that the CP437, ISO8859_2 and ISO8859_3
        // tests rejected, so an entry also present in those lists never yields 6.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"104", "138", "156", "128", "13B", "160", "112", "122", "166", "17D", "105", "2DB", "157", "129", "13C", "2C7", "161", "113", "123", "167", "14A", "17E", "14B", "100", "12E", "10C", "118", "116", "12A", "110", "145", "14C", "136", "172", "168", "16A", "101", "12F", "10D", "119", "117", "12B", "111", "146", "14D", "137", "173", "169", "16B"};
        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }

        if (list.indexOf(check) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is Windows1250 character.
     *
     * @param alpha The value.
     */
    private boolean IsWindows1250Character(final char alpha) {
        // Besides its list, this test accepts 1569–1610. Initialize runs ISO8859_6 earlier, which
        // takes 1569–1594 and 1600–1610, so from that range only 1595–1599 reach this test and get
        // 21.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"141", "104", "15E", "17B", "142", "105", "15F", "13D", "13E", "17C"};
        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }

        if (list.indexOf(check) > -1) {
            return true;
        } else {
            if (alpha >= 1569 && alpha <= 1610) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Determines whether the specified alpha value is Windows1251 character.
     *
     * @param alpha The value.
     */
    private boolean IsWindows1251Character(final char alpha) {
        // Its range 1040–1103 lies inside the ISO8859_5 range tested earlier, so in Initialize
        // those characters get 7 before this test runs.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"402", "403", "453", "409", "40A", "40C", "40B", "40F", "452", "459", "45A", "45C", "45B", "45F", "40E", "45E", "408", "490", "401", "404", "407", "406", "456", "491", "451", "454", "458", "405", "455", "457"};
        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }
        if (list.indexOf(check) > -1) {
            return true;
        } else {
            if (alpha >= 1040 && alpha <= 1103) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Determines whether the specified alpha value is Windows1252 character.
     *
     * @param alpha The value.
     */
    private boolean IsWindows1252Character(final char alpha) {
        // The list holds the hex forms only; there is no range here. It runs after the Windows1250
        // and Windows1251 tests, so only entries they rejected can yield 23.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"20AC", "201A", "192", "201E", "2026", "2020", "2021", "2C6", "2030", "160", "2039", "152", "17D", "2018", "2019", "201C", "201D", "2022", "2013", "2014", "2DC", "2122", "161", "203A", "153", "17E", "178"};
        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }

        if (list.indexOf(check) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is Windows1256 character.
     *
     * @param alpha The value.
     */
    private boolean IsWindows1256Character(final char alpha) {
        // Its 1569–1610 range is always claimed earlier in Initialize, by ISO8859_6 or
        // Windows1250, so only list entries outside that range can yield 24.
        final String check = Integer.toHexString(alpha).toUpperCase();
        final String[] rangeCharacters = {"67E", "679", "152", "686", "698", "688", "6AF", "6A9", "691", "153", "6BA", "6BE", "6C1"};
        final ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < rangeCharacters.length; index++) {
            list.add(rangeCharacters[index]);
        }

        if (list.indexOf(check) > -1) {
            return true;
        } else {
            if (alpha >= 1569 && alpha <= 1610) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_11 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_11Character(final char alpha) {
        if (alpha >= 3585 && alpha <= 3675) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_5 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_5Character(final char alpha) {
        if (alpha >= 1025 && alpha <= 1119 && alpha != 1037 && alpha != 1104 && alpha != 1117) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_6 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_6Character(final char alpha) {
        // Tested before Windows1250 and Windows1256 in Initialize, so it decides most of their
        // shared 1569–1610 range.
        if (alpha >= 1569 && alpha <= 1594 || alpha >= 1600 && alpha <= 1618 || alpha == 1567 || alpha == 1563 || alpha == 1548) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_7 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_7Character(final char alpha) {
        if (alpha >= 900 && alpha <= 974 || alpha == 890) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether the specified alpha value is ISO8859_8 character.
     *
     * @param alpha The value.
     */
    private boolean IsISO8859_8Character(final char alpha) {
        if (alpha >= 1488 && alpha <= 1514) {
            return true;
        } else {
            return false;
        }
    }

}
