/*
 * Has no fields or methods; TransformerFactory.create returns it.
 */
package cn.pelnevik.lib.views.transform;

public class TransformerConfig {
}
