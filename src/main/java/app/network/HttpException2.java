/*
 * Reports a server error parsed into ApiError, building the HttpError message from its status and
 * detail and keeping the ApiError for callers. A null apiError fails with NullPointerException in
 * statusCodeOf.
 */
package app.network;

public final class HttpException2 extends HttpError {
   public final ApiError apiError;

   public HttpException2(ApiError apiError) {
      super(statusCodeOf(apiError), apiError.getDetail());
      this.apiError = apiError;
   }

   // a missing status is reported as -1
   private static int statusCodeOf(ApiError apiError) {
      Integer status = apiError.getStatus();
      int code;
      if (status != null) {
         code = status;
      } else {
         code = -1;
      }

      return code;
   }
}
