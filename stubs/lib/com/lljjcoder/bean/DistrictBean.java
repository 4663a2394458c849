// Stand-in for citypicker's DistrictBean (not served): a district's name and code.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;
    private final String zipcode;

    public DistrictBean(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
