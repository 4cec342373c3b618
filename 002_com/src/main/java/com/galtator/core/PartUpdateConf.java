package com.galtator.core;

/**
 * Description of a partial ROM upgrade: files modified, deleted and added, relative to the guest
 * root.
 */
class PartUpdateConf {
    private String[] modified_files;
    private String[] deleted_files;
    private String[] added_files;

    String[] getModified_files() {
        return modified_files;
    }

    String[] getDeleted_files() {
        return deleted_files;
    }

    String[] getAdded_files() {
        return added_files;
    }
}
