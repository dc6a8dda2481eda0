/*
 * Gives each collect kind a fixed int code: Ariticle is 0 and Url is 1.
 */
package com.sky.leaf.mall.data.model.enums;

public enum CollectType {
    Ariticle(0),
    Url(1);

    private final int type;

    CollectType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
