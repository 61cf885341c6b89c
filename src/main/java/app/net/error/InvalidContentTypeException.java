package app.net.error;

public final class InvalidContentTypeException extends NetworkException {

	public InvalidContentTypeException(String contentType, Request request) {
		// Code 2003 separates content-type failures from the status-code failures, which use 2004.
		super("Invalid content type: " + contentType, request, 2003, 1);
	}
}
