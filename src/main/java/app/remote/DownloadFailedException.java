package app.remote;

/**
 * A download that the server answered without success.
 */
public class DownloadFailedException extends Exception {
}
