/*
 * Holds the category list; null when the key is missing.
 */
package com.solnevia.yunduan.bean;

import java.util.List;

/**
 * Goods categories, one tab each.
 */
public class TabTitleBean {

    private List<CateListDTO> cate_list;

    public List<CateListDTO> getCate_list() {
        return cate_list;
    }

    public static class CateListDTO {
        /**
         * Id and name are both kept as strings, with nothing here to check that ids are unique.
         */
        private String cate_id;
        private String cate_name;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }
}
