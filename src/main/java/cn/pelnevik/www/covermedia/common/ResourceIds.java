package cn.pelnevik.www.covermedia.common;

/**
 * Holds two fixed int ids, assigned once in the static initializer.
 */
public final class ResourceIds {
  public static final int firstResId;
  public static final int secondResId;

  static {
    firstResId = 2131296256;
    secondResId = 2131296257;
  }
}
