package com.galtator.model;

import com.galtator.utils.ProcessUtils;

/**
 * A process of the engine or the guest, with its memory (PSS, bytes).
 */
public class ProcessInfo {
    public final int pid;
    public final int ppid;
    public final String name;
    public long pss;

    public ProcessInfo(ProcessUtils.ProcessStatus status) {
        this.pid = status.pid;
        this.ppid = status.ppid;
        this.name = status.name;
    }

    @Override
    public String toString() {
        return "ProcessInfo{pid=" + pid + ", ppid=" + ppid + ", name=" + name + ", pss=" + pss + "}";
    }
}
