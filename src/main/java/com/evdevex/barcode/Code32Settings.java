package com.evdevex.barcode;

/**
 * Represents the settings of the Code32 barcode symbology.
 */
public class Code32Settings extends Barcode1DSettings {
}
