/*
 * Models the lecturer list answer: the inherited response fields, then a data object holding one
 * page of Lecturer records. Each lecturer has a name and head picture for display, its user id and
 * a separate invitation id. The two ids are different values and cannot be swapped.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Lecturers of the current shop (api/shop/lecturer/list).
 */
public class LecturerBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {

        /**
         * Only the records of the page are mapped; unlike CommentListBean's DataBean, no page
         * count is kept.
         */
        private List<Lecturer> records;

        public List<Lecturer> getRecords() {
            return records;
        }

        public void setRecords(List<Lecturer> records) {
            this.records = records;
        }
    }

    /**
     * One lecturer of the shop. invitationId is the id used to release the lecturer.
     */
    public static class Lecturer {

        private String name;
        private String lecturerUserHeadImg;
        /**
         * Identifies the lecturer as a user; the release call takes invitationId instead.
         */
        private int lecturerUserId;
        private int invitationId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLecturerUserHeadImg() {
            return lecturerUserHeadImg;
        }

        public void setLecturerUserHeadImg(String lecturerUserHeadImg) {
            this.lecturerUserHeadImg = lecturerUserHeadImg;
        }

        public int getLecturerUserId() {
            return lecturerUserId;
        }

        public void setLecturerUserId(int lecturerUserId) {
            this.lecturerUserId = lecturerUserId;
        }

        public int getInvitationId() {
            return invitationId;
        }

        public void setInvitationId(int invitationId) {
            this.invitationId = invitationId;
        }
    }
}
