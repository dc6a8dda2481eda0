package com.sky.leaf.mall;

/**
 * Ids of the app's bindable properties and layout variables, in the order that
 * DataBinderMapperImpl.convertBrIdToString names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int address = 1;
    public static final int addressBean = 2;
    public static final int click = 3;
    public static final int goodBean = 4;
    public static final int model = 5;
    public static final int ruleBean = 6;
    public static final int user = 7;
    public static final int viewmodel = 8;
    public static final int vm = 9;
}
