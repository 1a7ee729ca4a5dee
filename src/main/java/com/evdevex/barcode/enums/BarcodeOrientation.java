package com.evdevex.barcode.enums;

/**
 * Orientation in which SfBarcode draws a one-dimensional barcode.
 */
public enum BarcodeOrientation {
    Horizontal,
    Vertical
}
