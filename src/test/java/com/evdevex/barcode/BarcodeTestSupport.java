package com.evdevex.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Builds SfBarcode views as a caller does, draws them onto a white bitmap and reads them back
 * with ZXing.
 */
final class BarcodeTestSupport {

    static final int WIDTH = 1400;
    static final int HEIGHT = 700;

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
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
    }

    /**
     * Lays the view out and draws it over a white bitmap; returns the pixels.
     */
    static int[] draw(SfBarcode view) {
        layout(view);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[WIDTH * HEIGHT];
        bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        return pixels;
    }

    static String decode(Reader reader, int[] pixels, int width, int height) throws Exception {
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        return reader.decode(image, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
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
