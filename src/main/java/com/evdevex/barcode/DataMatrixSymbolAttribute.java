package com.evdevex.barcode;

class DataMatrixSymbolAttribute {

    int symbolRow;
    int symbolColumn;
    int horiDataRegion;
    int vertDataRegion;
    int dataCodewords;
    int correctionCodewords;
    int interleavedBlock;
    int interleavedDataBlock;

    public DataMatrixSymbolAttribute(int rows, int columns, int horizontalRegion,
                                     int verticalRegion, int dataCodeWord, int errorCorrection, int interleavedBlocks,
                                     int interleavedDataBlocks) {
        symbolRow = rows;
        symbolColumn = columns;
        horiDataRegion = horizontalRegion;
        vertDataRegion = verticalRegion;
        dataCodewords = dataCodeWord;
        correctionCodewords = errorCorrection;
        interleavedBlock = interleavedBlocks;
        interleavedDataBlock = interleavedDataBlocks;
    }
}
