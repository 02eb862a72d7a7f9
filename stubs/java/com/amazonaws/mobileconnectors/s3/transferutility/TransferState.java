// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (AWS SDK for Android):
// the states a transfer of the local TransferUtility goes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    COMPLETED,
    CANCELED,
    FAILED
}
