// Stand-in for the maker's network library (com.sl.network): a backend answer that carries data.
package com.sl.network;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public DataResponse(int code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
