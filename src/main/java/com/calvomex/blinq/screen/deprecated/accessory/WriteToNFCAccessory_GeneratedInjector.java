/*
 * Declares the one call that fills a WriteToNFCAccessory's injected fields.
 */
package com.calvomex.blinq.screen.deprecated.accessory;

public interface WriteToNFCAccessory_GeneratedInjector {
  void injectWriteToNFCAccessory(WriteToNFCAccessory writeToNFCAccessory);
}
