/*
 * Wraps the department list in a single field. Each Department is a read-only record of id, name,
 * image url, link url and the is_medal and has_new flags.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * The departments (government bodies) that publish in the app.
 */
public class DepartListEntity {
    private List<Department> list;

    /**
     * Returns the field itself, not a copy, and it is null while the field was never filled.
     */
    public List<Department> getList() {
        return list;
    }

    /**
     * Static nested, so a Department exists without an enclosing list. Its boolean getters keep
     * the field names after the is prefix.
     */
    public static class Department {
        private long id;
        private String name;
        private String img_url;
        private String url;
        private boolean is_medal;
        private boolean has_new;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_medal() {
            return is_medal;
        }

        public boolean isHas_new() {
            return has_new;
        }
    }
}
