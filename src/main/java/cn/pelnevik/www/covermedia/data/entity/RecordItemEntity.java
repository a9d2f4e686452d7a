/*
 * Holds one behavior record in short-named fields with matching getters and setters and no logic;
 * the field comments give their meanings. The timestamp and user id are longs, the action type and
 * weight ints, and the rest strings.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class RecordItemEntity {
    /**
     * 行为类型  0为看  1为分享
     */
    private int a;
    /**
     * 对象id
     */
    private String o;

    private String os;

    private String p;//	页面名称

    private long t;//	行为时间戳

    private long u;//	用户id

    private String vno;

    private int w;//	文章权重
    public int getA() {
        return a;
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

    /**
     * Per the field comment, 0 means view and 1 means share; any other int is stored unchanged.
     */
    public void setA(int a) {
        this.a = a;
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

    /**
     * A long, so millisecond timestamps fit without overflow.
     */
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
