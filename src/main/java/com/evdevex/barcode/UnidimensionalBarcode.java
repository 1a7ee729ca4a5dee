/*
 * Draws a one-dimensional barcode onto an Android Canvas from a table of per-symbol bar patterns.
 * onDraw gets the string to encode from getTextToEncode, which checks Text against a regex and
 * runs hooks for extended text and check digits, and then wraps the result in start and stop
 * symbols when both are set. It then walks the symbol table twice: once to measure the run of bars
 * and spaces, and once to paint dark bars over a light rectangle centred on mBarCode's margins,
 * either horizontally or vertically. The corner and edge positions saved while drawing are shared
 * fields that drawBarcodeText reads to place the readable text, so it must run after the bars.
 */
package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Pattern;

/**
 * UnidimensionalBarcode class implements one-dimensional barcode symbologies.
 */

public class UnidimensionalBarcode extends BarcodeBase {
    /**
     * Set by getTextToEncode once check digits have been appended to Text, so later calls do not
     * append them again; it is reset to false whenever showCheckDigit is off.
     */
    protected boolean isCheckDigitAdded;
    Paint barColor;
    Paint backColor;
    double FontSize = 12;
    Path path;
    /**
     * Holds the value returned by the last onDraw, which is the absolute end coordinate of the
     * last bar element rather than a length measured from zero.
     */
    float barcodeWidth;
    RectF rectF;
    /**
     * Reused as a running end coordinate: after the measuring pass it holds the total run length,
     * and after the drawing pass it holds the absolute end position.
     */
    float barWidth;
    protected boolean check = false;
    /**
     * mXTop and mYTop are the top-left corner of the light background rectangle drawn by onDraw.
     */
    float mXTop;
    float mYTop;
    /**
     * Only set in vertical mode, as the midpoint along the run of bars; the centred vertical text
     * is placed from it.
     */
    float mYPoint;
    /**
     * Far end of the bar run: the right edge in horizontal mode and the bottom edge in vertical
     * mode.
     */
    float mXPoint;
    float mBarcodeX;
    float mBarcodeY;
    /**
     * End coordinate of the last dark bar, which falls short of mXPoint when a symbol's pattern
     * ends with a space.
     */
    float mXBottom;
    boolean showCheckDigit;
    boolean displayText;
    String mTextElement;
    /**
     * Recompiled from mValidatorExpression on every mValidate call.
     */
    public Pattern mCodeValidator;
    /**
     * '\0' means unset; onDraw adds start and stop symbols only when both are non-zero.
     */
    char startSymbol = '\0';
    char stopSymbol = '\0';
    /**
     * Added after each symbol whose pattern has an odd number of elements, that is, one that ends
     * on a bar.
     */
    float intercharacterGap = 1;
    float TextGapHeight = 5;
    BarcodeTextPosition textAlignment = BarcodeTextPosition.Center;
    BarcodeTextLocation textDisplayLocation = BarcodeTextLocation.Bottom;
    boolean encodeStartStopSymbols = true;
    boolean mEnableCheckDigit = false;
    /**
     * onDraw casts every value to BarcodeSymbolTable and matches on its Symbol field through a
     * linear scan, ignoring the keys, so any other value type fails with ClassCastException.
     */
    Dictionary barcodeSymbols;
    /**
     * Never assigned here, yet onDraw reads its orientation, margins and colours, so it must be
     * set before drawing.
     */
    SfBarcode mBarCode;
    /**
     * Regular expression that the whole of Text must match before anything is encoded.
     */
    String mValidatorExpression;

    public UnidimensionalBarcode() {
        // The symbol table starts out empty, and onDraw skips any character with no entry, so the
        // table has to be filled before drawing produces bars.
        QuietZone = new BarcodeQuietZones();
        barcodeSymbols = new Hashtable();
        mValidatorExpression = "";
    }

    float getBarWidth() {
        return barWidth;
    }

    // Used paint object for the color of the barcode
    Paint getBarColor() {
        return barColor;
    }

    void setBarColor(Paint value) {
        barColor = value;
    }

    // Used paint object for the color of the back color

    Paint getBackColor() {
        return backColor;
    }

    void setBackColor(Paint value) {
        backColor = value;
    }

    // Get or Set the displayLocation of the text. By default, barcode
    // textDisplayLocation is bottom.

    BarcodeTextLocation getTextDisplayLocation() {
        return textDisplayLocation;
    }

    void setTextDisplayLocation(BarcodeTextLocation value) {
        textDisplayLocation = value;
    }

    // Get or Set the text size of the barcode. By default, barcode text size is
    // 12.
    double getFontSize() {
        return FontSize;
    }

    void setFontSize(double value) {
        FontSize = value;
    }

    // Get or Set the show checkdigit.
    boolean isShowCheckDigit() {
        return showCheckDigit;
    }

    void setShowCheckDigit(boolean value) {
        showCheckDigit = value;
    }

    // Get or Set the enable checkdigit.
    boolean isEnableCheckDigit() {
        return mEnableCheckDigit;
    }

    void setEnableCheckDigit(boolean value) {
        mEnableCheckDigit = value;
    }

    // Get or Set the text to barcode gap height. By default, barcode barcode to
    // text gap height is 5
    float getBarcodeToTextGapHeight() {
        return TextGapHeight;
    }

    void setBarcodeToTextGapHeight(float value) throws BarcodeException {

        // Zero is accepted; only negative gaps are rejected.
        if (value < 0) {
            throw new BarcodeException("Text to barcode gap cannot be negative.");
        }
        TextGapHeight = value;
    }

    // Get or Set the Text Position of the barcode. By default, barcode text
    // position is center.
    BarcodeTextPosition getTextAlignment() {
        return textAlignment;
    }

    void setTextAlignment(BarcodeTextPosition value) {
        textAlignment = value;
    }

    // Get the barcode width
    float getBarcodeWidth() {
        return barcodeWidth;
    }

    // Get or Set the encode start stop symbol.
    boolean isEncodeStartStopSymbols() {
        return encodeStartStopSymbols;
    }

    void setEncodeStartStopSymbols(boolean value) {
        encodeStartStopSymbols = value;
    }

    // Get or Set the barcode symbols for barcode elements
    Dictionary getBarcodeSymbols() {
        return barcodeSymbols;
    }

    void setBarcodeSymbols(Dictionary value) {
        barcodeSymbols = value;
    }

    // Get or set the StartSymbol of the barcode
    char getStartSymbol() {
        return startSymbol;
    }

    void setStartSymbol(char value) {
        startSymbol = value;
    }

    // Get or set the stopSymbol of the barcode
    char getStopSymbol() {
        return stopSymbol;
    }

    void setStopSymbol(char value) {
        stopSymbol = value;
    }


    // Get or Set the Validator of the barcode
    String getValidatorExpression() {
        return mValidatorExpression;
    }

    void setValidatorExpression(String value) {
        mValidatorExpression = value;
    }

    // Get or Set the intercharacter gap of the barcode
    float getIntercharacterGap() {
        return intercharacterGap;
    }

    void setIntercharacterGap(float value) {
        intercharacterGap = value;
    }

    Path getPath() {
        return path;
    }

    void setPath(Path value) {
        path = value;
    }

    // Get the text element in the form of string
    protected String getTextToEncode() throws BarcodeException {

        String barcodeText = null;
        // mTextElement is refreshed here, but the validation below checks the Text field.
        mTextElement = getText();

        // matches() requires the entire string to fit the pattern, not just a substring.
        if (!mValidate(Text)) {
            throw new BarcodeException(
                    "Barcode text contains characters that are not accepted by this barcode specification.");
        }

        // The extended-text hook runs whether or not check digits are enabled.
        getExtendedText();

        barcodeText = ExtendedText.equals("") ? Text.trim() : ExtendedText
                .trim();

        // Example with Text "123", a check digit of '4' and showCheckDigit off: the result is
        // "1234", Text stays "123" and the flag stays false, so the next call computes the digit
        // from "123" again.
        if (!isCheckDigitAdded && mEnableCheckDigit) {
            Character[] checkdigit = CalculateCheckDigit();

            // A '\0' in the last slot of the returned array counts as "no check digit", and
            // nothing is appended.
            if (checkdigit != null && checkdigit.length != 0) {
                if (mEnableCheckDigit
                        && checkdigit[checkdigit.length - 1] != 0
                        && !isCheckDigitAdded) {
                    for (Character digit : checkdigit) {
                        barcodeText = barcodeText + digit;
                    }
                }

                // Example with Text "123", digit '4' and showCheckDigit on. The comparison below
                // sets length 3 against char code 52, so it appends a second time to give "12344".
                // The block after it then rebuilds the string from the untrimmed Text as "1234".
                if (showCheckDigit && checkdigit[checkdigit.length - 1] != 0
                        && !isCheckDigitAdded) {
                    if (barcodeText.length() - 1 != checkdigit[checkdigit.length - 1]) {
                        for (Character digit : checkdigit) {
                            barcodeText = barcodeText + digit;
                        }
                    }
                    isCheckDigitAdded = true;

                    // Rebuilds from the untrimmed source text, which replaces whatever the appends
                    // above produced.
                    if (ExtendedText.equals("")) {
                        barcodeText = Text;
                        for (Character digit : checkdigit) {
                            barcodeText = barcodeText + digit;
                        }
                    } else {
                        barcodeText = ExtendedText;
                        for (Character digit : checkdigit) {
                            barcodeText = barcodeText + digit;
                        }
                    }
                }

                // Appends the digits to Text so the drawn caption shows them. Later calls validate
                // this longer Text, so the validator must accept the text with its check digits.
                if (showCheckDigit) {
                    for (Character digit : checkdigit) {
                        Text = Text + digit;
                    }
                }
                // The flag stays set only when Text now holds the digits; otherwise the next draw
                // computes them again.
                isCheckDigitAdded = showCheckDigit;
            }
        }

        return barcodeText;
    }

    protected void getExtendedText() {
    }

    /**
     * Returning null here means getTextToEncode appends no check digit, even when check digits are
     * enabled.
     */
    protected Character[] CalculateCheckDigit() throws BarcodeException {

        return null;
    }


    // Validate the entered string through the specified validation.
    protected boolean mValidate(String s) {
        boolean c = true;
        // Compiles afresh on every call; a null expression makes Pattern.compile throw.
        mCodeValidator = Pattern.compile(mValidatorExpression);
        c = mCodeValidator.matcher(s).matches();
        return c;
    }

    /**
     * Returns the absolute end coordinate of the bar run, not its length. Text is drawn by
     * drawBarcodeText only after the bars, because it depends on the positions saved here.
     */
    public float onDraw(Canvas canvas) throws BarcodeException {
        String barcodeText = getTextToEncode();

        // Null and empty results are rejected before any drawing, with the same message as a
        // validation failure.
        if (barcodeText == null || barcodeText.length() == 0) {
            throw new BarcodeException(
                    "Barcode text contains characters that are not accepted by this barcode specification.");
        }

        // The symbols wrap the already check-digited text and are encoded but never drawn as
        // caption text.
        if (encodeStartStopSymbols && startSymbol != '\0' && stopSymbol != '\0') {
            barcodeText = startSymbol + barcodeText + stopSymbol;
        }

        float x2 = 0.0f, y2 = 0.0f;
        // The vertical branch mirrors the horizontal one, with the run of bars advancing along y
        // instead of x.
        if (mBarCode.Orientation == BarcodeOrientation.Vertical) {

            // First pass: measure the total length of the bars
            for (Character bar : barcodeText.toCharArray()) {
                Enumeration enumerator = barcodeSymbols.elements();

                while (enumerator.hasMoreElements()) {
                    BarcodeSymbolTable barcodeSymbolTable = (BarcodeSymbolTable) enumerator
                            .nextElement();
                    if (barcodeSymbolTable.Symbol == bar) {
                        byte[] bk = barcodeSymbolTable.Bars;

                        for (int l = 0; l < bk.length; l++) {
                            // Each element's length is NarrowBarWidth times its Bars entry. The
                            // rectangle's height, barWidth minus y2, equals that length, so y2
                            // advances exactly one element.
                            barWidth = y2 + (NarrowBarWidth * bk[l]);
                            rectF = new RectF(0, y2, BarHeight + y2, barWidth);
                            // Even indices are dark bars and odd indices are spaces; both advance
                            // the position, but only bars update Width.
                            if (l % 2 == 0) {
                                new Path().addRect(rectF, Path.Direction.CW);
                                y2 += rectF.height();
                                Width = barWidth;
                            } else {
                                y2 += rectF.height();
                            }
                        }
                        // Example with two symbols of Bars {1,1,1}, NarrowBarWidth 2 and gap 1:
                        // the first covers 0 to 6 and the gap moves on to 7, the second ends at
                        // 13, so barWidth is 13 with the trailing gap left out.
                        if (bk.length % 2 != 0) {
                            y2 += intercharacterGap;
                        }
                        break;
                    }
                }
            }
            // The margins act as the centre point: the background is offset by half its extent in
            // each direction. If no character matched, barWidth keeps its value from an earlier
            // call.
            x2 = (float) (mBarCode.mLeftMargin - BarHeight / 2.0f);
            float y1 = (float) (mBarCode.mTopMargin - barWidth / 2.0f);
            Paint Barpaint = new Paint();
            Barpaint.setColor(mBarCode.LightBarBrush);
            mXTop = x2;
            mYTop = y1;
            canvas.drawRect(x2, y1, x2 + BarHeight, y1 + barWidth, Barpaint);
            // Bottom end of the run and its midpoint, used by drawBarcodeText for the right and
            // centred caption positions.
            mXPoint = y1 + barWidth;
            mYPoint = y1 + barWidth / 2;
            float temp = (float) (mBarCode.mTopMargin - barWidth / 2.0f);
            float temp1 = (float) (mBarCode.mLeftMargin - BarHeight / 2.0f);
            // Second pass: draw the dark bars centered on the margins
            for (char bar : barcodeText.toCharArray()) {

                Paint barPaint = new Paint();
                Enumeration enumerator = barcodeSymbols.elements();
                barPaint.setColor(mBarCode.DarkBarBrush);

                while (enumerator.hasMoreElements()) {
                    BarcodeSymbolTable barcodeSymbolTable = (BarcodeSymbolTable) enumerator
                            .nextElement();
                    if (barcodeSymbolTable.Symbol == bar) {
                        byte[] bk = barcodeSymbolTable.Bars;

                        for (int l = 0; l < bk.length; l++) {
                            // The second pass repeats the measuring walk from the background's
                            // top-left corner, this time painting each even-index element.
                            barWidth = temp + (NarrowBarWidth * bk[l]);
                            rectF = new RectF(temp1, temp, temp1
                                    + BarHeight, barWidth);
                            if (l % 2 == 0) {
                                Path path = new Path();
                                path.addRect(rectF, Path.Direction.CW);
                                canvas.drawPath(path, barPaint);
                                temp += rectF.height();
                                Width = barWidth;

                            } else {
                                temp += rectF.height();
                            }
                        }
                        if (bk.length % 2 != 0)
                            temp += intercharacterGap;
                        break;
                    }
                }
            }
            // mXBottom takes the end of the last dark bar.
            mXBottom = Width;
            // BarHeight is passed as the offset from mXTop to the far side of the bars.
            drawBarcodeText(BarHeight, barWidth, canvas);
            barcodeWidth = barWidth;
            return barcodeWidth;
        } else {
            float temp, temp1;
            // First pass: measure the total width of the bars
            for (char bar : barcodeText.toCharArray()) {
                Enumeration enumerator = barcodeSymbols.elements();
                while (enumerator.hasMoreElements()) {
                    BarcodeSymbolTable barcodeSymbolTable = (BarcodeSymbolTable) enumerator
                            .nextElement();

                    if (barcodeSymbolTable.Symbol == bar) {
                        byte[] bk = barcodeSymbolTable.Bars;

                        for (int l = 0; l < bk.length; l++) {

                            // Same measurement as the vertical pass, with widths; the earlier
                            // example ends at x 13 here too.
                            barWidth = x2 + (NarrowBarWidth * bk[l]);
                            rectF = new RectF(x2, 0, barWidth, BarHeight);
                            if (l % 2 == 0) {
                                new Path().addRect(rectF, Path.Direction.CW);
                                x2 += rectF.width();
                                Width = barWidth;
                            } else {
                                x2 += rectF.width();
                            }
                        }
                        if (bk.length % 2 != 0) {
                            x2 += intercharacterGap;
                        }
                        break;
                    }
                }
            }
            // Centres the run horizontally on mLeftMargin and the bar height vertically on
            // mTopMargin.
            x2 = (float) (mBarCode.mLeftMargin - (0.5 * barWidth));
            y2 = (float) (mBarCode.mTopMargin - (0.5 * BarHeight));
            Paint Barpaint = new Paint();
            Barpaint.setColor(mBarCode.LightBarBrush);
            mXTop = x2;
            mYTop = y2;
            canvas.drawRect(x2, y2, x2 + barWidth, y2 + BarHeight, Barpaint);

            // Right edge of the run, used for right-aligned text.
            mXPoint = x2 + barWidth;
            temp = x2;
            temp1 = (float) (mBarCode.mTopMargin - (0.5 * BarHeight));
            // Second pass: draw the dark bars centered on the margins
            for (char bar : barcodeText.toCharArray()) {

                Paint barPaint = new Paint();
                Enumeration enumerator = barcodeSymbols.elements();
                barPaint.setColor(mBarCode.DarkBarBrush);
                while (enumerator.hasMoreElements()) {

                    BarcodeSymbolTable barcodeSymbolTable = (BarcodeSymbolTable) enumerator
                            .nextElement();
                    if (barcodeSymbolTable.Symbol == bar) {
                        byte[] bk = barcodeSymbolTable.Bars;

                        for (int l = 0; l < bk.length; l++) {
                            // Starts at the background's left edge, so with the example run and
                            // mLeftMargin 100 the bars span 93.5 to 106.5, and 106.5 is returned.
                            barWidth = temp + (NarrowBarWidth * bk[l]);
                            rectF = new RectF(temp, temp1, barWidth, temp1
                                    + BarHeight);
                            if (l % 2 == 0) {
                                Path path = new Path();
                                path.addRect(rectF, Path.Direction.CW);
                                canvas.drawPath(path, barPaint);
                                temp += rectF.width();
                                Width = barWidth;
                            } else {
                                temp += rectF.width();
                            }
                        }
                        if (bk.length % 2 != 0)
                            temp += intercharacterGap;
                        break;
                    }
                }
            }
            mXBottom = Width;
            // Passes the bottom edge of the bars as the text's reference y.
            drawBarcodeText(temp1 + BarHeight, barWidth, canvas);
            barcodeWidth = barWidth;
            return barcodeWidth;
        }
    }

    // Write the text of barcode through the specified canvas
    void drawBarcodeText(float y, float width, Canvas canvas) {

        // Layout comes from mBarCode's ShowText, TextLocation, TextPosition and TextGapHeight, not
        // from this class's textDisplayLocation, textAlignment or TextGapHeight fields. The
        // caption is Text, which includes shown check digits but no start or stop symbols.
        if (mBarCode.Orientation == BarcodeOrientation.Vertical) {
            String BarText = Text;
            float yFirst, xFirst;

            Paint textpaint = new Paint();
            textpaint.setColor(mBarCode.getTextColor());
            textpaint.setTypeface(mBarCode.TextFont);
            textpaint.setTextSize((float) mBarCode.getTextSize());
            // Holds the text size rather than a font descent; it is used as a one-line offset.
            float descent = textpaint.getTextSize();
            float textSize = textpaint.measureText(BarText);
            // yFirst centres the caption along the bar run; xFirst makes it end at the bottom of
            // the run.
            yFirst = mYPoint - textSize / 2;
            xFirst = mXPoint - textSize;


            if (mBarCode.ShowText) {
                if (mBarCode.TextLocation == BarcodeTextLocation.Top) {
                    switch (mBarCode.TextPosition) {
                        case Left:
                            // Rotates 90 degrees about the baseline start so the caption runs
                            // along the bars. Top places it past the far side of the bars, offset
                            // by y plus the gap.
                            canvas.rotate(90f, mXTop + y + mBarCode.TextGapHeight, mYTop);
                            canvas.drawText(BarText, mXTop + y + mBarCode.TextGapHeight, mYTop, textpaint);
                            break;
                        case Center:
                            canvas.rotate(90f, mXTop + y + mBarCode.TextGapHeight, yFirst);
                            canvas.drawText(BarText, mXTop + y + mBarCode.TextGapHeight, yFirst, textpaint);
                            break;
                        case Right:
                            canvas.rotate(90f, mXTop + y + mBarCode.TextGapHeight, xFirst);
                            canvas.drawText(BarText, mXTop + y + mBarCode.TextGapHeight, xFirst, textpaint);
                            break;
                    }
                } else {
                    switch (mBarCode.TextPosition) {
                        case Left:
                            // For Bottom the baseline sits one text size plus the gap before
                            // mXTop, because after rotation the glyphs extend toward larger x,
                            // back toward the bars.
                            canvas.rotate(90f, mXTop - descent - mBarCode.TextGapHeight, mYTop);
                            canvas.drawText(BarText, mXTop - descent - mBarCode.TextGapHeight, mYTop, textpaint);
                            break;
                        case Center:
                            canvas.rotate(90f, mXTop - descent - mBarCode.TextGapHeight, yFirst);
                            canvas.drawText(BarText, mXTop - descent - mBarCode.TextGapHeight, yFirst, textpaint);
                            break;
                        case Right:
                            canvas.rotate(90f, mXTop - descent - mBarCode.TextGapHeight, xFirst);
                            canvas.drawText(BarText, mXTop - descent - mBarCode.TextGapHeight, xFirst, textpaint);
                            break;
                    }
                }
            }
        } else {

            String BarText = Text;
            float yLast, xFirst;
            Paint textpaint = new Paint();
            textpaint.setColor(mBarCode.getTextColor());
            textpaint.setTypeface(mBarCode.TextFont);
            textpaint.setTextSize((float) mBarCode.getTextSize());
            float descent = textpaint.getTextSize();
            float textSize = textpaint.measureText(BarText);
            xFirst = mXPoint - textSize;
            // Centres the text on mLeftMargin, the same point the bars are centred on.
            yLast = (float) (mBarCode.mLeftMargin - (0.5 * textpaint.measureText(BarText)));
            if (mBarCode.ShowText) {
                if (mBarCode.TextLocation == BarcodeTextLocation.Top) {
                    switch (mBarCode.TextPosition) {
                        case Left:
                            // Top text sits with its baseline a gap above the background's top
                            // edge.
                            canvas.drawText(BarText, mXTop, mYTop - mBarCode.TextGapHeight, textpaint);
                            break;
                        case Center:
                            canvas.drawText(BarText, yLast, mYTop - mBarCode.TextGapHeight, textpaint);
                            break;
                        case Right:
                            canvas.drawText(BarText, xFirst, mYTop - mBarCode.TextGapHeight, textpaint);
                            break;
                    }
                } else {
                    switch (mBarCode.TextPosition) {
                        case Left:
                            // Bottom text puts its baseline one text size plus the gap below the
                            // bars' bottom edge, so the glyphs clear the bars.
                            canvas.drawText(BarText, mXTop, y
                                    + descent
                                    + mBarCode.TextGapHeight, textpaint);
                            break;
                        case Center:
                            canvas.drawText(BarText, yLast, y + descent + mBarCode.TextGapHeight, textpaint);
                            break;
                        case Right:
                            // Right alignment below the bars ends the text at the last dark bar
                            // (mXBottom), while right alignment above ends it at mXPoint, the
                            // run's full end.
                            canvas.drawText(BarText, mXBottom - textpaint.measureText(BarText), y + descent + mBarCode.TextGapHeight, textpaint);
                            break;
                    }
                }
            }
        }
    }

}
