package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The medal tasks.
 */
public class MedalTaskMode implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String medal_no;
        private int finish_num;
        private int task_num;

        public String getMedal_no() {
            return medal_no;
        }

        public void setMedal_no(String medal_no) {
            this.medal_no = medal_no;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public int getTask_num() {
            return task_num;
        }

        public void setTask_num(int task_num) {
            this.task_num = task_num;
        }
    }
}
