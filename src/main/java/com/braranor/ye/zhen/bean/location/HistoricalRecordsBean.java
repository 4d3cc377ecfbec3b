package com.braranor.ye.zhen.bean.location;

/**
 * A place the user searched before: its name and address, kept as a JSON list in the preferences.
 */
public class HistoricalRecordsBean {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
