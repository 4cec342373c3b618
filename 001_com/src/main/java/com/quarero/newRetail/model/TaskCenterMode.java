package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The points levels of the task centre.
 */
public class TaskCenterMode implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int point;
        private List<PointLevelListBean> pointLevelList;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public List<PointLevelListBean> getPointLevelList() {
            return pointLevelList;
        }

        public void setPointLevelList(List<PointLevelListBean> pointLevelList) {
            this.pointLevelList = pointLevelList;
        }

        public static class PointLevelListBean implements Serializable {
            private String levelName;
            private int levelStatus;
            private int point;
            private String nextLevelName;
            private int nextLevelPoint;

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getLevelStatus() {
                return levelStatus;
            }

            public void setLevelStatus(int levelStatus) {
                this.levelStatus = levelStatus;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public String getNextLevelName() {
                return nextLevelName;
            }

            public void setNextLevelName(String nextLevelName) {
                this.nextLevelName = nextLevelName;
            }

            public int getNextLevelPoint() {
                return nextLevelPoint;
            }

            public void setNextLevelPoint(int nextLevelPoint) {
                this.nextLevelPoint = nextLevelPoint;
            }
        }
    }
}
