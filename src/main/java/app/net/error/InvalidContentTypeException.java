/*
 * Exception for an HTTP response with an unacceptable content type; the message embeds that type
 * and the request DataSpec is kept.
 */
package app.net.error;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class InvalidContentTypeException extends HttpDataSource.HttpDataSourceException {

	public InvalidContentTypeException(String contentType, DataSpec request) {
		super("Invalid content type: " + contentType, request, 2003, 1);
	}
}
