package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import java.util.List;

/**
 * The picture library of a model.
 */
public class VehiclePhotos {
    private List<SubConfigPics> dirs;

    public List<SubConfigPics> getDirs() {
        return dirs;
    }

    public void setDirs(List<SubConfigPics> dirs) {
        this.dirs = dirs;
    }

    /** A directory (album) of the library: its name, its sub-directories, its pictures and videos. */
    public static class SubConfigPics {
        private String dir;
        private List<SubConfigPics> children;
        private List<VehiclePics> pics;
        private List<VehiclePics> videos;

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public List<SubConfigPics> getChildren() {
            return children;
        }

        public void setChildren(List<SubConfigPics> children) {
            this.children = children;
        }

        public List<VehiclePics> getPics() {
            return pics;
        }

        public void setPics(List<VehiclePics> pics) {
            this.pics = pics;
        }

        public List<VehiclePics> getVideos() {
            return videos;
        }

        public void setVideos(List<VehiclePics> videos) {
            this.videos = videos;
        }
    }

    /** A picture or video. */
    public static class VehiclePics {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
