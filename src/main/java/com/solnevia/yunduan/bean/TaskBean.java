/*
 * Welfare page data: point and activity totals, a sign-in flag and four lists. Three task lists
 * share the TaskListBean shape through empty subclasses; the sign-in list has its own type with an
 * image, a name and a status.
 */
package com.solnevia.yunduan.bean;

import java.util.List;

/**
 * The welfare page: coins, activity, sign-in week and the task lists. Task status: 0 to do, 1 done,
 * 2 award waiting to be claimed.
 */
public class TaskBean {

    private int points;
    private int active;
    /**
     * An int flag that reads 0 when the key is absent.
     */
    private int can_sign;
    private List<ActiveTaskListBean> active_task_list;
    private List<SignListBean> sign_list;
    private List<PointTaskListBean> point_task_list;
    private List<DayTaskListBean> day_task_list;

    public int getPoints() {
        return points;
    }

    public int getActive() {
        return active;
    }

    public int getCan_sign() {
        return can_sign;
    }

    public List<ActiveTaskListBean> getActive_task_list() {
        return active_task_list;
    }

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public List<PointTaskListBean> getPoint_task_list() {
        return point_task_list;
    }

    public List<DayTaskListBean> getDay_task_list() {
        return day_task_list;
    }

    /**
     * Shared row shape; the three empty subclasses give each list a distinct element type without
     * adding fields.
     */
    public static class TaskListBean {
        private String task_id;
        private int type;
        /**
         * Uses the 0, 1, 2 codes from the class comment; values outside them are not rejected
         * here.
         */
        private int status;
        private String condition_name;
        /**
         * Kept as a string, unlike the int points total.
         */
        private String prize_num;

        public String getTask_id() {
            return task_id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getCondition_name() {
            return condition_name;
        }

        public String getPrize_num() {
            return prize_num;
        }
    }

    /** The six floating tasks. */
    public static class ActiveTaskListBean extends TaskListBean {
    }

    /** The WiFi privilege tasks. */
    public static class PointTaskListBean extends TaskListBean {
    }

    /** The daily tasks. */
    public static class DayTaskListBean extends TaskListBean {
    }

    public static class SignListBean {
        private String prize_img;
        private String prize_name;
        /**
         * An int per sign-in day; nothing here ties it to the task status codes.
         */
        private int status;

        public String getPrize_img() {
            return prize_img;
        }

        public String getPrize_name() {
            return prize_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
