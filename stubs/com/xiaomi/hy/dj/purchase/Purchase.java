package com.xiaomi.hy.dj.purchase;

/** Stand-in for the Xiaomi payment SDK: an order, the game's order id and the charge code. */
public class Purchase {
    private String cpOrderId;
    private String chargeCode;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    @Override
    public String toString() {
        return "order " + cpOrderId + " chargeCode=" + chargeCode;
    }
}
