package fenvito.zhongli.com.wook2.bean;

/**
 * Pairs a type string with an int position, both set together by the constructor and changeable
 * afterwards through setters; it extends nothing.
 */
public class CheckBean {
    private String type;
    private int position;

    public CheckBean(String type, int position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
