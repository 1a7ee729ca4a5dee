/*
 * Checks the SfBarcode view only through its drawn pixels. It looks for relayout after attached
 * settings change, for text placement, colour and font, for bar colours, and for vertical
 * orientation. A colour-matching bounding box helper turns each drawing into edges and a pixel
 * count that the assertions compare. Decoding with ZXing confirms that the bars still read
 * correctly after each change.
 */
package com.evdevex.barcode;

import static com.evdevex.barcode.BarcodeTestSupport.HEIGHT;
import static com.evdevex.barcode.BarcodeTestSupport.WIDTH;
import static com.evdevex.barcode.BarcodeTestSupport.barcode;
import static com.evdevex.barcode.BarcodeTestSupport.decode;
import static com.evdevex.barcode.BarcodeTestSupport.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SfBarcodeTest {

    /**
     * Bounding box {left, top, right, bottom} and count of the pixels that match the colour,
     * allowing for the blending at antialiased edges.
     */
    private static int[] box(int[] pixels, int color) {
        // Left and top start past the image and right and bottom start at -1, so the first match
        // sets all four. If nothing matches, the count stays 0 and the box stays inverted.
        int[] box = {WIDTH, HEIGHT, -1, -1, 0};
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Each channel must be within 59 of the target, so grey antialiased edges near pure
            // black still count.
            if (Math.abs(Color.red(pixel) - Color.red(color)) < 60
                    && Math.abs(Color.green(pixel) - Color.green(color)) < 60
                    && Math.abs(Color.blue(pixel) - Color.blue(color)) < 60) {
                // The pixel array is row-major. For example, index 2*WIDTH+5 gives x = 5 and y =
                // 2.
                box[0] = Math.min(box[0], i % WIDTH);
                box[1] = Math.min(box[1], i / WIDTH);
                box[2] = Math.max(box[2], i % WIDTH);
                box[3] = Math.max(box[3], i / WIDTH);
                box[4]++;
            }
        }
        return box;
    }

    @Test
    public void settingsChangedAfterAttachingRedrawTheBarcode() throws Exception {
        Code39Settings settings = new Code39Settings();
        SfBarcode view = barcode(BarcodeSymbolType.Code39, "ABC", settings);
        int before = box(draw(view), Color.BLACK)[2];
        // The settings object is the one attached to the view, so changing it must request a
        // layout without any call on the view.
        settings.setNarrowBarWidth(4);
        assertTrue(view.isLayoutRequested());
        int[] pixels = draw(view);
        // Wider narrow bars push the right edge of the black pixels further right.
        assertTrue(box(pixels, Color.BLACK)[2] > before);
        assertEquals("ABC", decode(new Code39Reader(), pixels, WIDTH, HEIGHT));

        QRBarcodeSettings qrSettings = new QRBarcodeSettings();
        qrSettings.setXDimension(4);
        SfBarcode qr = barcode(BarcodeSymbolType.QRBarcode, "QR", qrSettings);
        int version1 = box(draw(qr), Color.BLACK)[2];
        // A version 5 symbol has 37 modules a side, against 21 for version 1, so the drawn square
        // grows.
        qrSettings.setVersion(QRBarcodeVersion.Version05);
        assertTrue(qr.isLayoutRequested());
        pixels = draw(qr);
        assertTrue(box(pixels, Color.BLACK)[2] > version1);
        assertEquals("QR", decode(new QRCodeReader(), pixels, WIDTH, HEIGHT));
    }

    @Test
    public void textIsPlacedAndStyledAsSet() {
        SfBarcode view = barcode(BarcodeSymbolType.Code39, "ABC", null);
        // With red text, any red pixel belongs to the text and any black pixel to the bars.
        view.setTextColor(Color.RED);
        int[] bars = box(draw(view), Color.BLACK);
        int[] bottom = box(draw(view), Color.RED);
        // Text at the default location starts below the lowest bar pixel.
        assertTrue(bottom[1] > bars[3]);

        view.setTextLocation(BarcodeTextLocation.Top);
        int[] top = box(draw(view), Color.RED);
        assertTrue(top[3] < bars[1]);

        view.setTextPosition(BarcodeTextPosition.Left);
        int[] left = box(draw(view), Color.RED);
        view.setTextPosition(BarcodeTextPosition.Right);
        int[] right = box(draw(view), Color.RED);
        // The text position is compared across three drawings by the left edge of the red pixels.
        assertTrue(left[0] < top[0] && top[0] < right[0]);

        view.setTextFont(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        // A bold monospace font changes the number of red pixels, which shows that the font was
        // applied.
        assertNotEquals(right[4], box(draw(view), Color.RED)[4]);

        view.setShowText(false);
        assertEquals(0, box(draw(view), Color.RED)[4]);
    }

    @Test
    public void barColoursAndOrientationChangeTheBars() throws Exception {
        SfBarcode view = barcode(BarcodeSymbolType.Code39, "ABC", null);
        // Hiding the text leaves only bars, so the colour counts below measure the bars and the
        // background.
        view.setShowText(false);
        view.setDarkBarBrush(Color.BLUE);
        view.setLightBarBrush(Color.YELLOW);
        int[] pixels = draw(view);
        assertEquals(0, box(pixels, Color.BLACK)[4]);
        int[] blue = box(pixels, Color.BLUE);
        assertTrue(blue[4] > 0 && box(pixels, Color.YELLOW)[4] > 0);
        // Horizontal bars are wider overall than they are tall.
        assertTrue(blue[2] - blue[0] > blue[3] - blue[1]);
        assertEquals("ABC", decode(new Code39Reader(), pixels, WIDTH, HEIGHT));

        view.setOrientation(BarcodeOrientation.Vertical);
        pixels = draw(view);
        blue = box(pixels, Color.BLUE);
        assertTrue(blue[3] - blue[1] > blue[2] - blue[0]);
        // Turned back to horizontal, the bars read as before.
        int[] turned = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // Transposes the image: the pixel at (x, y) moves to row x, column y of an image
            // HEIGHT wide. For example, x = 3 and y = 1 lands at index 3*HEIGHT+1.
            turned[(i % WIDTH) * HEIGHT + i / WIDTH] = pixels[i];
        }
        assertEquals("ABC", decode(new Code39Reader(), turned, HEIGHT, WIDTH));
        // The vertical drawing must differ from that of a fresh view with default settings.
        assertFalse(Arrays.equals(pixels, draw(barcode(BarcodeSymbolType.Code39, "ABC", null))));
    }
}
