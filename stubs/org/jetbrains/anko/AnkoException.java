// Stand-in for Anko's AnkoException (org.jetbrains.anko:anko-commons), which no registry here
// serves: the error Anko's intent helpers throw for an extra of a type an Intent cannot hold.
package org.jetbrains.anko;

public class AnkoException extends RuntimeException {
  public AnkoException(String message) {
    super(message);
  }
}
