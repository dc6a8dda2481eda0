/*
 * Attaches an int code to each item kind; getType returns the number written in that constant's
 * declaration.
 */
package com.sky.leaf.mall.data.model.enums;

/**
 * 个人中心item类型
 */
public enum MeItemType {
    TopItem(1),
    RoundItem(2),
    BackGroundItem(3),
    ListItem(4),
    ListRightItem(4);

    private final int type;

    MeItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
