package com.evdevex.barcode;

/**
 * Represents the settings of the Code93 barcode symbology.
 */
public class Code93Settings extends Barcode1DSettings {

    public Code93Settings() {
        // Code 93 always carries its two check characters C and K, so it is enabled by default.
        EnableCheckDigit = true;
    }
}
