/*
 * Holds six double amounts in two groups of three, MyEquipmentGains_* and Associateddevice_*, each
 * group using the suffixes _m, _w and _yd. Every field is a primitive defaulting to 0.0, so an
 * amount that was never set reads the same as a real zero. No method totals or compares the
 * groups.
 */
package com.braranor.ye.zhen.bean;

public class EarningBean {

    /**
     * Field names start with capitals and keep their underscores, so each accessor is get or set
     * followed by the exact field name.
     */
    private double MyEquipmentGains_m;
    private double MyEquipmentGains_w;
    private double Associateddevice_m;
    private double Associateddevice_yd;
    private double MyEquipmentGains_yd;
    private double Associateddevice_w;

    public double getMyEquipmentGains_m() {
        return MyEquipmentGains_m;
    }

    public double getMyEquipmentGains_w() {
        return MyEquipmentGains_w;
    }

    public double getAssociateddevice_m() {
        return Associateddevice_m;
    }

    public double getAssociateddevice_yd() {
        return Associateddevice_yd;
    }

    public double getMyEquipmentGains_yd() {
        return MyEquipmentGains_yd;
    }

    public double getAssociateddevice_w() {
        return Associateddevice_w;
    }

    public void setMyEquipmentGains_m(double MyEquipmentGains_m) {
        this.MyEquipmentGains_m = MyEquipmentGains_m;
    }

    public void setMyEquipmentGains_w(double MyEquipmentGains_w) {
        this.MyEquipmentGains_w = MyEquipmentGains_w;
    }

    public void setAssociateddevice_m(double Associateddevice_m) {
        this.Associateddevice_m = Associateddevice_m;
    }

    public void setAssociateddevice_yd(double Associateddevice_yd) {
        this.Associateddevice_yd = Associateddevice_yd;
    }

    public void setMyEquipmentGains_yd(double MyEquipmentGains_yd) {
        this.MyEquipmentGains_yd = MyEquipmentGains_yd;
    }

    public void setAssociateddevice_w(double Associateddevice_w) {
        this.Associateddevice_w = Associateddevice_w;
    }
}
