/*
 * An empty class with no fields or methods; only its type can carry meaning.
 */
package cn.pelnevik.business.advise.data;

public class AdviseListRefreshEvent {
}
