/*
 * Carries a province code and a city code as plain strings, both null until set; the tests read
 * them back as ids such as "19" and "200".
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3;

/**
 * 省、市编码
 */
public class ProvAndCity {
    private String prov;
    private String city;

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
