package com.galtator.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads processes from /proc.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static class ProcessStatus {
        public int pid;
        public int ppid;
        public String name;
    }

    /**
     * Name, pid and parent pid from /proc/&lt;pid&gt;/status, or null when it cannot be read.
     */
    public static ProcessStatus readProcStatus(int pid) {
        try {
            List<String> lines = Files.readAllLines(new File("/proc/" + pid + "/status").toPath(), StandardCharsets.UTF_8);
            ProcessStatus status = new ProcessStatus();
            status.pid = pid;
            for (String line : lines) {
                if (line.startsWith("Name:")) {
                    status.name = line.substring(5).trim();
                } else if (line.startsWith("PPid:")) {
                    status.ppid = Integer.parseInt(line.substring(5).trim());
                }
            }
            return status;
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Every process below pid, children before grandchildren.
     */
    public static List<ProcessStatus> getChildProcessesByPid(int pid) {
        List<ProcessStatus> all = new ArrayList<>();
        File[] entries = new File("/proc").listFiles();
        if (entries != null) {
            for (File entry : entries) {
                if (entry.getName().matches("\\d+")) {
                    ProcessStatus status = readProcStatus(Integer.parseInt(entry.getName()));
                    if (status != null) {
                        all.add(status);
                    }
                }
            }
        }
        List<ProcessStatus> children = new ArrayList<>();
        List<Integer> parents = new ArrayList<>();
        parents.add(pid);
        for (int i = 0; i < parents.size(); i++) {
            for (ProcessStatus status : all) {
                if (status.ppid == parents.get(i) && status.pid != pid) {
                    children.add(status);
                    parents.add(status.pid);
                }
            }
        }
        return children;
    }
}
