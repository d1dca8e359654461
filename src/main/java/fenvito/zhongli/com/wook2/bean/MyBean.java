/*
 * Value holder filled through its only constructor, so any code creating one must pass all four
 * strings. id, title and image can change later through setters. content has no setter and keeps
 * whatever value the constructor received.
 */
package fenvito.zhongli.com.wook2.bean;

public class MyBean {
    private String id;
    private String title;
    private String image;
    private String content;

    public MyBean(String id, String title, String image, String content) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }
}
