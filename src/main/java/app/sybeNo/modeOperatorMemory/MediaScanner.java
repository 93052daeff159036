/*
 * Indexes one file in the system media store. The constructor starts an asynchronous connection.
 * The scan is issued once the connection reports ready, and the connection is closed when the scan
 * completes, so callers just construct it.
 */
package app.sybeNo.modeOperatorMemory;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient{
    private MediaScannerConnection scanner;
    private File file;

    public MediaScanner(Context context, File f) {
        this.file = f;
        scanner = new MediaScannerConnection(context, this);       
        // scanFile may only run after onMediaScannerConnected fires, so the constructor only
        // connects.
        scanner.connect();                
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file.
        scanner.scanFile(file.getAbsolutePath(), null);                   
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();  
    }
}
