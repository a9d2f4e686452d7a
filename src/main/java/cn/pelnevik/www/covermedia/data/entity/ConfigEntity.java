/*
 * Holds link and colour settings in two nested groups with getters only; the values come either
 * from parsing or from getDefaultEntity.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.core.config.ServerUrls;

/**
 * The app's own settings (assets/config.json, read by ConfigManager): the pages it links to and its
 * channel colours. getDefaultEntity gives the values used until a config file is read.
 */
public class ConfigEntity {

    private UrlsEntity urls;
    private ColorEntity color;

    public static ConfigEntity getDefaultEntity() {
        ConfigEntity entity = new ConfigEntity();
        entity.urls = new UrlsEntity();
        // The version parameter is left empty here.
        entity.urls.about_url = ServerUrls.WAP_BASE_URL + "about.html?version=";
        entity.urls.download_url = ServerUrls.WAP_BASE_URL + "download.html";
        entity.urls.share_logo = ServerUrls.WAP_BASE_URL + "share_logo.png";
        entity.color = new ColorEntity();
        // Colours are "#RRGGBB" strings, red main, white sub and a lighter red for the gradient.
        entity.color.main_color = "#D32F2F";
        entity.color.sub_color = "#FFFFFF";
        entity.color.gradient_color = "#E57373";
        return entity;
    }

    public UrlsEntity getUrls() {
        return urls;
    }

    public ColorEntity getColor() {
        return color;
    }

    /**
     * No setters: within this class, only getDefaultEntity writes these fields.
     */
    public static class UrlsEntity {
        private String about_url;
        private String download_url;
        private String share_logo;

        public String getAbout_url() {
            return about_url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getShare_logo() {
            return share_logo;
        }
    }

    public static class ColorEntity {
        private String main_color;
        private String sub_color;
        private String gradient_color;

        public String getMain_color() {
            return main_color;
        }

        public String getSub_color() {
            return sub_color;
        }

        public String getGradient_color() {
            return gradient_color;
        }
    }
}
