/*
 * Declares the one call that fills an AccessoryActivity's injected fields.
 */
package com.calvomex.blinq.screen.deprecated.accessory;

public interface AccessoryActivity_GeneratedInjector {
  void injectAccessoryActivity(AccessoryActivity accessoryActivity);
}
