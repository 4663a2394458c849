/*
 * A box that is either parsed from the home list or built by hand through the setters;
 * Serializable lets it travel as an Intent extra.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * A box on the home list; also built by hand (often with only the id) to open a box's page.
 */
public class HomeBoxListEntity implements Serializable {
    /**
     * When only setId is called, name, pics and price stay null or 0, so code reading such an
     * object must not expect them.
     */
    private int id;
    private String name;
    private String pic;
    private String homePic;
    private double price;
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHomePic() {
        return homePic;
    }

    public void setHomePic(String homePic) {
        this.homePic = homePic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
