package com.evdevex.barcode;

import static com.evdevex.barcode.BarcodeTestSupport.barcode;
import static com.evdevex.barcode.BarcodeTestSupport.blank;
import static com.evdevex.barcode.BarcodeTestSupport.draw;
import static com.evdevex.barcode.BarcodeTestSupport.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinearBarcodeTest {

    private static <T extends Barcode1DSettings> T checked(T settings) {
        settings.setEnableCheckDigit(true);
        return settings;
    }

    @Test
    public void code39DecodesWithAndWithoutItsCheckCharacter() throws Exception {
        assertEquals("CODE 39-$/+%.", read(new Code39Reader(), BarcodeSymbolType.Code39, "CODE 39-$/+%.", null));
        assertEquals("ABC123XYZ", read(new Code39Reader(), BarcodeSymbolType.Code39, "ABC123XYZ", new Code39Settings()));
        // The reader verifies and strips the mod-43 character.
        assertEquals("WIKIPEDIA", read(new Code39Reader(true), BarcodeSymbolType.Code39, "WIKIPEDIA",
                checked(new Code39Settings())));
    }

    @Test
    public void code39ExtendedEncodesFullAscii() throws Exception {
        assertEquals("Hello, World!", read(new Code39Reader(false, true), BarcodeSymbolType.Code39Extended,
                "Hello, World!", null));
        assertEquals("a~b{7}", read(new Code39Reader(true, true), BarcodeSymbolType.Code39Extended, "a~b{7}",
                checked(new Code39ExtendedSettings())));
    }

    @Test
    public void code32DrawsTheBase32FormOfTheDigits() throws Exception {
        assertEquals("0CSSBG", read(new Code39Reader(), BarcodeSymbolType.Code32, "12345678", null));
        // With the check digit 8 the nine digits 123456788 are drawn.
        assertEquals("3PRM8N", read(new Code39Reader(), BarcodeSymbolType.Code32, "12345678",
                checked(new Code32Settings())));
    }

    @Test
    public void code93CarriesBothCheckCharacters() throws Exception {
        // Code93Reader verifies C and K.
        assertEquals("CODE 93", read(new Code93Reader(), BarcodeSymbolType.Code93, "CODE 93", null));
        assertEquals("TEST-93.$/+%", read(new Code93Reader(), BarcodeSymbolType.Code93, "TEST-93.$/+%",
                new Code93Settings()));
        assertEquals("Code93\u0007ext\u000b!", read(new Code93Reader(), BarcodeSymbolType.Code93Extended,
                "Code93\u0007ext\u000b!", null));
    }

    @Test
    public void code128SetsDecodeWithTheirCheckCharacter() throws Exception {
        assertEquals("CODE128A 01", read(new Code128Reader(), BarcodeSymbolType.Code128A, "CODE128A 01", null));
        assertEquals("Code128b mixed!", read(new Code128Reader(), BarcodeSymbolType.Code128B, "Code128b mixed!",
                new Code128BSettings()));
        assertEquals("12345678", read(new Code128Reader(), BarcodeSymbolType.Code128C, "12345678", null));
        assertEquals("0099071142", read(new Code128Reader(), BarcodeSymbolType.Code128C, "0099071142",
                new Code128CSettings()));
        // An odd count is drawn with a leading 0.
        assertEquals("0123", read(new Code128Reader(), BarcodeSymbolType.Code128C, "123", null));
    }

    @Test
    public void textConstructorsSetUpTheSymbols() throws Exception {
        // 104 + 33 * 1 + 34 * 2 + 35 * 3 = 310, which is 1 ('!') modulo 103.
        assertEquals("ABC!", new Code128BBarcode("ABC").getTextToEncode());
        // The pairs 12 and 34: 105 + 12 * 1 + 34 * 2 = 185, which is 82 ('R') modulo 103.
        assertEquals("\u000c\"R", new Code128CBarcode("1234").getTextToEncode());
    }

    @Test
    public void checkCharacterStaysOnLaterDraws() throws Exception {
        Code39Barcode barcode = new Code39Barcode();
        barcode.Text = "WIKIPEDIA";
        barcode.mEnableCheckDigit = true;
        assertEquals("WIKIPEDIA$", barcode.getTextToEncode());
        assertEquals("WIKIPEDIA$", barcode.getTextToEncode());
    }

    @Test
    public void codabarDecodes() throws Exception {
        assertEquals("40156", read(new CodaBarReader(), BarcodeSymbolType.Codabar, "40156", null));
        assertEquals("12-$:/.+90", read(new CodaBarReader(), BarcodeSymbolType.Codabar, "12-$:/.+90",
                new CodabarSettings()));
    }

    @Test
    public void code11DrawsTheStandardPatterns() {
        String[] patterns = {"11112", "21112", "12112", "22111", "11212", "21211", "12211", "11122", "21121",
                "21111", "11211"};
        for (String text : new String[]{"123-45", "9876-0"}) {
            Code11Settings settings = new Code11Settings();
            settings.setNarrowBarWidth(3);
            int[] pixels = draw(barcode(BarcodeSymbolType.Code11, text, settings));
            // Expected runs: start, characters and stop, with a one-unit gap after each.
            List<Integer> expected = new ArrayList<>();
            String symbols = "*" + text + "*";
            for (int i = 0; i < symbols.length(); i++) {
                char symbol = symbols.charAt(i);
                String pattern = symbol == '*' ? "11221" : patterns[symbol == '-' ? 10 : symbol - '0'];
                for (char width : pattern.toCharArray()) {
                    expected.add((width - '0') * 3 * BarcodeTestSupport.SCALE);
                }
                if (i < symbols.length() - 1) {
                    expected.add(BarcodeTestSupport.SCALE);
                }
            }
            assertArrayEquals(expected.stream().mapToInt(Integer::intValue).toArray(),
                    runs(pixels, BarcodeTestSupport.HEIGHT / 2));
        }
    }

    private static int[] runs(int[] pixels, int row) {
        List<Integer> runs = new ArrayList<>();
        int width = BarcodeTestSupport.WIDTH;
        int first = -1;
        int last = -1;
        for (int x = 0; x < width; x++) {
            if (dark(pixels[row * width + x])) {
                first = first < 0 ? x : first;
                last = x;
            }
        }
        for (int x = first; x <= last; x++) {
            if (x == first || dark(pixels[row * width + x]) != dark(pixels[row * width + x - 1])) {
                runs.add(0);
            }
            runs.set(runs.size() - 1, runs.get(runs.size() - 1) + 1);
        }
        return runs.stream().mapToInt(Integer::intValue).toArray();
    }

    private static boolean dark(int pixel) {
        return (pixel & 0xFF) < 128;
    }

    @Test
    public void textOutsideTheCharacterSetDrawsNothing() {
        Object[][] cases = {
                {BarcodeSymbolType.Code39, "lower"},
                {BarcodeSymbolType.Code32, "1234567A"},
                {BarcodeSymbolType.Code32, "1234567"},
                {BarcodeSymbolType.Code93, "code"},
                {BarcodeSymbolType.Code128A, "lower"},
                {BarcodeSymbolType.Code128C, "12A4"},
                {BarcodeSymbolType.Codabar, "12AB"},
                {BarcodeSymbolType.Code11, "12A"},
        };
        for (Object[] c : cases) {
            assertTrue(c[0] + " " + c[1], blank(draw(barcode((BarcodeSymbolType) c[0], (String) c[1], null))));
        }
    }
}
