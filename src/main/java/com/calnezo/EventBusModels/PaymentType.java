/*
 * Event wrapping a single payment type string, which the setter can change.
 */
package com.calnezo.EventBusModels;

public class PaymentType {

    String paymentType;

    public PaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
