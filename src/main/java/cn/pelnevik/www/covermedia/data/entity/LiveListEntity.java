/*
 * Adds nothing to NewsListEntity.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class LiveListEntity extends NewsListEntity {
}
