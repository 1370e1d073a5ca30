/*
 * Wraps one page of record rows; the list is null if the key is absent.
 */
package com.solnevia.yunduan.bean;

import java.util.List;

/**
 * One page of exchange (or withdrawal) records.
 */
public class RecordBean {

    private List<ListDTO> exchange_list;

    public List<ListDTO> getExchange_list() {
        return exchange_list;
    }

    public static class ListDTO {
        private String name;
        /**
         * Price, time and status stay strings as received, so any numeric use needs parsing by the
         * caller.
         */
        private String price;
        private String time;
        private String status;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
