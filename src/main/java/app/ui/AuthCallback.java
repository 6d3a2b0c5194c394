/*
 * Two-method callback through which AuthService requests hand back their outcome.
 */
package app.ui;

/**
 * Result of an AuthService request: onSuccess with the body (login only, null for the others), or
 * onFailure with the HTTP code (0 when the request did not get through).
 */
public interface AuthCallback {

    void onSuccess(String response);

    void onFailure(int code);
}
