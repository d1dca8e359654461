/*
 * Describes one demand item of a bidding: label text and its labelId, description, image and a
 * count, all Strings with getters and setters. Implementing Serializable lets BidOneDetailsBean
 * carry a list of these through Java serialization.
 */
package fenvito.zhongli.com.wook2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared. Adding or renaming a field changes the computed one, and items
 * serialized before the change then fail to read back.
 */
public class BiddingDemandBean implements Serializable {
    private String label;
    private String description;
    private String image;
    private String num;
    /**
     * label and labelId are set independently, and nothing keeps them matching.
     */
    private String labelId;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
