package com.evdevex.barcode;

/**
 * Represents the settings of the Code128C barcode symbology.
 */
public class Code128CSettings extends Barcode1DSettings {

    public Code128CSettings() {
        // The check character is mandatory in Code 128, so it is enabled by default.
        EnableCheckDigit = true;
    }
}
