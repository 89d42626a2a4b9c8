// Stand-in for the maker's network library (com.sl.network): a backend answer's code, message and data.
package com.sl.network;

public class ApiResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public ApiResponse(int code, String message) {
        this(code, message, null);
    }

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ApiResponse<Object> ok() {
        return new ApiResponse<>(SUCCESS, "success");
    }

    public static ApiResponse<Object> fail(String message) {
        return new ApiResponse<>(-1, message);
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

    public T getData() {
        return data;
    }
}
