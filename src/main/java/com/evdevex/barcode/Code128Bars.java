package com.evdevex.barcode;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 * Bar patterns of the Code 128 symbol values 0 to 106 from the standard, shared by the Code 128A,
 * B and C symbol tables: six elements of 11 modules for each value and seven of 13 for the stop.
 */
final class Code128Bars {

    private static final String PATTERNS = "212222 222122 222221 121223 121322 131222 122213 122312 132212 221213 221312 231212 "
            + "112232 122132 122231 113222 123122 123221 223211 221132 221231 213212 223112 312131 "
            + "311222 321122 321221 312212 322112 322211 212123 212321 232121 111323 131123 131321 "
            + "112313 132113 132311 211313 231113 231311 112133 112331 132131 113123 113321 133121 "
            + "313121 211331 231131 213113 213311 213131 311123 311321 331121 312113 312311 332111 "
            + "314111 221411 431111 111224 111422 121124 121421 141122 141221 112214 112412 122114 "
            + "122411 142112 142211 241211 221114 413111 241112 134111 111242 121142 121241 114212 "
            + "124112 124211 411212 421112 421211 212141 214121 412121 111143 111341 131141 114113 "
            + "114311 411113 411311 113141 114131 311141 411131 211412 211214 211232 2331112";

    private Code128Bars() {
    }

    /**
     * Gives every entry of a Code 128 symbol table the bars of its value. The stop symbol, whose
     * value is -1, takes the stop pattern.
     */
    static void fill(Dictionary symbols) {
        String[] patterns = PATTERNS.split(" ");
        for (Enumeration enumerator = symbols.elements(); enumerator.hasMoreElements();) {
            BarcodeSymbolTable table = (BarcodeSymbolTable) enumerator.nextElement();
            String pattern = patterns[table.CheckDigit < 0 ? 106 : table.CheckDigit];
            table.Bars = new byte[pattern.length()];
            for (int i = 0; i < pattern.length(); i++) {
                table.Bars[i] = (byte) (pattern.charAt(i) - '0');
            }
        }
    }
}
