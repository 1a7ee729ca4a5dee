package com.evdevex.barcode;

/**
 * Represents the settings of the Code93Extended barcode symbology.
 */
public class Code93ExtendedSettings extends Barcode1DSettings {

    public Code93ExtendedSettings() {
        // Code 93 always carries its two check characters C and K, so it is enabled by default.
        EnableCheckDigit = true;
    }
}
