/*
 * Plain bean for one user-behaviour record, with no logic beyond getters and setters. CoverRecord
 * builds one directly for a real-time send and gets lists of them from RecordDbManager for batch
 * sends. It overwrites i on every record just before posting. In a batch, the t of the last list
 * element becomes the bound passed to the database delete after a successful upload.
 */
package cn.pelnevik.lib.record.entity;

import cn.pelnevik.lib.common.data.entity.BaseEntity;

/**
 * The short field names are the keys of the uploaded JSON.
 */
public class RecordItemEntity extends BaseEntity {
    private int a;//action
    private long i;//upload time
    private String o;//operations as JSON
    /**
     * CoverRecord fills this with the literal "android" when it builds a record itself.
     */
    private String os;
    /**
     * CoverRecord fills this from NetworkUtils.getNetworkType.
     */
    private String p;
    private long t;//record time
    private long u;//user id
    private String vno;//version
    private int w;//where

    public int getA() {
        return a;
    }

    public long getI() {
        return i;
    }

    public String getO() {
        return o;
    }

    public String getOs() {
        return os;
    }

    public String getP() {
        return p;
    }

    public long getT() {
        return t;
    }

    public long getU() {
        return u;
    }

    public String getVno() {
        return vno;
    }

    public int getW() {
        return w;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setI(long i) {
        this.i = i;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setU(long u) {
        this.u = u;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public void setW(int w) {
        this.w = w;
    }
}
