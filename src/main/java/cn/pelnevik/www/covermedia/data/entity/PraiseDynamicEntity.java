/*
 * Declares an empty type with no fields or behavior.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class PraiseDynamicEntity {
}
