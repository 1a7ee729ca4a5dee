package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;

public class QRBarcodeSettings extends Barcode2DSettings {
    QRBarcodeVersion Version;
    QRInputMode InputMode;
    ErrorCorrectionLevel errorCorrectionLevel;

    public QRBarcodeSettings() {
        super();
        Version = QRBarcodeVersion.Auto;
        InputMode = QRInputMode.BinaryMode;
        errorCorrectionLevel = ErrorCorrectionLevel.Low;
    }


    public QRBarcodeVersion getVersion() {
        return Version;
    }

    public void setVersion(QRBarcodeVersion value) {
        Version = value;
        if (sfBarcode != null)
            sfBarcode.refreshBarcode();
    }

    public QRInputMode getInputMode() {
        return InputMode;
    }

    public void setInputMode(QRInputMode value) {
        InputMode = value;
        if (sfBarcode != null)
            sfBarcode.refreshBarcode();
    }

    public ErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public void setErrorCorrectionLevel(ErrorCorrectionLevel value) {
        errorCorrectionLevel = value;
        if (sfBarcode != null)
            sfBarcode.refreshBarcode();
    }

}
