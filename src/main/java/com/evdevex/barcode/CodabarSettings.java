package com.evdevex.barcode;

/**
 * Represents the settings of the Codabar barcode symbology.
 */
public class CodabarSettings extends Barcode1DSettings {
}
