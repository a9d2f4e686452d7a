/*
 * A serializable row for a location picker list, holding a name, an address, one of three kinds
 * (point, city or no location) and a checked flag. Coordinates are optional and are set after
 * construction.
 */
package cn.pelnevik.business.common.location.data;

import java.io.Serializable;

/**
 * 地点列表项：不显示位置、城市，或一个具体地点
 */
public class LocationItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These are the values for type; the constructor does not check that the type passed in is one
     * of these three.
     */
    public static final int TYPE_POI = 0;
    public static final int TYPE_CITY = 1;
    public static final int TYPE_NOT_SHOW_LOCATION = 2;

    private String name;
    private String address;
    private int type;
    private boolean check;
    /**
     * Both coordinates stay 0.0 until their setters are called, because the constructor does not
     * take them.
     */
    private double latitude;
    private double longitude;

    public LocationItemEntity(String name, String address, int type, boolean check) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
