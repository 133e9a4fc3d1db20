package com.calvomex.blinq.screen.sharecard;

/**
 * Member-injection entry point for BottomSheetShareFragment.
 */
public interface BottomSheetShareFragment_GeneratedInjector {
  void injectBottomSheetShareFragment(BottomSheetShareFragment bottomSheetShareFragment);
}
