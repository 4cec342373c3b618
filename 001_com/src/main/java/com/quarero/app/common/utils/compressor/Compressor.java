/*
 * Hands compression to Engine through one shared instance that a holder class creates lazily on
 * first use. get passes the source file's absolute path and the output file to Engine and returns
 * the File from its compress call. ignoreBy writes the threshold on that shared instance and
 * returns it for chaining.
 */
package com.quarero.app.common.utils.compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class Compressor {

    public interface FileCallback {
        void compressorSuccess(String filePath);
    }
    public interface MuliFileCallback {
        void compressorSuccess(Map<String, File> files);
    }

    private List<String> mPaths;
    private int mLeastCompressSize = 100;
    private Compressor() {
    }

    private static class SingleModeHolder {
        private static final Compressor compressor = new Compressor();
    }

    public static Compressor getInstance() {
        return SingleModeHolder.compressor;
    }


    public Compressor ignoreBy(int size) {
        mLeastCompressSize = size;
        return this;
    }

    public File get(File file, File outfile) throws IOException {

        return new Engine(file.getAbsolutePath(), outfile).compress();
    }
}
