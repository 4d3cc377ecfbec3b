/*
 * Holds one area in map-ready form: a list of Google Maps LatLng points, a list of string ids, an
 * int type and three name strings. The constructor sets all six fields at once, the setters
 * replace them one at a time, and toString prints each field.
 */
package com.braranor.ye.zhen.bean;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class drawMapHelpBean {
    /**
     * The lists are stored by reference, not copied, so later changes to the caller's list appear
     * here as well.
     */
    private List<LatLng> latLngList;
    private List<String> idList;
    private String areaNameNumber;//围栏
    private String areaName;//围栏
    private int areaType;//围栏
    private String areaNameString;//围栏

    /**
     * Builds its text from every field. The lists print through their own toString, and a null
     * field shows as the word null.
     */
    @Override
    public String toString() {
        return "drawMapHelpBean{" +
                "latLngList=" + latLngList +
                ", idList=" + idList +
                ", areaNameNumber='" + areaNameNumber + '\'' +
                ", areaName='" + areaName + '\'' +
                ", areaType=" + areaType +
                ", areaNameString='" + areaNameString + '\'' +
                '}';
    }

    /**
     * No argument is checked, so null lists or names are accepted as they are.
     */
    public drawMapHelpBean(List<LatLng> latLngList, List<String> idList, String areaNameNumber, String areaName, int areaType, String areaNameString) {
        this.latLngList = latLngList;
        this.idList = idList;
        this.areaNameNumber = areaNameNumber;
        this.areaName = areaName;
        this.areaType = areaType;
        this.areaNameString = areaNameString;

    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameNumber() {
        return areaNameNumber;
    }

    public String getAreaNameString() {
        return areaNameString;
    }

    public int getAreaType() {
        return areaType;
    }

    public List<String> getIdList() {
        return idList;
    }

    public List<LatLng> getLatLngList() {
        return latLngList;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaNameNumber(String areaNameNumber) {
        this.areaNameNumber = areaNameNumber;
    }

    public void setAreaNameString(String areaNameString) {
        this.areaNameString = areaNameString;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setLatLngList(List<LatLng> latLngList) {
        this.latLngList = latLngList;
    }
}
