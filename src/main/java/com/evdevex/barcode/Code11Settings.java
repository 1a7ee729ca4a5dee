package com.evdevex.barcode;

/**
 * Represents the settings of the Code11 barcode symbology.
 */
public class Code11Settings extends Barcode1DSettings {
}
