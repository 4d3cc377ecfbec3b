/*
 * Holds four independent int counters in two pairs whose names differ only by a trailing s. Each
 * getter and setter touches one field, nothing keeps a pair in step, and all four start at 0.
 */
package com.braranor.ye.zhen.bean;

public class Nemesbean {

    private int consumptionFineCout;
    private int consumptionFineCouts;
    /**
     * Separate from tradingInformationCounts below; setting one never changes the other.
     */
    private int tradingInformationCount;
    private int tradingInformationCounts;

    public int getConsumptionFineCout() {
        return consumptionFineCout;
    }

    public int getConsumptionFineCouts() {
        return consumptionFineCouts;
    }

    public int getTradingInformationCount() {
        return tradingInformationCount;
    }

    public int getTradingInformationCounts() {
        return tradingInformationCounts;
    }

    public void setConsumptionFineCout(int consumptionFineCout) {
        this.consumptionFineCout = consumptionFineCout;
    }

    public void setConsumptionFineCouts(int consumptionFineCouts) {
        this.consumptionFineCouts = consumptionFineCouts;
    }

    public void setTradingInformationCount(int tradingInformationCount) {
        this.tradingInformationCount = tradingInformationCount;
    }

    public void setTradingInformationCounts(int tradingInformationCounts) {
        this.tradingInformationCounts = tradingInformationCounts;
    }
}
