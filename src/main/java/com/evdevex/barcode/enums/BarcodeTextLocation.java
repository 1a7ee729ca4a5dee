package com.evdevex.barcode.enums;

/**
 * Location of the displayed text relative to the barcode.
 */
public enum BarcodeTextLocation {
    Top,
    Bottom
}
