// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which no registry here
// serves: the error a Single query of a DAO fails with when its query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
