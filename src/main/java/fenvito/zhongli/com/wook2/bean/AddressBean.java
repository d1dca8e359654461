/*
 * Plain holder for a place: display text, title, and latitude and longitude as doubles, read and
 * written only through getters and setters.
 */
package fenvito.zhongli.com.wook2.bean;

public class AddressBean {
    private String text;
    private String title;
    /**
     * Coordinates are doubles here and default to 0 until set, unlike the String coordinates in
     * AddressListBean.DataDTO.
     */
    private double latitude;
    private double longitude;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
