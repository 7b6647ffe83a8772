package com.dorrirel.watermark.bean;

/**
 * A VIP plan: its type (1 lifetime, 2 year, 3 month), price in yuan and name.
 */
public class Vip {
    public int type;
    public float price;
    public String name;

    public Vip(int type, float price, String name) {
        this.type = type;
        this.price = price;
        this.name = name;
    }
}
