package com.dravivan.odr.arbitration.annotation;

public @interface EncryptDecryptField {
}
