package com.evdevex.barcode;

/**
 * Represents the settings of the Code128B barcode symbology.
 */
public class Code128BSettings extends Barcode1DSettings {

    public Code128BSettings() {
        // The check character is mandatory in Code 128, so it is enabled by default.
        EnableCheckDigit = true;
    }
}
