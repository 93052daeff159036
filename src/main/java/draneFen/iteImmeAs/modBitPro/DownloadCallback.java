/*
 * Receives the OkHttp result of a DownloadTask and reports it through the task's listener. A
 * response code outside 200 to 206 is reported with status -2; otherwise the body is read in 4 KB
 * chunks, with a progress trace after each chunk, either into memory when the task has no save
 * path or into the task's temporary file, which is then moved to the target file. Completions that
 * deliver data or a moved file are followed by drainQueue, while every failure only calls
 * completeRequest.
 */
package draneFen.iteImmeAs.modBitPro;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DownloadCallback implements Callback {
    final DownloadTask task;

    DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    /**
     * 下载失败
     */
    @Override
    public void onFailure(Call call, IOException e) {
        task.listener.completeRequest(task.requestId, 0, e.toString(), null);
    }

    /**
     * 收到响应，判断HTTP状态码是否在200到206之间，并保存数据
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // One 4 KB buffer serves both the in-memory and the file path.
        byte[] bytes = new byte[1024 * 4];
        long total = 0;
        InputStream is = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Example: a 404 or 304 falls outside 200 to 206 and ends here with status -2 and the
            // HTTP reason message, without reading the body.
            if (response.code() < 200 || response.code() > 206) {
                task.listener.completeRequest(task.requestId, -2, response.message(), null);
                response.close();
                return;
            }
            // OkHttp gives -1 when the length is unknown, which the positive-length checks below
            // treat as no known size.
            long responseTotal = response.body().contentLength();
            // For file downloads, the first response for a task key records whether a positive
            // length was announced; later responses for the same key leave that entry unchanged.
            if (task.savePath.length() > 0 && !stackReflectionSignal.flags.containsKey(task.taskKey)) {
                if (responseTotal > 0) {
                    stackReflectionSignal.flags.put(task.taskKey, true);
                } else {
                    stackReflectionSignal.flags.put(task.taskKey, false);
                }
            }
            // only a 206 answer continues the partial file; any other answer holds the whole file
            boolean resumed = task.downloadedBytes > 0 && response.code() == 206;
            // When resuming, progress counts from the bytes already on disk, so after 1000 saved
            // bytes the first 4096-byte chunk reports a total of 5096, while responseTotal is only
            // this response's body length.
            total = resumed ? task.downloadedBytes : 0;
            int len;
            is = response.body().byteStream();

            if (task.savePath.length() <= 0) {
                ByteArrayOutputStream fout;
                if (responseTotal > 0) {
                    // The buffer is presized to the announced length so it does not grow while
                    // reading.
                    fout = new ByteArrayOutputStream((int)responseTotal);
                } else {
                    fout = new ByteArrayOutputStream(1024 * 4);
                }
                while ((len = is.read(bytes)) != -1) {
                    total += len;
                    fout.write(bytes, 0, len);
                    task.listener.dispatchTrace(task.requestId, len, total, responseTotal);
                }

                // The whole body goes to the listener as a byte array; nothing is written to disk
                // in this mode.
                task.listener.completeRequest(task.requestId, 0, null, fout.toByteArray());
                task.listener.drainQueue();
                return;
            }

            if (resumed) {
                // Append mode keeps the bytes from earlier attempts; otherwise the temporary file
                // is truncated and refilled from its start.
                fileOutputStream = new FileOutputStream(task.tempFile, true);
            } else {
                fileOutputStream = new FileOutputStream(task.tempFile, false);
            }
            /**
             * 开始循环以流的形式读取Response
             */
            while ((len = is.read(bytes)) != -1) {
                total += len;
                fileOutputStream.write(bytes, 0, len);
                task.listener.dispatchTrace(task.requestId, len, total, responseTotal);
            }
            // 重命名为用户抽取的文件
            fileOutputStream.flush();
            String err = null;
            boolean renamed = true;
            // Three cases: no target yet, rename directly; target is a directory, nothing moves
            // and the temporary file stays; target is a file, delete it and then rename.
            if (!task.targetFile.exists()) {
                renamed = task.tempFile.renameTo(task.targetFile);
            } else if (task.targetFile.isDirectory()) {
                // 目标是目录时不重命名
            } else {
                if (task.targetFile.delete()) {
                    renamed = task.tempFile.renameTo(task.targetFile);
                } else {
                    // A target file that cannot be deleted yields a decoded message followed by
                    // its path.
                    err = ByteDecoder.decodeLeadingKey((byte) 'M', new byte[]{}, new byte[]{}) + task.targetFile.getAbsolutePath();
                }
            }
            // renamed starts true, so a directory target counts as success without moving the
            // temporary file.
            if (!renamed) {
                err = "rename failed: " + task.targetFile.getAbsolutePath();
            }
            if (err == null) {
                // Success reports status 0 with no message and no data, since the result is in
                // targetFile.
                task.listener.completeRequest(task.requestId, 0, null, null);
                task.listener.drainQueue();
            } else {
                task.listener.completeRequest(task.requestId, 0, err, null);
            }

        } catch (IOException e) {
            // Read, write and flush failures land here and are reported with the exception text,
            // like a network failure.
            DebugLog.error(stackReflectionSignal.getLogTag(), e.getMessage());
            task.listener.completeRequest(task.requestId, 0, e.toString(), null);
        } finally {
            // Both streams are closed on every path, including the early returns inside the try
            // block.
            try {
                if (is != null) {
                    is.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 'M', new byte[]{}), e.toString());
            }
        }
    }
}
