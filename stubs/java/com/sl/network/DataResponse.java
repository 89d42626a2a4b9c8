// Stand-in for the maker's network library (com.sl.network): a backend answer that carries data.
package com.sl.network;

public class DataResponse<T> extends ApiResponse<T> {
    public DataResponse(int code, String message, T data) {
        super(code, message, data);
    }
}
