/*
 * Carries a share picture and a title as two strings.
 */
package com.talrera.bean;

import java.io.Serializable;

public class MiniCommonShareConf implements Serializable {

    private String pic;
    private String title;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds text such as MiniCommonShareConf{pic='a.png', title='Hi'}; a null field prints as the
     * word null inside the quotes.
     */
    @Override
    public String toString() {
        return "MiniCommonShareConf{" +
                "pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
