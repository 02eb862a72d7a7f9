// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (AWS SDK for
// Android): one transfer of the local TransferUtility. It copies in chunks on a background thread into
// a part file of the bucket folder and moves that into place when done; pause keeps what was copied,
// cancel and failure drop it. The listener gets the states and byte progress on the main thread, in
// order, including those that happened before it was set.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.LocalBucket;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

public class TransferObserver {
    private static final int CHUNK = 64 * 1024;

    private final int id;
    final TransferType type;
    private final File from;
    private final File to;
    private final Queue<Consumer<TransferListener>> events = new ConcurrentLinkedQueue<>();
    private volatile TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTransferred;
    private volatile long bytesTotal;
    private boolean running;
    private TransferState stopRequest;

    TransferObserver(int id, TransferType type, File from, File to) {
        this.id = id;
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public int getId() {
        return id;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    /** Starts a new transfer or resumes a paused one; false if it is neither. */
    synchronized boolean run() {
        if (running || (state != TransferState.WAITING && state != TransferState.PAUSED)) return false;
        running = true;
        stopRequest = null;
        setState(TransferState.WAITING);
        Schedulers.io().scheduleDirect(this::copy);
        return true;
    }

    /** A cancel already asked for stands: pausing doesn't turn it back into a pause. */
    synchronized void pause() {
        if (running && stopRequest == null) stopRequest = TransferState.PAUSED;
    }

    synchronized void cancel() {
        if (running) {
            stopRequest = TransferState.CANCELED;
        } else if (state == TransferState.PAUSED) {
            LocalBucket.partFile(id).delete();
            setState(TransferState.CANCELED);
        }
    }

    private void copy() {
        File part = LocalBucket.partFile(id);
        try {
            bytesTotal = from.length();
            setState(TransferState.IN_PROGRESS);
            part.getParentFile().mkdirs();
            try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(part, true)) {
                in.getChannel().position(bytesTransferred);
                byte[] buffer = new byte[CHUNK];
                int n;
                while (!stopRequested() && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    bytesTransferred += n;
                    long current = bytesTransferred;
                    long total = bytesTotal;
                    post(l -> l.onProgressChanged(id, current, total));
                }
            }
            synchronized (this) {
                if (stopRequest != null) {
                    if (stopRequest == TransferState.CANCELED) part.delete();
                    finish(stopRequest);
                    return;
                }
            }
            to.getAbsoluteFile().getParentFile().mkdirs();
            Files.move(part.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            finish(TransferState.COMPLETED);
        } catch (IOException e) {
            part.delete();
            post(l -> l.onError(id, e));
            finish(TransferState.FAILED);
        }
    }

    private synchronized boolean stopRequested() {
        return stopRequest != null;
    }

    private synchronized void finish(TransferState end) {
        running = false;
        setState(end);
    }

    private void setState(TransferState newState) {
        state = newState;
        post(l -> l.onStateChanged(id, newState));
    }

    private void post(Consumer<TransferListener> event) {
        events.add(event);
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        TransferListener l = listener;
        if (l == null) return;
        Consumer<TransferListener> event;
        while ((event = events.poll()) != null) event.accept(l);
    }
}
