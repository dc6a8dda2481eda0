/*
 * Pairs an int id with a boolean collect flag; the constructor sets both, and the setters
 * overwrite them with no checks.
 */
package com.sky.leaf.mall.data.model.bean;

public final class CollectBus {

    private boolean collect;

    private int id;

    public CollectBus(int id, boolean collect) {
        this.id = id;
        this.collect = collect;
    }

    public final boolean getCollect() {
        return this.collect;
    }

    public final int getId() {
        return this.id;
    }

    public final void setCollect(boolean collect) {
        this.collect = collect;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
