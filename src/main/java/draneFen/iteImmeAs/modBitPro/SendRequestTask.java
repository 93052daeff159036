package draneFen.iteImmeAs.modBitPro;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Starts one transfer of a stackReflectionSignal (on the UI thread): the engine hands the url in
 * {@code method} and the save path in {@code content} (empty: the body is kept in memory); each
 * header is one "Name: value" string. A body saved to a file is written to the save path plus the
 * instance's label first and resumes there when the server told its length before.
 */
class SendRequestTask implements Runnable {
    final String content;
    final String method;
    final stackReflectionSignal owner;
    final String[] headers;
    final int handle;

    SendRequestTask(String content, String method, stackReflectionSignal owner, String[] headers, int handle) {
        this.content = content;
        this.method = method;
        this.owner = owner;
        this.headers = headers;
        this.handle = handle;
    }

    @Override
    public void run() {
        DownloadTask task = new DownloadTask();
        task.listener = owner;
        task.requestId = handle;
        task.savePath = content == null ? "" : content;
        task.taskKey = method;

        Request.Builder builder = new Request.Builder().url(method);
        if (headers != null) {
            for (String header : headers) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    builder.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        }
        if (task.savePath.length() > 0) {
            task.targetFile = new File(task.savePath);
            task.tempFile = new File(task.savePath + owner.label);
            if (Boolean.TRUE.equals(stackReflectionSignal.flags.get(task.taskKey)) && task.tempFile.exists()) {
                task.downloadedBytes = task.tempFile.length();
                builder.addHeader("Range", "bytes=" + task.downloadedBytes + "-");
            }
        }
        Call call = owner.client.newCall(builder.build());
        owner.pending.put(handle, call);
        call.enqueue(new DownloadCallback(task));
    }
}
