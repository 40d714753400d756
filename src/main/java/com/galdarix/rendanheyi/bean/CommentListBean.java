/*
 * Models one page of comments for a two-level comment list. DataBean gives the page count and the
 * top-level records, and each RecordsBean nests its replies in subList. Both levels implement
 * MultiItemEntity, so a multi-type adapter can show comments and replies in one list and choose
 * the layout from getItemType: 0 for a comment, 1 for a reply. A top-level comment also keeps a
 * local expanded flag for showing or hiding its replies.
 */
package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of comments (api/comment/page). Each top-level comment carries its replies in subList.
 */
public class CommentListBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Total number of pages; a caller can stop asking for more once it has loaded this many.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A top-level comment; item type 0.
         */
        public static class RecordsBean implements MultiItemEntity {
            /**
             * Numeric id of the comment; a reply to it sends this value as pid in CommentReqBean.
             */
            private int id;
            private String comment;
            private String username;
            private String img;
            private String createTime;
            private int likeCount;
            /**
             * Replies go one level deep only: SubListBean has no list of its own, so a reply to a
             * reply cannot be held here.
             */
            private List<SubListBean> subList;
            /**
             * Client-side expand state (CommentAdapterOld); not part of the JSON.
             */
            private transient boolean expanded;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            public void setSubList(List<SubListBean> subList) {
                this.subList = subList;
            }

            /**
             * The field is transient, which Gson skips by default, so a freshly parsed record
             * starts collapsed (false).
             */
            public boolean isExpanded() {
                return expanded;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            /**
             * Every top-level record returns the constant 0, and the adapter picks the comment
             * layout from it.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * A reply to a top-level comment; item type 1.
             */
            public static class SubListBean implements MultiItemEntity {
                /**
                 * Same fields as RecordsBean, without subList and without the expand flag.
                 */
                private int id;
                private String comment;
                private String username;
                private String img;
                private String createTime;
                private int likeCount;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                /**
                 * The constant 1 must stay different from the 0 of RecordsBean, or a multi-type
                 * adapter would give replies the comment layout.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }
    }
}
