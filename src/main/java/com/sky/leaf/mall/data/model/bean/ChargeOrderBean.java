/*
 * Carries one charge order record as a mutable holder: the constructor fills all fifteen fields at
 * once, and each field has a matching getter and setter with no checks or conversion. id, idus and
 * paychannel are boxed Integers and may hold null, while created, prolx, rmb and state are
 * primitives and default to zero.
 */
package com.sky.leaf.mall.data.model.bean;

public final class ChargeOrderBean {

    private Integer paychannel;

    private String ckey;

    private String cmobile;

    private long created;

    private String cremark;

    private String cresut;

    private String ctn;

    private Integer id;

    private String idnproout;

    private Integer idus;

    private String idwxinfo;

    private String ifget;

    private int prolx;

    private int rmb;

    private int state;

    /**
     * Parameters arrive in a different order from the field declarations: id, idus, created, ctn,
     * prolx, rmb, idnproout, cmobile, idwxinfo, state, ifget, cresut, cremark, ckey, paychannel.
     * Neighbours often share a type, such as the String run idnproout, cmobile, idwxinfo, so
     * swapping two of them still compiles.
     */
    public ChargeOrderBean(Integer id, Integer idus, long created, String ctn, int prolx, int rmb, String idnproout, String cmobile, String idwxinfo, int state, String ifget, String cresut, String cremark, String ckey, Integer paychannel) {
        this.id = id;
        this.idus = idus;
        this.created = created;
        this.ctn = ctn;
        this.prolx = prolx;
        this.rmb = rmb;
        this.idnproout = idnproout;
        this.cmobile = cmobile;
        this.idwxinfo = idwxinfo;
        this.state = state;
        this.ifget = ifget;
        this.cresut = cresut;
        this.cremark = cremark;
        this.ckey = ckey;
        this.paychannel = paychannel;
    }

    public final String getCkey() {
        return this.ckey;
    }

    public final String getCmobile() {
        return this.cmobile;
    }

    public final long getCreated() {
        return this.created;
    }

    public final String getCremark() {
        return this.cremark;
    }

    public final String getCresut() {
        return this.cresut;
    }

    public final String getCtn() {
        return this.ctn;
    }

    /**
     * Returns the boxed value as stored; assigning it to an int throws NullPointerException when
     * it is null.
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getIdnproout() {
        return this.idnproout;
    }

    public final Integer getIdus() {
        return this.idus;
    }

    public final String getIdwxinfo() {
        return this.idwxinfo;
    }

    public final String getIfget() {
        return this.ifget;
    }

    /**
     * Same unboxing rule as getId: a null paychannel cannot be read straight into an int.
     */
    public final Integer getPaychannel() {
        return this.paychannel;
    }

    public final int getProlx() {
        return this.prolx;
    }

    public final int getRmb() {
        return this.rmb;
    }

    public final int getState() {
        return this.state;
    }

    public final void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public final void setCmobile(String cmobile) {
        this.cmobile = cmobile;
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    public final void setCremark(String cremark) {
        this.cremark = cremark;
    }

    public final void setCresut(String cresut) {
        this.cresut = cresut;
    }

    public final void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Replaces the value with no validation, and nothing else in the class reacts to the change.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIdnproout(String idnproout) {
        this.idnproout = idnproout;
    }

    public final void setIdus(Integer idus) {
        this.idus = idus;
    }

    public final void setIdwxinfo(String idwxinfo) {
        this.idwxinfo = idwxinfo;
    }

    public final void setIfget(String ifget) {
        this.ifget = ifget;
    }

    public final void setPaychannel(Integer paychannel) {
        this.paychannel = paychannel;
    }

    public final void setProlx(int prolx) {
        this.prolx = prolx;
    }

    public final void setRmb(int rmb) {
        this.rmb = rmb;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
