package com.evdevex.barcode;

import static com.evdevex.barcode.BarcodeTestSupport.readExactly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRBarcodeTest {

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

    private static String read(String text, QRBarcodeSettings settings) throws Exception {
        return readExactly(new QRCodeReader(), BarcodeSymbolType.QRBarcode, text, settings);
    }

    @Test
    public void automaticVersionGrowsWithTheText() throws Exception {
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
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            String text = "Version 5, level " + level;
            assertEquals(text, read(text, settings(QRBarcodeVersion.Version05, level, null)));
        }
    }

    @Test
    public void versionsFromSevenCarryVersionInformation() throws Exception {
        assertEquals("Version seven", read("Version seven",
                settings(QRBarcodeVersion.Version07, ErrorCorrectionLevel.High, null)));
        assertEquals("Version twenty-one", read("Version twenty-one",
                settings(QRBarcodeVersion.Version21, ErrorCorrectionLevel.Quartile, null)));
    }

    @Test
    public void textLongerThanAFixedVersionDrawsNothing() {
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.QRBarcode, "x".repeat(30),
                settings(QRBarcodeVersion.Version01, ErrorCorrectionLevel.High, null)))));
    }
}
