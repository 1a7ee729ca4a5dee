package com.evdevex.barcode;

/**
 * Represents the settings of the Code39Extended barcode symbology.
 */
public class Code39ExtendedSettings extends Barcode1DSettings {
}
