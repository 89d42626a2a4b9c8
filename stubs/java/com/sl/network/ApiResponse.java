// Stand-in for the maker's network library (com.sl.network): a backend answer's code and message.
package com.sl.network;

public class ApiResponse {
    public static final int SUCCESS = 200;

    private int code;
    private String message;

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ApiResponse ok() {
        return new ApiResponse(SUCCESS, "success");
    }

    public static ApiResponse fail(String message) {
        return new ApiResponse(-1, message);
    }

    public boolean success() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
