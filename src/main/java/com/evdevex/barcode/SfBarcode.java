package com.evdevex.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;

/**
 * Custom view that rebuilds the selected barcode renderer on every draw and draws it onto the
 * view's canvas. Setters that call refreshBarcode trigger a redraw; the renderer then reads the
 * current property values.
 */
public class SfBarcode extends View {

    double mAvailableHeight;
    double mAvailableWidth;
    private int mFontWeight;
    double mLeftMargin;
    double mTopMargin;
    BarcodeQuietZones QuietZone;
    /**
     * This holds the canvas from the most recent onDraw. It is only meant to be drawn on while
     * that onDraw call is running.
     */
    Canvas mBarcodeElement;
    private BarcodeTextLocation mTextLocation = BarcodeTextLocation.Bottom;
    private double MARGIN_FACTOR = 0.03;
    private int mFontSize = 12;
    double mBarcodeHeight = 0;
    double mBarcodeWidth = 0;
    /**
     * The switch in drawBarcode sets exactly one of these three renderers and nulls the other two.
     * Keep that so only one branch of the if/else chain below draws.
     */
    UnidimensionalBarcode mBarcode1D = null;
    DataMatrixBarcode mDataMatrixBarcode = null;
    QRBarcode mQrBarcode = null;
    Barcode1DSettings typeSetting = null;


    /**
     * The Text to encode and display in barcode
     */
    String Text;

    /**
     * The text to be added next to the encoded text.
     */
    String mExtendedText;

    /**
     * Specifies the size of text
     */
    double TextSize = 25;

    /**
     * Specifies the font of text
     */
    Typeface TextFont = Typeface.create("Helvetica", Typeface.NORMAL);

    /**
     * Gets or Sets the color of the text
     */
    int TextColor = Color.BLACK;

    /**
     * Gets or Sets the color of the light bar in Barcode. (the space in between the barcode elements)
     */
    int LightBarBrush = Color.WHITE;

    /**
     * Gets or Sets the color of the dark(black) bar in Barcode. (the color you add in between each element)
     */
    int DarkBarBrush = Color.BLACK;

    /**
     * Sets the type of settings used in the BarcodeSymbolType.
     */
    Settings SymbologySettings;

    /**
     * Represents the BarcodeSymbolType, which is used to generate barcode.
     */
    BarcodeSymbolType Symbology = BarcodeSymbolType.Code39;

    /**
     * Represents the location of the displayed text in a barcode.
     */
    BarcodeTextLocation TextLocation = BarcodeTextLocation.Bottom;

    /**
     * Sets and gets the gap space between text and barcode.
     */
    float TextGapHeight = 5f;

    /**
     * Gets or sets a value indicating whether the input text is displayed or not.
     */
    boolean ShowText = true;

    /**
     * Sets and gets the position of the displayed text in a barcode.
     */
    BarcodeTextPosition TextPosition = BarcodeTextPosition.Center;

    /**
     * Sets and gets the orientation of the barcode.
     */
    BarcodeOrientation Orientation = BarcodeOrientation.Horizontal;


    /// <summary>
    /// Get/set the text to be displayed as Barcode
    /// </summary>
    public String getText()
    {
        return Text;
    }
    public void setText(String value)
    {
        Text = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the QuietZone area in the BarcodeQuietZones
    /// </summary>
    BarcodeQuietZones getQuietZone()
    {
        return QuietZone;
    }
    /**
     * Unlike most setters, this does not call refreshBarcode. A new quiet zone only shows after
     * some other change or invalidation redraws the view.
     */
    void setQuietZone(BarcodeQuietZones value)
    {
        QuietZone = value;
    }

    /// <summary>
    /// Get/set the size of the display Text
    /// </summary>
    public double getTextSize()
    {
        return TextSize;
    }
    public void setTextSize(double value)
    {
        TextSize = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the Font of the Text
    /// </summary>
    public Typeface getTextFont()
    {
        return TextFont;
    }
    public void setTextFont(Typeface value)
    {
        TextFont = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the Color of the Text
    /// </summary>
    public int getTextColor()
    {
        return TextColor;
    }
    public void setTextColor(int value)
    {
        TextColor = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/Set the Color of the Lighter side of the barcode
    /// </summary>
    public int getLightBarBrush()
    {
        return LightBarBrush;
    }
    public void setLightBarBrush(int value)
    {
        LightBarBrush = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/Set the Color of the Darker side of the barcode
    /// </summary>
    public int getDarkBarBrush()
    {
        return DarkBarBrush;
    }
    public void setDarkBarBrush(int value)
    {
        DarkBarBrush = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/Set the settings to generate the barcode for the specified barcode symbol
    /// </summary>
    public Settings getSymbologySettings()
    {
        return SymbologySettings;
    }
    public void setSymbologySettings(Settings value)
    {
        SymbologySettings = value;
        // The settings redraw the view through this reference when one of their setters runs.
        if (value instanceof Barcode1DSettings)
            ((Barcode1DSettings) value).sfBarcode = this;
        else if (value instanceof Barcode2DSettings)
            ((Barcode2DSettings) value).sfBarcode = this;
        refreshBarcode();
    }

    private Canvas getBarcodeElement()
    {
        return mBarcodeElement;
    }

    private void setBarcodeElement(Canvas value)
    {
        mBarcodeElement = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the symbol to Barcode type to be used
    /// </summary>
    public BarcodeSymbolType getSymbology()
    {
        return Symbology;
    }
    public void setSymbology(BarcodeSymbolType value)
    {
        Symbology = value;
        refreshBarcode();
    }

    /// <summary>
    /// The location of barcode text.
    /// </summary>
   public BarcodeTextLocation getTextLocation()
    {
        return TextLocation;
    }
    public void setTextLocation(BarcodeTextLocation value)
    {
        TextLocation = value;
        refreshBarcode();
    }

    /// <summary>
    /// Gets a value that indicating the text to be added next to the encoded text.
    /// </summary>
    String getExtendedText()
    {
        return mExtendedText;
    }
    /**
     * This also does not trigger a redraw.
     */
    void setExtendedText(String value)
    {
        mExtendedText = value;
    }

    /// <summary>
    /// Sets the gap.
    /// </summary>
    /// <value>The gap.</value>
    public float getTextGapHeight()
    {
        return TextGapHeight;
    }
    public void setTextGapHeight(float value)
    {
        TextGapHeight = value;
        refreshBarcode();
    }

    /// <summary>
    /// Gets or sets a value indicating whether the input text is displayed or not.
    /// </summary>
    /// <value><c>true</c> if the input text is displayed; otherwise, <c>false</c>.</value>
    public boolean isShowText()
    {
        return ShowText;
    }
    public void setShowText(boolean value)
    {
        ShowText = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the position of the barcode text.
    /// </summary>
    public BarcodeTextPosition getTextPosition()
    {
        return TextPosition;
    }
    public void setTextPosition(BarcodeTextPosition value)
    {
        TextPosition = value;
        refreshBarcode();
    }

    /// <summary>
    /// Get/set the orientation of the Barcode.
    /// </summary>
    public BarcodeOrientation getOrientation()
    {
        return Orientation;

    }
    public void setOrientation(BarcodeOrientation value)
    {
        Orientation = value;
        refreshBarcode();
    }



    public SfBarcode(Context context)
    {
        this(context, null);
        // The delegated constructor already creates a quiet zone. This line replaces it with
        // another new instance.
        QuietZone = new BarcodeQuietZones();
    }

    public SfBarcode(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        QuietZone = new BarcodeQuietZones();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Store the canvas before drawBarcode, because every renderer below draws onto
        // mBarcodeElement.
        mBarcodeElement = canvas;
        drawBarcode();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        mAvailableHeight = h;
        mAvailableWidth = w;
        // These use integer division before widening to double, so an odd size rounds down. For
        // example, w = 301 gives 150.
        mLeftMargin = w / 2;
        mTopMargin = h / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // This defers entirely to View, so the view's size comes from the layout params and the
        // barcode adapts to it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates the barcode for the current symbology and draws it
     */
    protected void drawBarcode() {
        // A null Text draws nothing at all. An empty string still reaches the renderer.
        if (Text != null) {
            // SymbologySettings must be null or the settings subclass that matches Symbology. Each
            // case casts it, and a mismatched type throws ClassCastException. A null passes the
            // cast and leaves the renderer's own defaults.
            Settings configurations = SymbologySettings;
            switch (Symbology) {
                case Code39:
                    // A new renderer is built on every draw, so nothing from the previous frame
                    // carries over except what is copied in below.
                    mBarcode1D = new Code39Barcode();
                    typeSetting = (Code39Settings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code39Extended:
                    mBarcode1D = new Code39ExtendedBarcode();
                    typeSetting = (Code39ExtendedSettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code11:
                    mBarcode1D = new Code11Barcode();
                    typeSetting = (Code11Settings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Codabar:
                    mBarcode1D = new CodabarBarcode();
                    typeSetting = (CodabarSettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code32:
                    mBarcode1D = new Code32Barcode();
                    typeSetting = (Code32Settings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code93:
                    mBarcode1D = new Code93Barcode();
                    typeSetting = (Code93Settings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code93Extended:
                    mBarcode1D = new Code93ExtendedBarcode();
                    typeSetting = (Code93ExtendedSettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code128A:
                    mBarcode1D = new Code128ABarcode();
                    typeSetting = (Code128ASettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code128B:
                    mBarcode1D = new Code128BBarcode();
                    typeSetting = (Code128BSettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case Code128C:
                    mBarcode1D = new Code128CBarcode();
                    typeSetting = (Code128CSettings) configurations;
                    mDataMatrixBarcode = null;
                    mQrBarcode = null;
                    break;
                case DataMatrix:
                    mDataMatrixBarcode = new DataMatrixBarcode();
                    mBarcode1D = null;
                    mQrBarcode = null;
                    break;
                case QRBarcode:
                    mQrBarcode = new QRBarcode();
                    mBarcode1D = null;
                    mDataMatrixBarcode = null;
                    break;
                // Any symbology not listed here leaves the three renderer fields as they were from
                // the previous draw.
                default:
                    break;
            }

            // Encode 1D
            if (mBarcode1D != null) {
                // The 1D renderer gets the view's centre point. Before the first onSizeChanged,
                // both values are still 0.
                mBarcode1D.mBarcodeX = (float) (mAvailableWidth / 2);
                mBarcode1D.mBarcodeY = (float) (mAvailableHeight / 2);
                mBarcode1D.Text = getText();
                // The colours are applied only when the renderer has created these paints.
                if(mBarcode1D.backColor != null)
                    mBarcode1D.backColor.setColor(getLightBarBrush());
                if(mBarcode1D.barColor != null)
                    mBarcode1D.barColor.setColor(getDarkBarBrush());
                mBarcode1D.displayText = isShowText();
                // A quiet zone whose All value is 0 or less is not passed on, so the renderer
                // keeps its own default.
                if (QuietZone.All > 0) {
                    mBarcode1D.QuietZone = QuietZone;
                }
                // typeSetting is only reassigned in the 1D cases. Here it always comes from the
                // current draw's cast, which may be null.
                if (typeSetting != null) {
                    mBarcode1D.BarHeight = (float) typeSetting.BarHeight;
                    mBarcode1D.NarrowBarWidth = (float) typeSetting.NarrowBarWidth;
                    mBarcode1D.mEnableCheckDigit = typeSetting.EnableCheckDigit;
                    mBarcode1D.encodeStartStopSymbols = typeSetting.EncodeStartStopSymbols;
                    mBarcode1D.showCheckDigit = typeSetting.ShowCheckDigit;
                }
                try {
                    // Set the back-reference before onDraw, since the renderer reads the view
                    // through it while drawing.
                    mBarcode1D.mBarCode = this;
                    mBarcode1D.onDraw(mBarcodeElement);
                } catch (BarcodeException ex) {
                    // the barcode is not drawn
                }
            }

            // Encode 2D DataMatrix
            else if (mDataMatrixBarcode != null) {
                mDataMatrixBarcode.Text = getText();
                if (QuietZone.All > 0) {
                    mDataMatrixBarcode.QuietZone = QuietZone;
                }
                // 2D renderers receive the full available size rather than a centre point,
                // presumably to fit the matrix themselves.
                mDataMatrixBarcode.mAvailableHeightY = mAvailableHeight;
                mDataMatrixBarcode.mAvailableWidthX = mAvailableWidth;
                DataMatrixSettings settings = (DataMatrixSettings) configurations;
                if (settings != null) {
                    mDataMatrixBarcode.XDimension = (float) settings.XDimension;
                    mDataMatrixBarcode.mDataMatrixEncoding = settings.Encoding;
                    mDataMatrixBarcode.mSize = settings.Size;
                }
                mDataMatrixBarcode.m2DBarCode = this;
                try {
                    mDataMatrixBarcode.Draw(mBarcodeElement);
                } catch (BarcodeException ex) {
                    // the barcode is not drawn
                }
            }

            // Encode QRBarcode
            else if (mQrBarcode != null) {
                mQrBarcode.Text = getText();
                if (QuietZone.All > 0) {
                    mQrBarcode.QuietZone = QuietZone;
                }
                mQrBarcode.mAvailableHeightY = mAvailableHeight;
                mQrBarcode.mAvailableWidthX = mAvailableWidth;
                QRBarcodeSettings qrSettings = (QRBarcodeSettings) configurations;
                if (qrSettings != null) {
                    mQrBarcode.XDimension = (float) qrSettings.XDimension;
                    mQrBarcode.setQRVersion(qrSettings.Version);
                    mQrBarcode.setErrorCorrectionLevel(qrSettings.errorCorrectionLevel);
                    mQrBarcode.InputMode = qrSettings.InputMode;
                }
                mQrBarcode.m2DBarCode = this;
                try {
                    mQrBarcode.Draw(mBarcodeElement);
                } catch (BarcodeException ex) {
                    // the barcode is not drawn
                }
            }
        }
    }

    /**
     * Requests a new layout and redraws the view
     */
    void refreshBarcode()
    {
        // requestLayout is needed because text size, font and text visibility can change the
        // needed size. invalidate schedules onDraw, which rebuilds and draws the barcode.
        requestLayout();
        invalidate();
    }

}
