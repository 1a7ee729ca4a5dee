package com.evdevex.barcode;

import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;

public class DataMatrixSettings extends Barcode2DSettings {

    DataMatrixSize Size;
    DataMatrixEncoding Encoding;

    public DataMatrixSettings() {
        Size = DataMatrixSize.Auto;
        Encoding = DataMatrixEncoding.Auto;
    }

    public DataMatrixSize getSize() {
        return Size;
    }

    public void setSize(DataMatrixSize value) {
        Size = value;
        if (sfBarcode != null)
            sfBarcode.refreshBarcode();
    }

    public DataMatrixEncoding getEncoding() {
        return Encoding;
    }

    public void setEncoding(DataMatrixEncoding value) {
        Encoding = value;
        if (sfBarcode != null)
            sfBarcode.refreshBarcode();
    }
}
