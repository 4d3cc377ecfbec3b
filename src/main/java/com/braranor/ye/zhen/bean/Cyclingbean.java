/*
 * Pairs a list of CitiesArraysInfo entries with a list of MyCyclingRecordsInfo entries. Both lists
 * are stored and returned by reference with no checks, and each starts as null.
 */
package com.braranor.ye.zhen.bean;

import com.braranor.ye.zhen.bean.info.CitiesArraysInfo;
import com.braranor.ye.zhen.bean.info.MyCyclingRecordsInfo;

import java.util.List;

public class Cyclingbean {

    private List<CitiesArraysInfo> citiesArrays;
    /**
     * The capitalised field name gives the accessors getMyCyclingRecords and setMyCyclingRecords.
     */
    private List<MyCyclingRecordsInfo> MyCyclingRecords;

    public List<CitiesArraysInfo> getCitiesArrays() {
        return citiesArrays;
    }

    public List<MyCyclingRecordsInfo> getMyCyclingRecords() {
        return MyCyclingRecords;
    }

    public void setCitiesArrays(List<CitiesArraysInfo> citiesArrays) {
        this.citiesArrays = citiesArrays;
    }

    public void setMyCyclingRecords(List<MyCyclingRecordsInfo> MyCyclingRecords) {
        this.MyCyclingRecords = MyCyclingRecords;
    }


}
