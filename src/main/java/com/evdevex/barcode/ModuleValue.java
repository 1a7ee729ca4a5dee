package com.evdevex.barcode;

/**
 * One module of a QR code matrix.
 */
class ModuleValue {

    /**
     * Whether the module is dark.
     */
    boolean mIsBlack;

    /**
     * Whether the module is taken, by a function pattern or by a data bit.
     */
    boolean mIsFilled;

    /**
     * Whether the module belongs to a position detection pattern or its separator.
     */
    boolean mIsPDP;

    ModuleValue(boolean isBlack, boolean isFilled, boolean isPDP) {
        mIsBlack = isBlack;
        mIsFilled = isFilled;
        mIsPDP = isPDP;
    }
}
