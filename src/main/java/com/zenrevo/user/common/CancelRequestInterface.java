/*
 * One-method callback through which an implementer is asked to cancel a request.
 */
package com.zenrevo.user.common;

public interface CancelRequestInterface {
    void cancelRequestMethod();
}
