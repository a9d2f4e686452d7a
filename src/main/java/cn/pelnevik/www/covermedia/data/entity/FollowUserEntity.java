/*
 * Holds a single follow status as a byte, so only values from -128 to 127 fit; it reads 0 until
 * set.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class FollowUserEntity {

    /**
     * followStatus : 1
     */

    private byte followStatus;

    public byte getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(byte followStatus) {
        this.followStatus = followStatus;
    }
}
