/*
 * Exception for an HTTP response whose status code is rejected, exposing that code and the
 * response headers as public fields.
 */
package app.net.error;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends HttpDataSource.HttpDataSourceException {

	public final int code;
	/**
	 * Response headers keyed by header name, each with its list of values, for callers that
	 * inspect the failed response.
	 */
	public final Map<String, List<String>> headers;

	public ResponseCodeException(int responseCode, @Nullable String message, @Nullable IOException cause, Map<String, List<String>> headers, DataSpec request,
			byte[] data) {
		// The message is built from the code alone; for example, 404 gives "Response code: 404".
		super("Response code: " + responseCode, cause, request, 2004, 1);
		this.code = responseCode;
		this.headers = headers;
	}
}
