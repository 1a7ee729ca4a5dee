package com.evdevex.barcode.enums;

/**
 * Encodation scheme of a Data Matrix symbol.
 */
public enum DataMatrixEncoding {
    Auto,
    ASCII,
    ASCIINumeric,
    Base256
}
