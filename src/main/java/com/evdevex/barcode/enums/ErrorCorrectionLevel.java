package com.evdevex.barcode.enums;

/**
 * Error correction level of a QR code; the value is the approximate percentage of codewords that
 * can be restored.
 */
public enum ErrorCorrectionLevel {
    Low(7),
    Medium(15),
    Quartile(25),
    High(30);

    private final int value;

    ErrorCorrectionLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
