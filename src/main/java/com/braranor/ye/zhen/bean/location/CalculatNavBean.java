package com.braranor.ye.zhen.bean.location;

/**
 * Where the user stands on the navigation route: the index of the nearest step, the distance
 * walked along the route (as a number and as display text), the distance to that step's segment
 * and, for the first segment, the distance from its start.
 */
public class CalculatNavBean {

    private double shortDistance;
    private String distance;
    private int index;
    private double doubleDistance;
    private double starToMeDistance;

    public CalculatNavBean(double shortDistance, String distance, int index) {
        this.shortDistance = shortDistance;
        this.distance = distance;
        this.index = index;
    }

    public double getShortDistance() {
        return shortDistance;
    }

    public void setShortDistance(double shortDistance) {
        this.shortDistance = shortDistance;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getDoubleDistance() {
        return doubleDistance;
    }

    public void setDoubleDistance(double doubleDistance) {
        this.doubleDistance = doubleDistance;
    }

    public double getStarToMeDistance() {
        return starToMeDistance;
    }

    public void setStarToMeDistance(double starToMeDistance) {
        this.starToMeDistance = starToMeDistance;
    }
}
