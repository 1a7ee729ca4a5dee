package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

/**
 * Computes the Reed-Solomon error correction codewords of one QR code block over GF(256) with the
 * primitive polynomial 0x11D (ISO/IEC 18004). The block sizes come from the caller through
 * DataBits and ECCW.
 */
class QRErrorCorrectionCodewords {

    /**
     * Number of data codewords in the block.
     */
    int DataBits;

    /**
     * Number of error correction codewords to compute.
     */
    int ECCW;

    /**
     * Data codewords of the block as 8-character '0'/'1' strings, most significant bit first.
     */
    String[] DC;

    private static final int[] EXP = new int[256];
    private static final int[] LOG = new int[256];

    static {
        int value = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = value;
            LOG[value] = i;
            value <<= 1;
            if (value >= 256) {
                value ^= 0x11D;
            }
        }
    }

    QRErrorCorrectionCodewords(QRBarcodeVersion version, ErrorCorrectionLevel level) {
    }

    private static int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[(LOG[a] + LOG[b]) % 255];
    }

    /**
     * Gets the error correction codewords of the block held in DC.
     *
     * @return The ECCW error correction codewords as 8-character '0'/'1' strings.
     */
    String[] getERCW() {
        // Generator polynomial (x - a^0)(x - a^1)...(x - a^(ECCW - 1)), highest power first.
        int[] generator = new int[ECCW + 1];
        generator[0] = 1;
        for (int i = 0; i < ECCW; i++) {
            for (int j = i + 1; j > 0; j--) {
                generator[j] = generator[j] ^ multiply(generator[j - 1], EXP[i]);
            }
        }
        // The remainder of the data polynomial times x^ECCW divided by the generator.
        int[] remainder = new int[ECCW];
        for (int i = 0; i < DataBits; i++) {
            int factor = Integer.parseInt(DC[i], 2) ^ remainder[0];
            System.arraycopy(remainder, 1, remainder, 0, ECCW - 1);
            remainder[ECCW - 1] = 0;
            for (int j = 0; j < ECCW; j++) {
                remainder[j] ^= multiply(generator[j + 1], factor);
            }
        }
        String[] codewords = new String[ECCW];
        for (int i = 0; i < ECCW; i++) {
            String bits = Integer.toBinaryString(remainder[i] | 0x100);
            codewords[i] = bits.substring(1);
        }
        return codewords;
    }
}
