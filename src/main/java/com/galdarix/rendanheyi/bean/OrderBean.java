/*
 * Carries one page of the user's orders of one type: an array of OrderCourseBean entries plus the
 * page number and page size.
 */
package com.galdarix.rendanheyi.bean;

/**
 * The user's orders of one order type (api/order/user/{order_type}).
 */
public class OrderBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An array, not a List; it is null until set, so check it before taking its length.
         */
        private OrderCourseBean[] orders;
        private int page;
        private int limit;

        public int getPage() {
            return page;
        }

        public int getLimit() {
            return limit;
        }

        public OrderCourseBean[] getOrders() {
            return orders;
        }

        public void setOrders(OrderCourseBean[] orders) {
            this.orders = orders;
        }
    }
}
