/*
 * Twelve constants, ten one-dimensional codes followed by DataMatrix and QRBarcode, chosen through
 * setSymbology.
 */
package com.evdevex.barcode.enums;

/**
 * Symbologies that SfBarcode can draw.
 */
public enum BarcodeSymbolType {
    Code39,
    Code39Extended,
    Code11,
    Codabar,
    Code32,
    Code93,
    Code93Extended,
    Code128A,
    Code128B,
    Code128C,
    DataMatrix,
    QRBarcode
}
