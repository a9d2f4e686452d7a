/*
 * A plain bean, not Serializable, holding a name, an image URL, an int rank, an int reply count
 * and a has_red flag; setters store values without checks.
 */
package cn.pelnevik.business.advise.data;

public class NewsAdviseRankInfoEntity {

    private String name;
    private int rank;
    private String img_url;
    private int reply_count;
    /**
     * False until setHas_red is called, just as rank and reply_count start at 0.
     */
    private boolean has_red;

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getReply_count() {
        return reply_count;
    }

    public boolean isHas_red() {
        return has_red;
    }

    public void setHas_red(boolean has_red) {
        this.has_red = has_red;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }
}
