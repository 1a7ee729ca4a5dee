package com.evdevex.barcode;

/**
 * Represents the settings of the Code39 barcode symbology.
 */
public class Code39Settings extends Barcode1DSettings {
}
