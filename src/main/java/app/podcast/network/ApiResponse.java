/*
 * Base type for call outcomes: success with a body, empty success, or error. The companion
 * ResponseFactory maps a Retrofit Response, or a thrown Throwable, to one of these subclasses.
 */
package app.podcast.network;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class ApiResponse {
    
    public static final ResponseFactory Companion = new ResponseFactory(null);
    
    private ApiResponse() {}
    
    public ApiResponse(DefaultConstructorMarker marker) {
        this();
    }
    
    public static final class ResponseFactory {
        private ResponseFactory() {}
    
        public ResponseFactory(DefaultConstructorMarker marker) {
            this();
        }
    
        /**
         * An exception without a message becomes the fixed fallback text, so the error result
         * always has a message.
         */
        public final ApiErrorResponse toErrorResponse(Throwable error) {
            String message = error.getMessage();
            return new ApiErrorResponse(message != null ? message : "unknown error");
        }
    
        public final ApiResponse fromResponse(Response response) {
            ApiResponse result;
            if (response.isSuccessful()) {
                Object body = response.body();
               // A successful status with a body still counts as empty when the code is 204. A
               // null body on any successful code also gives the empty result.
               if(body != null && response.code() != 204) {
                   result = new ApiSuccessResponse(body);
               } else {
                   result = new ApiEmptyResponse();
               }

            } else {
                ResponseBody errorBody = response.errorBody();
                String message;
                if (errorBody != null) {
                    try {
                        message = errorBody.string();
                    } catch (IOException e) {
                        // read failures propagate unchecked, without a throws clause
                        throw rethrow(e);
                    }
                } else {
                    message = null;
                }

                // An empty error body falls back to the HTTP status message, then to a fixed text.
                // For example, a 500 with a blank body and reason "Internal Server Error" yields
                // that reason.
                if (message == null || message.length() == 0) {
                    message = response.message();
                }

                if (message == null) {
                    message = "unknown error";
                }

                result = new ApiErrorResponse(message);

            }

            return result;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
