/*
 * Result for a successful call that has no body or a 204 status.
 */
package app.podcast.network;

public final class ApiEmptyResponse extends ApiResponse {
	public ApiEmptyResponse() {
		super(null);
	}
}
