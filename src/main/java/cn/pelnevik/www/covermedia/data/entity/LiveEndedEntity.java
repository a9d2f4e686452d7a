/*
 * Declares no fields or methods.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class LiveEndedEntity {

}
