package com.evdevex.barcode;

/**
 * Represents the settings of the Code128A barcode symbology.
 */
public class Code128ASettings extends Barcode1DSettings {

    public Code128ASettings() {
        // The check character is mandatory in Code 128, so it is enabled by default.
        EnableCheckDigit = true;
    }
}
