/*
 * A video variant of the add-image holder that reuses its construction unchanged.
 */
package cn.pelnevik.module.velsator.management.reply;

public class VelsaTorReplyImagePickAdapter$AddVideoHolder extends VelsaTorReplyImagePickAdapter$AddImageHolder {

  public VelsaTorReplyImagePickAdapter$AddVideoHolder() {
    super();
  }
}
