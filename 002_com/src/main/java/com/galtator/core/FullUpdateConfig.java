package com.galtator.core;

import java.util.List;

/**
 * full_update.json of a full ROM upgrade: files and paths to delete and text to replace, all
 * relative to the guest root.
 */
class FullUpdateConfig {
    private List<String> deleteFiles;
    private List<String> deletePaths;
    private List<FileReplaceEntry> replaceEntries;

    List<String> getDeleteFiles() {
        return deleteFiles;
    }

    List<String> getDeletePaths() {
        return deletePaths;
    }

    List<FileReplaceEntry> getReplaceEntries() {
        return replaceEntries;
    }

    static class FileReplaceEntry {
        private String path;
        private String target;
        private String replacement;

        String getPath() {
            return path;
        }

        String getTarget() {
            return target;
        }

        String getReplacement() {
            return replacement;
        }
    }
}
