// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (AWS SDK for Android):
// a working replacement on the local bucket folder (LocalBucket). upload copies the file into the folder
// under its key, download copies the object out; each copy runs on a background thread in chunks
// (TransferObserver). As in the SDK, the transfers are kept process-wide, so the *AllWithType calls of
// any instance act on every transfer of that type. The bucket name is not used: the folder is the one
// bucket.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.LocalBucket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final Map<Integer, TransferObserver> TRANSFERS = new ConcurrentSkipListMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /**
     * Both arguments are ignored, while the SDK's TransferUtility sends its transfers through the
     * given client.
     */
    public TransferUtility(AmazonS3 s3, Context context) {
    }

    public TransferObserver upload(String bucket, String key, File file) {
        if (file == null || !file.isFile()) throw new IllegalArgumentException("Invalid file: " + file);
        return start(TransferType.UPLOAD, file, LocalBucket.file(key));
    }

    public TransferObserver download(String bucket, String key, File file) {
        return start(TransferType.DOWNLOAD, LocalBucket.file(key), file);
    }

    public void pauseAllWithType(TransferType type) {
        for (TransferObserver observer : withType(type)) observer.pause();
    }

    public List<TransferObserver> resumeAllWithType(TransferType type) {
        List<TransferObserver> resumed = new ArrayList<>();
        for (TransferObserver observer : withType(type)) {
            if (observer.run()) resumed.add(observer);
        }
        return resumed;
    }

    public void cancelAllWithType(TransferType type) {
        for (TransferObserver observer : withType(type)) observer.cancel();
    }

    private static TransferObserver start(TransferType type, File from, File to) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), type, from, to);
        TRANSFERS.put(observer.getId(), observer);
        observer.run();
        return observer;
    }

    private static List<TransferObserver> withType(TransferType type) {
        List<TransferObserver> list = new ArrayList<>();
        for (TransferObserver observer : TRANSFERS.values()) {
            if (type == TransferType.ANY || observer.type == type) list.add(observer);
        }
        return list;
    }
}
