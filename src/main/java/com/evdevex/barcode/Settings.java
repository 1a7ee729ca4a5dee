package com.evdevex.barcode;

/**
 * Base class of the per-symbology settings that SfBarcode takes through setSymbologySettings.
 */
public abstract class Settings {
}
