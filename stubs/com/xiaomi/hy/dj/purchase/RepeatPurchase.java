package com.xiaomi.hy.dj.purchase;

/** Stand-in for the Xiaomi payment SDK: an order that may be bought again. */
public class RepeatPurchase extends Purchase {
}
