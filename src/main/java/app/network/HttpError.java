/*
 * Carries an HTTP failure as a message only; code 500 with body "oops" gives "Http error: 500 ->
 * oops".
 */
package app.network;

public class HttpError extends Exception {
   public HttpError(int code, String error) {
      super("Http error: " + code + " -> " + error);
   }
}
