package com.oblera.android.rocket.report.di;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.report.ReportFragment;

@ModuleScope
public interface ReportComponent {

  /**
   * Injects dependencies into the report fragment.
   * @param fragment the fragment that is going to be injected
   */
  void inject(ReportFragment fragment);
}
