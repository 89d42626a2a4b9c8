// Stand-in for the maker's network library (com.sl.network): posted once a payment is confirmed.
package com.sl.network.event;

public class PayResultEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
