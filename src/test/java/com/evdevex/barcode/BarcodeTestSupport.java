package com.evdevex.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Builds SfBarcode views as a caller does, draws them onto a white bitmap and reads them back
 * with ZXing.
 */
final class BarcodeTestSupport {

    /** Size of the drawn bitmap, which is the view's size times SCALE. */
    static final int WIDTH = 2000;
    static final int HEIGHT = 700;
    /**
     * The view centres its bars, so their edges may fall on half pixels; drawing at twice the
     * scale keeps every edge on a whole pixel, as on a high-density screen.
     */
    static final int SCALE = 2;

    private BarcodeTestSupport() {
    }

    static SfBarcode barcode(BarcodeSymbolType symbology, String text, Settings settings) {
        SfBarcode view = new SfBarcode(RuntimeEnvironment.getApplication());
        view.setText(text);
        view.setSymbology(symbology);
        if (settings != null) {
            view.setSymbologySettings(settings);
        }
        return view;
    }

    static void layout(SfBarcode view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH / SCALE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT / SCALE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH / SCALE, HEIGHT / SCALE);
    }

    interface Painter {
        void paint(Canvas canvas) throws BarcodeException;
    }

    /**
     * Lays the view out and draws it over a white bitmap; returns the pixels.
     */
    static int[] draw(SfBarcode view) {
        layout(view);
        try {
            return draw(view::draw);
        } catch (BarcodeException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Draws a renderer of its own, as the view does, onto a white bitmap and reads it back.
     */
    static Result read(Reader reader, Painter renderer) throws Exception {
        return decodeResult(reader, draw(renderer), WIDTH, HEIGHT);
    }

    /**
     * A laid-out view for renderers that are drawn on their own.
     */
    static SfBarcode host() {
        SfBarcode view = new SfBarcode(RuntimeEnvironment.getApplication());
        layout(view);
        return view;
    }

    static int[] draw(Painter painter) throws BarcodeException {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(SCALE, SCALE);
        painter.paint(canvas);
        int[] pixels = new int[WIDTH * HEIGHT];
        bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        return pixels;
    }

    static Result decodeResult(Reader reader, int[] pixels, int width, int height) throws Exception {
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        return reader.decode(image, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    static String decode(Reader reader, int[] pixels, int width, int height) throws Exception {
        return decodeResult(reader, pixels, width, height).getText();
    }

    /**
     * Reads a 2D symbol and checks that the reader had no error to correct, so that the symbol is
     * exact and not merely within its error correction.
     */
    static String readExactly(Reader reader, BarcodeSymbolType symbology, String text, Settings settings)
            throws Exception {
        Result result = decodeResult(reader, draw(barcode(symbology, text, settings)), WIDTH, HEIGHT);
        assertEquals(0, result.getResultMetadata().get(ResultMetadataType.ERRORS_CORRECTED));
        return result.getText();
    }

    static String read(Reader reader, BarcodeSymbolType symbology, String text, Settings settings)
            throws Exception {
        return decode(reader, draw(barcode(symbology, text, settings)), WIDTH, HEIGHT);
    }

    static boolean blank(int[] pixels) {
        for (int pixel : pixels) {
            if (pixel != Color.WHITE) {
                return false;
            }
        }
        return true;
    }
}
