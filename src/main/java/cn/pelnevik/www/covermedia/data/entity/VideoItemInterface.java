/*
 * Declares getPos and getVideoUrl, both taking no arguments and returning void.
 */
package cn.pelnevik.www.covermedia.data.entity;

public interface VideoItemInterface {
    void getPos();

    void getVideoUrl();
}
