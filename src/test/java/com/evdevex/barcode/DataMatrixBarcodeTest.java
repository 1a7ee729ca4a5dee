/*
 * Round-trip tests for Data Matrix. Each test draws a symbol through BarcodeTestSupport and
 * decodes it with ZXing's DataMatrixReader, which must report zero corrected errors so the symbol
 * is exact. The tests cover the default and three chosen encodings, the text constructor drawn on
 * a host view, fixed square and rectangular sizes, and large symbols with interleaved blocks. Text
 * that cannot be encoded must leave the bitmap entirely white.
 */
package com.evdevex.barcode;

import static com.evdevex.barcode.BarcodeTestSupport.readExactly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;
import com.google.zxing.datamatrix.DataMatrixReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

/**
 * NATIVE graphics mode makes Robolectric draw real pixels onto the bitmap, which the reader needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataMatrixBarcodeTest {

    /**
     * A null size or encoding leaves that setting at its default, while the X dimension is set on
     * every call.
     */
    private static DataMatrixSettings settings(DataMatrixSize size, DataMatrixEncoding encoding, double xDimension) {
        DataMatrixSettings settings = new DataMatrixSettings();
        settings.setXDimension(xDimension);
        if (size != null) {
            settings.setSize(size);
        }
        if (encoding != null) {
            settings.setEncoding(encoding);
        }
        return settings;
    }

    private static String read(String text, DataMatrixSettings settings) throws Exception {
        return readExactly(new DataMatrixReader(), BarcodeSymbolType.DataMatrix, text, settings);
    }

    @Test
    public void eachEncodingReadsBack() throws Exception {
        assertEquals("Hello DM", read("Hello DM", null));
        assertEquals("Hello ASCII", read("Hello ASCII", settings(null, DataMatrixEncoding.ASCII, 10)));
        // Digit pairs share a codeword; an odd last digit stands alone.
        assertEquals("1234567890", read("1234567890", settings(null, DataMatrixEncoding.ASCIINumeric, 10)));
        assertEquals("123456789", read("123456789", settings(null, DataMatrixEncoding.ASCIINumeric, 10)));
        // The reader gives Base 256 bytes as ISO-8859-1; they are the UTF-8 bytes of the text.
        String bytes = read("Grüße", settings(null, DataMatrixEncoding.Base256, 10));
        assertEquals("Grüße", new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }

    @Test
    public void textConstructorDraws() throws Exception {
        DataMatrixBarcode barcode = new DataMatrixBarcode("Built with text");
        // Draw is called directly here rather than through the view, so the renderer needs a
        // laid-out host view in m2DBarCode.
        barcode.m2DBarCode = BarcodeTestSupport.host();
        assertEquals("Built with text", BarcodeTestSupport.read(new DataMatrixReader(), barcode::Draw).getText());
    }

    @Test
    public void fixedSquareAndRectangularSizes() throws Exception {
        assertEquals("Size 24", read("Size 24", settings(DataMatrixSize.Size24x24, null, 10)));
        assertEquals("Rect 16x48", read("Rect 16x48", settings(DataMatrixSize.Size16x48, null, 4)));
    }

    @Test
    public void largeSymbolsInterleaveTheirBlocks() throws Exception {
        // The 18-character phrase repeated 11 times gives 198 characters.
        String text = "DataMatrix 64x64: ".repeat(11);
        assertEquals(text, read(text, settings(DataMatrixSize.Size64x64, null, 4)));
        // 144x144 has blocks of two lengths, which shifts where each block's correction starts.
        String largest = "A".repeat(1500);
        // A null size leaves the symbol size to the automatic choice.
        assertEquals(largest, read(largest, settings(null, null, 2)));
    }

    @Test
    public void textThatDoesNotFitDrawsNothing() {
        // blank requires every pixel to stay white, so a rejected text must draw nothing; a thrown
        // exception would fail the test instead.
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.DataMatrix, "Too long for ten", settings(DataMatrixSize.Size10x10, null, 10)))));
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.DataMatrix, "A".repeat(1600), settings(null, null, 2)))));
        // The letter A is outside what ASCIINumeric accepts, so nothing is drawn.
        assertTrue(BarcodeTestSupport.blank(BarcodeTestSupport.draw(BarcodeTestSupport.barcode(
                BarcodeSymbolType.DataMatrix, "12A4", settings(null, DataMatrixEncoding.ASCIINumeric, 10)))));
    }
}
