/*
 * Declares the hook Hilt uses to inject dependencies into AutoSyncBannerFragment.
 */
package com.calvomex.blinq.screen.blinqContacts;

public interface AutoSyncBannerFragment_GeneratedInjector {
  void injectAutoSyncBannerFragment(AutoSyncBannerFragment autoSyncBannerFragment);
}
