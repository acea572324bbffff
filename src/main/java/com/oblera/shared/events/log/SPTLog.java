package com.oblera.shared.events.log;

/**
 * <dt>Purpose: This interface specifies the logging operations to be supported on logging
 * implementing this interface.
 * 
 */
public interface SPTLog {
    /**
     * 
     * @param tag the class name
     * @param msg the message to log
     * @return int value
     */
    public int d( String tag, String msg );

    /**
     * 
     * @param tag the class name
     * @param msg the message to log
     * @return int value
     */
    public int e( String tag, String msg );

    /**
     * 
     * @param tag the class name
     * @param msg the message to log
     * @return int value
     */
    public int i( String tag, String msg );

    /**
     * 
     * @param tag the class name
     * @param msg the message to log
     * @return int value
     */
    public int v( String tag, String msg );

    /**
     * 
     * @param tag the class name
     * @param msg the message to log
     * @return int value
     */
    public int w( String tag, String msg );

    /**
     * Usage:
     * <ol>
     * <li>For generic exceptions.</li>
     * </ol>
     * 
     */
    @SuppressWarnings( "serial")
    public class GenericException extends Exception {
        /**
         *
         * @param message the message to create the exception with
         */
        public GenericException( String message ) {
            // This constructor takes no cause, so an underlying exception has to be logged or
            // attached separately by the caller.
            super( message );
        }
    }

    /**
     * Log levels.
     */
    public static enum LogLevel {
        /**
         * Declared from VERBOSE to ERROR. ordinal() and compareTo follow this order, so inserting
         * or reordering constants changes any level comparison built on them.
         */
        VERBOSE, DEBUG, INFO, WARNING, ERROR
    }
}
