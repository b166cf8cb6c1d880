// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service.command;

/** A failed command, with an HTTP-like status code. */
public class ServiceCommandError extends Error {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ServiceCommandError getError(int code) {
        return new ServiceCommandError(code, code == 503 ? "Service unavailable" : code == 404 ? "Not found" : "Error " + code);
    }

    public int getCode() {
        return code;
    }
}
