/*
 * Gets the outcome of one request: success with its data, or failure with the exception.
 */
package n0;

import androidx.annotation.NonNull;

public interface ResponseCallback<T> {

    void success(@NonNull T data);

    void failure(@NonNull Exception e);
}
