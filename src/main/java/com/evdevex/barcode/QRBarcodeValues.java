/*
 * Builds the codeword totals and block layout of one version and error correction level from the
 * BLOCKS table, plus its format and version information as bit arrays made by BCH encoding. The
 * constructor reads one BLOCKS row and expands it into the {count, total, data} triples of
 * mNumberOfErrorCorrectionBlocks. bchCode and toBits turn the level and version number into the
 * format and version bits. The static capacity arrays are filled once at class load by capacities,
 * which takes the mode and count headers off each version's data bits and counts how many
 * characters still fit. The constructor and the static getters both need a numbered version,
 * because Auto maps to index -1.
 */
package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

/**
 * Holds the values of one QR code version and error correction level from ISO/IEC 18004: the
 * codeword counts and block layout, the format and version information bits, the alphanumeric
 * table, and the character capacities that the automatic version choice reads.
 */
class QRBarcodeValues {

    /**
     * Per version and level (Low, Medium, Quartile, High): error correction codewords per block,
     * then the block count and data codewords per block of group 1 and, where there is one, of
     * group 2.
     */
    private static final int[][][] BLOCKS = {
            {{7, 1, 19}, {10, 1, 16}, {13, 1, 13}, {17, 1, 9}}, // 1
            {{10, 1, 34}, {16, 1, 28}, {22, 1, 22}, {28, 1, 16}}, // 2
            {{15, 1, 55}, {26, 1, 44}, {18, 2, 17}, {22, 2, 13}}, // 3
            {{20, 1, 80}, {18, 2, 32}, {26, 2, 24}, {16, 4, 9}}, // 4
            {{26, 1, 108}, {24, 2, 43}, {18, 2, 15, 2, 16}, {22, 2, 11, 2, 12}}, // 5
            {{18, 2, 68}, {16, 4, 27}, {24, 4, 19}, {28, 4, 15}}, // 6
            {{20, 2, 78}, {18, 4, 31}, {18, 2, 14, 4, 15}, {26, 4, 13, 1, 14}}, // 7
            {{24, 2, 97}, {22, 2, 38, 2, 39}, {22, 4, 18, 2, 19}, {26, 4, 14, 2, 15}}, // 8
            {{30, 2, 116}, {22, 3, 36, 2, 37}, {20, 4, 16, 4, 17}, {24, 4, 12, 4, 13}}, // 9
            {{18, 2, 68, 2, 69}, {26, 4, 43, 1, 44}, {24, 6, 19, 2, 20}, {28, 6, 15, 2, 16}}, // 10
            {{20, 4, 81}, {30, 1, 50, 4, 51}, {28, 4, 22, 4, 23}, {24, 3, 12, 8, 13}}, // 11
            {{24, 2, 92, 2, 93}, {22, 6, 36, 2, 37}, {26, 4, 20, 6, 21}, {28, 7, 14, 4, 15}}, // 12
            {{26, 4, 107}, {22, 8, 37, 1, 38}, {24, 8, 20, 4, 21}, {22, 12, 11, 4, 12}}, // 13
            {{30, 3, 115, 1, 116}, {24, 4, 40, 5, 41}, {20, 11, 16, 5, 17}, {24, 11, 12, 5, 13}}, // 14
            {{22, 5, 87, 1, 88}, {24, 5, 41, 5, 42}, {30, 5, 24, 7, 25}, {24, 11, 12, 7, 13}}, // 15
            {{24, 5, 98, 1, 99}, {28, 7, 45, 3, 46}, {24, 15, 19, 2, 20}, {30, 3, 15, 13, 16}}, // 16
            {{28, 1, 107, 5, 108}, {28, 10, 46, 1, 47}, {28, 1, 22, 15, 23}, {28, 2, 14, 17, 15}}, // 17
            {{30, 5, 120, 1, 121}, {26, 9, 43, 4, 44}, {28, 17, 22, 1, 23}, {28, 2, 14, 19, 15}}, // 18
            {{28, 3, 113, 4, 114}, {26, 3, 44, 11, 45}, {26, 17, 21, 4, 22}, {26, 9, 13, 16, 14}}, // 19
            {{28, 3, 107, 5, 108}, {26, 3, 41, 13, 42}, {30, 15, 24, 5, 25}, {28, 15, 15, 10, 16}}, // 20
            {{28, 4, 116, 4, 117}, {26, 17, 42}, {28, 17, 22, 6, 23}, {30, 19, 16, 6, 17}}, // 21
            {{28, 2, 111, 7, 112}, {28, 17, 46}, {30, 7, 24, 16, 25}, {24, 34, 13}}, // 22
            {{30, 4, 121, 5, 122}, {28, 4, 47, 14, 48}, {30, 11, 24, 14, 25}, {30, 16, 15, 14, 16}}, // 23
            {{30, 6, 117, 4, 118}, {28, 6, 45, 14, 46}, {30, 11, 24, 16, 25}, {30, 30, 16, 2, 17}}, // 24
            {{26, 8, 106, 4, 107}, {28, 8, 47, 13, 48}, {30, 7, 24, 22, 25}, {30, 22, 15, 13, 16}}, // 25
            {{28, 10, 114, 2, 115}, {28, 19, 46, 4, 47}, {28, 28, 22, 6, 23}, {30, 33, 16, 4, 17}}, // 26
            {{30, 8, 122, 4, 123}, {28, 22, 45, 3, 46}, {30, 8, 23, 26, 24}, {30, 12, 15, 28, 16}}, // 27
            {{30, 3, 117, 10, 118}, {28, 3, 45, 23, 46}, {30, 4, 24, 31, 25}, {30, 11, 15, 31, 16}}, // 28
            {{30, 7, 116, 7, 117}, {28, 21, 45, 7, 46}, {30, 1, 23, 37, 24}, {30, 19, 15, 26, 16}}, // 29
            {{30, 5, 115, 10, 116}, {28, 19, 47, 10, 48}, {30, 15, 24, 25, 25}, {30, 23, 15, 25, 16}}, // 30
            {{30, 13, 115, 3, 116}, {28, 2, 46, 29, 47}, {30, 42, 24, 1, 25}, {30, 23, 15, 28, 16}}, // 31
            {{30, 17, 115}, {28, 10, 46, 23, 47}, {30, 10, 24, 35, 25}, {30, 19, 15, 35, 16}}, // 32
            {{30, 17, 115, 1, 116}, {28, 14, 46, 21, 47}, {30, 29, 24, 19, 25}, {30, 11, 15, 46, 16}}, // 33
            {{30, 13, 115, 6, 116}, {28, 14, 46, 23, 47}, {30, 44, 24, 7, 25}, {30, 59, 16, 1, 17}}, // 34
            {{30, 12, 121, 7, 122}, {28, 12, 47, 26, 48}, {30, 39, 24, 14, 25}, {30, 22, 15, 41, 16}}, // 35
            {{30, 6, 121, 14, 122}, {28, 6, 47, 34, 48}, {30, 46, 24, 10, 25}, {30, 2, 15, 64, 16}}, // 36
            {{30, 17, 122, 4, 123}, {28, 29, 46, 14, 47}, {30, 49, 24, 10, 25}, {30, 24, 15, 46, 16}}, // 37
            {{30, 4, 122, 18, 123}, {28, 13, 46, 32, 47}, {30, 48, 24, 14, 25}, {30, 42, 15, 32, 16}}, // 38
            {{30, 20, 117, 4, 118}, {28, 40, 47, 7, 48}, {30, 43, 24, 22, 25}, {30, 10, 15, 67, 16}}, // 39
            {{30, 19, 118, 6, 119}, {28, 18, 47, 31, 48}, {30, 34, 24, 34, 25}, {30, 20, 15, 61, 16}} // 40
    };

    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    /**
     * Static fields initialise in textual order, so these must stay below BLOCKS, which capacities
     * reads; placed above it they would see a null table at class load. Each array has 40 entries,
     * indexed by version - 1.
     */
    static final int[] mNumericDataCapacityLow = capacities(0, 0);
    static final int[] mNumericDataCapacityMedium = capacities(0, 1);
    static final int[] mNumericDataCapacityQuartile = capacities(0, 2);
    static final int[] mNumericDataCapacityHigh = capacities(0, 3);
    static final int[] mAlphanumericDataCapacityLow = capacities(1, 0);
    static final int[] mAlphanumericDataCapacityMedium = capacities(1, 1);
    static final int[] mAlphanumericDataCapacityQuartile = capacities(1, 2);
    static final int[] mAlphanumericDataCapacityHigh = capacities(1, 3);
    static final int[] mBinaryDataCapacityLow = capacities(2, 0);
    static final int[] mBinaryDataCapacityMedium = capacities(2, 1);
    static final int[] mBinaryDataCapacityQuartile = capacities(2, 2);
    static final int[] mBinaryDataCapacityHigh = capacities(2, 3);

    /**
     * Total number of data codewords.
     */
    int mNumberOfDataCodeWord;

    /**
     * Total number of error correction codewords.
     */
    int mNumberOfErrorCorrectingCodeWords;

    /**
     * Block count, codewords per block and data codewords per block of group 1, followed by the
     * same three values of group 2 when the blocks come in two sizes.
     */
    int[] mNumberOfErrorCorrectionBlocks;

    /**
     * The 15 format information bits for this level and mask pattern 011 ((row + column) % 3 ==
     * 0), least significant bit first.
     */
    int[] mFormatInformation;

    /**
     * The 18 version information bits, least significant bit first.
     */
    int[] mVersionInformation;

    /**
     * Precondition: a numbered version, since Auto (value 0) gives index -1 and an
     * ArrayIndexOutOfBoundsException. The level's ordinal picks the column, so
     * ErrorCorrectionLevel must keep the order Low, Medium, Quartile, High.
     */
    QRBarcodeValues(QRBarcodeVersion version, ErrorCorrectionLevel level) {
        int[] block = BLOCKS[version.getValue() - 1][level.ordinal()];
        int eccPerBlock = block[0];
        // A five-element row has a second group. For version 5 Quartile, {18, 2, 15, 2, 16}
        // becomes {2, 33, 15, 2, 34, 16}, because each block's total is its data codewords plus
        // the 18 error correction codewords.
        if (block.length == 5) {
            mNumberOfErrorCorrectionBlocks = new int[]{block[1], block[2] + eccPerBlock, block[2],
                    block[3], block[4] + eccPerBlock, block[4]};
        } else {
            mNumberOfErrorCorrectionBlocks = new int[]{block[1], block[2] + eccPerBlock, block[2]};
        }
        // In the same example the data codewords are 2 * 15 + 2 * 16 = 62 and the error correction
        // codewords 18 * (2 + 2) = 72, 134 in all.
        mNumberOfDataCodeWord = dataCodewords(block);
        mNumberOfErrorCorrectingCodeWords = eccPerBlock * (block[1] + (block.length == 5 ? block[3] : 0));

        // Error correction level bits 01, 00, 11, 10 for Low, Medium, Quartile, High.
        int[] levelBits = {1, 0, 3, 2};
        // The five data bits are the two level bits followed by mask 011, so Medium gives 00011 =
        // 3. Its 10-bit remainder by 0x537 is 0x359, which gives 0xF59; XORed with 0x5412 that is
        // 0x5B4B, binary 101101101001011.
        int format = bchCode((levelBits[level.ordinal()] << 3) | 3, 0x537, 10) ^ 0x5412;
        mFormatInformation = toBits(format, 15);
        // The version number fits in six bits, so the 12-bit remainder by 0x1F25 completes the 18
        // bits.
        mVersionInformation = toBits(bchCode(version.getValue(), 0x1F25, 12), 18);
    }

    /**
     * Group 1 count times size plus, for a five-element row, the same product for group 2; version
     * 1 Low {7, 1, 19} gives 19.
     */
    private static int dataCodewords(int[] block) {
        return block[1] * block[2] + (block.length == 5 ? block[3] * block[4] : 0);
    }

    /**
     * Appends the BCH remainder of value to it.
     */
    private static int bchCode(int value, int generator, int degree) {
        // The shift leaves degree zero bits for the remainder. Precondition: the generator's
        // highest set bit is bit degree, as with 0x537 (degree 10) and 0x1F25 (degree 12), so each
        // XOR clears the bit being tested.
        int code = value << degree;
        // Long division over GF(2) from the highest set bit down to bit degree. A value of 0 makes
        // the start bit -1, so the loop never runs and the remainder is 0.
        for (int bit = 31 - Integer.numberOfLeadingZeros(code); bit >= degree; bit--) {
            if ((code >> bit & 1) == 1) {
                code ^= generator << (bit - degree);
            }
        }
        // After the loop code is below 2^degree, so the OR places the remainder under the shifted
        // value without overlap.
        return (value << degree) | code;
    }

    /**
     * Least significant bit first: toBits(6, 4) gives {0, 1, 1, 0}.
     */
    private static int[] toBits(int value, int length) {
        int[] bits = new int[length];
        for (int i = 0; i < length; i++) {
            bits[i] = value >> i & 1;
        }
        return bits;
    }

    /**
     * Number of characters that each version holds in a mode (0 numeric, 1 alphanumeric, 2 byte)
     * at a level, after the 4-bit mode indicator and the character count.
     */
    private static int[] capacities(int mode, int level) {
        int[] capacity = new int[40];
        // Rows are versions 1-9, 10-26 and 27-40. Columns are the character count lengths of
        // numeric, alphanumeric and byte mode.
        int[][] countBits = {{10, 9, 8}, {12, 11, 16}, {14, 13, 16}};
        for (int version = 1; version <= 40; version++) {
            // For version 1 Low numeric this is 19 * 8 - 4 - 10 = 138 bits. 41 digits need 13 * 10
            // + 4 = 134 bits and 42 digits need 140, so the capacity is 41.
            int bits = dataCodewords(BLOCKS[version - 1][level]) * 8 - 4
                    - countBits[version < 10 ? 0 : version < 27 ? 1 : 2][mode];
            int characters = 0;
            // Counts up until one more character would overflow the bits; it runs once per entry
            // at class load. Version 1 Low alphanumeric has 139 bits and holds 25 characters (138
            // bits), and byte mode has 140 bits and holds 17.
            while (dataLength(mode, characters + 1) <= bits) {
                characters++;
            }
            capacity[version - 1] = characters;
        }
        return capacity;
    }

    /**
     * Numeric packs three digits into 10 bits, with 4 or 7 bits for a leftover one or two.
     * Alphanumeric packs pairs into 11 bits and a lone character into 6. Any other mode counts 8
     * bits per character.
     */
    private static int dataLength(int mode, int characters) {
        if (mode == 0) {
            return characters / 3 * 10 + new int[]{0, 4, 7}[characters % 3];
        }
        return mode == 1 ? characters / 2 * 11 + characters % 2 * 6 : characters * 8;
    }

    /**
     * Indexes by level ordinal, then version value minus one, so Auto is out of range. A new outer
     * array is built on each call.
     */
    static int getNumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
        return new int[][]{mNumericDataCapacityLow, mNumericDataCapacityMedium, mNumericDataCapacityQuartile,
                mNumericDataCapacityHigh}[level.ordinal()][version.getValue() - 1];
    }

    static int getAlphanumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
        return new int[][]{mAlphanumericDataCapacityLow, mAlphanumericDataCapacityMedium, mAlphanumericDataCapacityQuartile,
                mAlphanumericDataCapacityHigh}[level.ordinal()][version.getValue() - 1];
    }

    static int getBinaryDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
        return new int[][]{mBinaryDataCapacityLow, mBinaryDataCapacityMedium, mBinaryDataCapacityQuartile,
                mBinaryDataCapacityHigh}[level.ordinal()][version.getValue() - 1];
    }

    /**
     * Gets the alphanumeric mode value of a character: 0-9, A-Z, then space $ % * + - . / :.
     */
    int getAlphanumericvalues(char character) {
        // indexOf gives -1 for any character outside the table, such as lower case letters; 'A'
        // gives 10 and ':' gives 44.
        return ALPHANUMERIC.indexOf(character);
    }
}
