// Not an AWS class: the setting shared by the stand-ins for AWS S3, TransferUtility and Amplify Storage
// (and the local REST backend). One local folder is the bucket; its place is the system property
// backupapp.bucket.dir, by default target/bucket under the working directory. An object's key is its
// path below that folder; transfers in progress are kept apart in .transfers/.
package com.amazonaws.services.s3;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class LocalBucket {
    public static final String PROPERTY = "backupapp.bucket.dir";
    private static final String TRANSFERS = ".transfers";

    private LocalBucket() {}

    public static File dir() {
        return new File(System.getProperty(PROPERTY, "target/bucket")).getAbsoluteFile();
    }

    public static File file(String key) {
        return new File(dir(), key);
    }

    /** Where a transfer writes until it completes. */
    public static File partFile(int transferId) {
        return new File(dir(), TRANSFERS + "/" + transferId + ".part");
    }

    /** Keys of all objects that start with prefix, in key order. */
    public static List<String> keys(String prefix) {
        Path root = dir().toPath();
        List<String> keys = new ArrayList<>();
        if (!Files.isDirectory(root)) return keys;
        try (Stream<Path> paths = Files.walk(root)) {
            paths.filter(Files::isRegularFile).forEach(p -> {
                String key = root.relativize(p).toString().replace(File.separatorChar, '/');
                if (!key.startsWith(TRANSFERS + "/") && key.startsWith(prefix == null ? "" : prefix)) keys.add(key);
            });
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        keys.sort(null);
        return keys;
    }
}
