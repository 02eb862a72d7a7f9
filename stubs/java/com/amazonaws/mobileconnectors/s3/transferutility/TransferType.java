// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferType (AWS SDK for Android).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD,
    DOWNLOAD,
    ANY
}
