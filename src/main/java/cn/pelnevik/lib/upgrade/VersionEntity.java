/*
 * Holds one version-check result: the force and latest flags, a description, the version and its
 * display name, the download URL and the expected APK MD5. The booleans are read through
 * getIsForce and is_latest(). The version name has a getter but no setter here.
 */
package cn.pelnevik.lib.upgrade;

public class VersionEntity {
    private boolean is_force;
    private String desc;
    private String version;
    private String version_name;
    private String download_url;
    private String apk_md5;
    private boolean is_latest;

    public String getApk_md5() {
        return apk_md5;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public boolean getIsForce() {
        return is_force;
    }

    public boolean is_latest() {
        return is_latest;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return version_name;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setIs_force(boolean is_force) {
        this.is_force = is_force;
    }

    public void setIs_latest(boolean is_latest) {
        this.is_latest = is_latest;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
