/*
 * Holds the app configuration returned by the server: a float award, int feature switches, the ad
 * block and the version block. There are no setters, so the fields are filled only by reflection
 * from the response; a missing key leaves an int or float at 0 and an object at null.
 */
package com.solnevia.yunduan.bean;

/**
 * App config from the server: feature switches, ad ids and weights, and the version block.
 */
public class ConfigBean {

    /**
     * The only float field; an absent value reads as 0.0.
     */
    private float new_award;
    /**
     * This and the following int switches read 0 when the key is absent, so callers cannot tell an
     * absent key from an explicit 0.
     */
    private int can_sign;
    private int is_show_ad;
    private int net_speed_up;
    private int wifi_zone;
    private int safe_check;
    private int net_speed_test;
    private int phone_message_bar;
    /**
     * Null when the response has no ad block; check it before calling its getters.
     */
    private AdDTO ad;
    /**
     * Null when the response has no version block.
     */
    private VersionDTO version;

    public float getNew_award() {
        return new_award;
    }

    public int getCan_sign() {
        return can_sign;
    }

    public int getIs_show_ad() {
        return is_show_ad;
    }

    public int getNet_speed_up() {
        return net_speed_up;
    }

    public int getWifi_zone() {
        return wifi_zone;
    }

    public int getSafe_check() {
        return safe_check;
    }

    public int getNet_speed_test() {
        return net_speed_test;
    }

    public int getPhone_message_bar() {
        return phone_message_bar;
    }

    public AdDTO getAd() {
        return ad;
    }

    public VersionDTO getVersion() {
        return version;
    }

    /**
     * Ad position ids per platform (qq = GDT, byte = Pangle, ks = Kuaishou) and the platform weights.
     */
    public static class AdDTO {
        /**
         * Each id is a String and stays null when the server omits it, so an unconfigured position
         * shows up as null, not as an empty string.
         */
        private String qq_banner_id;
        private String qq_splash_id;
        private String qq_info_id;
        private String qq_popup_id;
        private String qq_video_id;
        private String ks_splash_id;
        private String ks_video_id;
        private String byte_banner_id;
        private String byte_info_id;
        private String byte_popup_id;
        private String byte_splash_id;
        private String byte_video_id;
        /**
         * Plain ints with no normalisation here; any scaling or summing is left to the caller.
         */
        private int byte_weight;
        private int qq_weight;

        public String getQq_banner_id() {
            return qq_banner_id;
        }

        public String getQq_splash_id() {
            return qq_splash_id;
        }

        public String getQq_info_id() {
            return qq_info_id;
        }

        public String getQq_popup_id() {
            return qq_popup_id;
        }

        public String getQq_video_id() {
            return qq_video_id;
        }

        public String getKs_splash_id() {
            return ks_splash_id;
        }

        public String getKs_video_id() {
            return ks_video_id;
        }

        public String getByte_banner_id() {
            return byte_banner_id;
        }

        public String getByte_info_id() {
            return byte_info_id;
        }

        public String getByte_popup_id() {
            return byte_popup_id;
        }

        public String getByte_splash_id() {
            return byte_splash_id;
        }

        public String getByte_video_id() {
            return byte_video_id;
        }

        public int getByte_weight() {
            return byte_weight;
        }

        public int getQq_weight() {
            return qq_weight;
        }
    }

    /**
     * The version block: two update switches, the policy version number, and the release name,
     * text and download address.
     */
    public static class VersionDTO {
        private int show_update;
        private int forced_update;
        private int policy_ver;
        private String version_name;
        private String apk_desc;
        /**
         * Kept as the raw string from the server.
         */
        private String apk_url;

        public int getShow_update() {
            return show_update;
        }

        public int getForced_update() {
            return forced_update;
        }

        public int getPolicy_ver() {
            return policy_ver;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getApk_desc() {
            return apk_desc;
        }

        public String getApk_url() {
            return apk_url;
        }
    }
}
