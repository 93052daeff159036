package draneFen.iteImmeAs.modBitPro;

import java.io.File;

/** One transfer of a stackReflectionSignal, as DownloadCallback reads it. */
class DownloadTask {
    stackReflectionSignal listener;
    int requestId;
    /** Where the body is saved; empty keeps the body in memory. */
    String savePath;
    /** Key of stackReflectionSignal.flags: whether the server told the body's length. */
    String taskKey;
    /** Bytes already in tempFile from an earlier transfer (resume offset). */
    long downloadedBytes;
    File tempFile;
    File targetFile;
}
