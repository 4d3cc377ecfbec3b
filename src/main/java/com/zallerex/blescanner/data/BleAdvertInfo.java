/*
 * Plain holder for an advertiser's version, address and name, with no behaviour of its own.
 */
package com.zallerex.blescanner.data;

public class BleAdvertInfo {

    public int version;
    public String address;
    public String name;

}
