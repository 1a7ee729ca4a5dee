/*
 * Checks the QR renderer by drawing each symbol through BarcodeTestSupport and decoding the pixels
 * with the ZXing QR reader. Each test asserts that the decoded text matches the input, or that
 * nothing was drawn when the text cannot fit. The cases cover automatic and fixed versions, input
 * modes, every error correction level and larger symbols. They also reuse one QRBarcode instance,
 * drawn again after each new text, to show that no state from the previous text carries over.
 * Robolectric's native graphics mode is used, so the drawing produces real pixels that can be
 * decoded.
 */
package com.evdevex.barcode;

import static com.evdevex.barcode.BarcodeTestSupport.readExactly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRBarcodeTest {

    /**
     * Builds settings in which a null argument leaves that property at the value a new
     * QRBarcodeSettings starts with, so each test states only what it varies.
     */
    private static QRBarcodeSettings settings(QRBarcodeVersion version, ErrorCorrectionLevel level, QRInputMode mode) {
        QRBarcodeSettings settings = new QRBarcodeSettings();
        // Small modules keep the larger versions inside the view.
        settings.setXDimension(3);
        if (version != null) {
            settings.setVersion(version);
        }
        if (level != null) {
            settings.setErrorCorrectionLevel(level);
        }
        if (mode != null) {
            settings.setInputMode(mode);
        }
        return settings;
    }

    /**
     * Draws the text as a QR symbol with the given settings and returns what QRCodeReader decodes
     * from the pixels.
     */
    private static String read(String text, QRBarcodeSettings settings) throws Exception {
        return readExactly(new QRCodeReader(), BarcodeSymbolType.QRBarcode, text, settings);
    }

    @Test
    public void automaticVersionGrowsWithTheText() throws Exception {
        // The first call passes no settings object and the second passes one with every property
        // left untouched, so both paths are covered.
        assertEquals("Hello QR", read("Hello QR", null));
        String longText = "The quick brown fox jumps over the lazy dog; then it runs 1234567890 metres "
                + "home again, tired out.";
        assertEquals(longText, read(longText, settings(null, null, null)));
    }

    @Test
    public void eachInputModeEncodesItsCharacters() throws Exception {
        assertEquals("0123456789012", read("0123456789012", settings(null, null, QRInputMode.NumericMode)));
        assertEquals("HELLO WORLD $%*+-./:", read("HELLO WORLD $%*+-./:",
                settings(null, null, QRInputMode.AlphaNumericMode)));
        assertEquals("binary, mode: ~{}", read("binary, mode: ~{}", settings(null, null, QRInputMode.BinaryMode)));
        // Letters do not fit NumericMode; the code encodes the mode it detects instead.
        assertEquals("ABC123", read("ABC123", settings(null, null, QRInputMode.NumericMode)));
    }

    @Test
    public void fixedVersionAtEveryErrorCorrectionLevel() throws Exception {
        // The level name is part of the text, so each pass encodes a different string into the
        // same fixed version 5.
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            String text = "Version 5, level " + level;
            assertEquals(text, read(text, settings(QRBarcodeVersion.Version05, level, null)));
        }
    }

    @Test
    public void versionsFromSevenCarryVersionInformation() throws Exception {
        // Under the QR standard, versions 7 and up add version information blocks, which versions
        // 1 to 6 do not have.
        assertEquals("Version seven", read("Version seven",
                settings(QRBarcodeVersion.Version07, ErrorCorrectionLevel.High, null)));
        assertEquals("Version twenty-one", read("Version twenty-one",
                settings(QRBarcodeVersion.Version21, ErrorCorrectionLevel.Quartile, null)));
    }

    @Test
    public void textLongerThanTheVersionDrawsNothing() {
        // Thirty bytes exceed what version 1 holds at the High level, so the view is expected to
        // stay blank rather than throw.
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.QRBarcode, "x".repeat(30),
                settings(QRBarcodeVersion.Version01, ErrorCorrectionLevel.High, null)))));
        // Seventeen bytes fill version 1-L, and the ECI header that "é" asks for no longer fits.
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.QRBarcode, "é" + "x".repeat(16),
                settings(QRBarcodeVersion.Version01, ErrorCorrectionLevel.Low, null)))));
        // Version 40-L holds 2953 bytes.
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.QRBarcode, "x".repeat(2954), null))));
    }

    @Test
    public void aRendererDrawnAgainFollowsItsNewText() throws Exception {
        // The renderer is driven directly, outside a view: its public fields are set by hand, and
        // the host comes from the test support.
        QRBarcode barcode = new QRBarcode();
        barcode.XDimension = 3;
        barcode.m2DBarCode = BarcodeTestSupport.host();
        barcode.Text = "short";
        // Draw is passed as the drawing callback, so each read runs a fresh Draw call with the
        // current Text.
        assertEquals("short", BarcodeTestSupport.read(new QRCodeReader(), barcode::Draw).getText());
        // The automatic version grows with the text.
        barcode.Text = "a text too long for the first version";
        assertEquals(barcode.Text, BarcodeTestSupport.read(new QRCodeReader(), barcode::Draw).getText());
        // Characters that byte mode cannot write are refused, not written as zero bytes.
        barcode.Text = "Привет";
        assertThrows(BarcodeException.class, () -> BarcodeTestSupport.draw(barcode::Draw));
        // The ECI header is worked out again for each text.
        barcode.Text = "été";
        assertEquals("été", BarcodeTestSupport.read(new QRCodeReader(), barcode::Draw).getText());
        barcode.Text = "hello";
        // Under the QR standard, the symbology identifier "]Q1" marks a symbol without ECI. This
        // shows that the ECI header added for "été" was not kept for plain ASCII.
        assertEquals("]Q1", BarcodeTestSupport.read(new QRCodeReader(), barcode::Draw).getResultMetadata()
                .get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));
    }
}
