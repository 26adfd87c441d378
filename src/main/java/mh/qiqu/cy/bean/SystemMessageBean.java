/*
 * One system message with a title, time, text and attached images. Because the class is
 * Serializable, a message can be handed to another screen whole. imgUrl packs several URLs
 * separated by semicolons, and getImgList unpacks them afresh on each call.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A system message; getImgList() splits imgUrl.
 */
public class SystemMessageBean implements Serializable {
    private int id;
    private String title;
    private String createTime;
    private String content;
    private String imgUrl;

    /**
     * Splits `imgUrl` on ";"; null gives an empty list. Returns a new list on each call.
     */
    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        if (imgUrl != null) {
            // String.split keeps inner empty parts and drops trailing ones. For example, "x;y;"
            // gives [x, y], "x;;y" gives [x, "", y], and an empty imgUrl gives one empty element.
            for (String s : imgUrl.split(";")) {
                list.add(s);
            }
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
