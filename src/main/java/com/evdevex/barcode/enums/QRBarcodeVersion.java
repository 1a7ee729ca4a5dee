/*
 * Pairs each QR code version with its number, 1 to 40, and pairs Auto with 0. Since the constants
 * are in order, ordinal() equals getValue(). QRBarcodeValues indexes its tables with getValue() -
 * 1, so only numbered versions may reach it.
 */
package com.evdevex.barcode.enums;

/**
 * Version of a QR code. Auto lets the renderer choose the smallest version that holds the text.
 */
public enum QRBarcodeVersion {
    /**
     * Value 0 lies outside every QRBarcodeValues table, so Auto must be resolved to a numbered
     * version before those lookups.
     */
    Auto(0),
    Version01(1),
    Version02(2),
    Version03(3),
    Version04(4),
    Version05(5),
    Version06(6),
    Version07(7),
    Version08(8),
    Version09(9),
    Version10(10),
    Version11(11),
    Version12(12),
    Version13(13),
    Version14(14),
    Version15(15),
    Version16(16),
    Version17(17),
    Version18(18),
    Version19(19),
    Version20(20),
    Version21(21),
    Version22(22),
    Version23(23),
    Version24(24),
    Version25(25),
    Version26(26),
    Version27(27),
    Version28(28),
    Version29(29),
    Version30(30),
    Version31(31),
    Version32(32),
    Version33(33),
    Version34(34),
    Version35(35),
    Version36(36),
    Version37(37),
    Version38(38),
    Version39(39),
    Version40(40);

    private final int value;

    QRBarcodeVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
