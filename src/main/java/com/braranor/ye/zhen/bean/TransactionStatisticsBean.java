/*
 * Keeps trade counts as ints and transaction amounts as doubles, plus a CitiesArrayBean with a
 * success flag and two strings. The class only stores and returns these values; it computes no
 * totals and enforces no relation among them, so totalTrade need not equal any sum of the other
 * counts. Unset counts read 0, amounts 0.0, and citiesArray null.
 */
package com.braranor.ye.zhen.bean;

public class TransactionStatisticsBean {

    /**
     * The count fields are ints, so they hold at most 2147483647, and the setters accept any int
     * given, negatives included.
     */
    private int monthTotalTrade;
    private int weekTotalTrade;
    private int yesterdayTotalTrade;
    /**
     * The amount fields are set independently of the int counts, so a count of 0 alongside a
     * nonzero amount is stored exactly as given.
     */
    private double transactionAmount_m;
    private double transactionAmount_w;
    private double transactionAmount_yd;
    private double transactionAmount;
    private int totalTrade;
    /**
     * Holds one object, not a list, and stays null until setCitiesArray is called.
     */
    private CitiesArrayBean citiesArray;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public int getMonthTotalTrade() {
        return monthTotalTrade;
    }

    public int getTotalTrade() {
        return totalTrade;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public double getTransactionAmount_m() {
        return transactionAmount_m;
    }

    public double getTransactionAmount_w() {
        return transactionAmount_w;
    }

    public double getTransactionAmount_yd() {
        return transactionAmount_yd;
    }

    public int getWeekTotalTrade() {
        return weekTotalTrade;
    }

    public int getYesterdayTotalTrade() {
        return yesterdayTotalTrade;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setMonthTotalTrade(int monthTotalTrade) {
        this.monthTotalTrade = monthTotalTrade;
    }

    public void setTotalTrade(int totalTrade) {
        this.totalTrade = totalTrade;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionAmount_m(double transactionAmount_m) {
        this.transactionAmount_m = transactionAmount_m;
    }

    public void setTransactionAmount_w(double transactionAmount_w) {
        this.transactionAmount_w = transactionAmount_w;
    }

    public void setTransactionAmount_yd(double transactionAmount_yd) {
        this.transactionAmount_yd = transactionAmount_yd;
    }

    public void setWeekTotalTrade(int weekTotalTrade) {
        this.weekTotalTrade = weekTotalTrade;
    }

    public void setYesterdayTotalTrade(int yesterdayTotalTrade) {
        this.yesterdayTotalTrade = yesterdayTotalTrade;
    }

    /**
     * Has the same three fields as SucceedBean but is a separate type; a SucceedBean can't be
     * assigned here, so moving data between them means copying each field.
     */
    public static class CitiesArrayBean {

        private String isSucceedID;
        private boolean isSuccess;
        private String context;

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setIsSucceedID(String isSucceedID) {
            this.isSucceedID = isSucceedID;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
