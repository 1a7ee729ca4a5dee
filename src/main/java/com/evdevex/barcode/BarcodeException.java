package com.evdevex.barcode;

class BarcodeException extends Exception {

	BarcodeException() {
		super();
	}

	public BarcodeException(final String message) {
		super(message);
	}

	BarcodeException(final String message, final Throwable innerException) {
		super(message, innerException);
	}

	BarcodeException(final Throwable innerException) {

		super(innerException);
	}
}
