/*
 * Forwards each Aria download task event to the method of the same name on a DownloadService, so
 * the service receives callbacks without extending Aria's listener class. setListener must run
 * before any event arrives, because the service field starts as null.
 */
package com.quarero.newRetail.network.download;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class DownloadService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownloadService service;

  @Override public void onTaskCancel(final DownloadTask task) {
    service.onTaskCancel(task);
  }

  @Override public void onNoSupportBreakPoint(final DownloadTask task) {
    service.onNoSupportBreakPoint(task);
  }

  @Override public void onTaskComplete(final DownloadTask task) {
    service.onTaskComplete(task);
  }

  @Override public void onTaskRunning(final DownloadTask task) {
    service.onTaskRunning(task);
  }

  /**
   * The exception is not passed on; the service's onTaskFail receives only the task.
   */
  @Override public void onTaskFail(final DownloadTask task, Exception e) {
    service.onTaskFail(task);
  }

  @Override public void onTaskStart(final DownloadTask task) {
    service.onTaskStart(task);
  }

  @Override public void onTaskStop(final DownloadTask task) {
    service.onTaskStop(task);
  }

  @Override public void setListener(final Object listener) {
    this.service = (DownloadService)listener;
  }
}
