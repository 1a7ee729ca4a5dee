package com.evdevex.barcode.enums;

/**
 * Alignment of the displayed text along the barcode.
 */
public enum BarcodeTextPosition {
    Left,
    Center,
    Right
}
