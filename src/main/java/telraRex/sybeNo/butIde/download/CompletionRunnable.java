/*
 * Runnable that reports one failed download: it holds the task, status code and error text and,
 * when run, passes them to the given listener's onFailure.
 */
package telraRex.sybeNo.butIde.download;

import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;

class CompletionRunnable implements Runnable {

	final CallbackDispatcher dispatcher;
	final CompletionListener listener;
	final DownloadTask request;
	final int statusCode;
	final String error;

	CompletionRunnable(CallbackDispatcher dispatcher, CompletionListener listener, DownloadTask request, int statusCode, String error) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.request = request;
		this.statusCode = statusCode;
		this.error = error;
	}

	@Override
	public void run() {
		// Status code and error are passed through unchanged.
		listener.onFailure(request, statusCode, error);
	}

}
