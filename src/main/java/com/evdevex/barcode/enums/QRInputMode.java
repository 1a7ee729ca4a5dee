package com.evdevex.barcode.enums;

/**
 * Data mode of a QR code.
 */
public enum QRInputMode {
    NumericMode,
    AlphaNumericMode,
    BinaryMode
}
