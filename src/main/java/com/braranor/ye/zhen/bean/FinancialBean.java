/*
 * Holds twelve double values in three groups (RechargeAmount, CorporateIncome, PegasusIncome),
 * each with _yd, _m and _w values plus a Sum, and one nested status object. Getters and setters
 * copy values in and out with no arithmetic. The Sum fields are stored rather than computed, so
 * setting a part never updates its Sum and the two can disagree.
 */
package com.braranor.ye.zhen.bean;

public class FinancialBean {

    /**
     * The field names start with a capital letter while the getters use the usual get prefix; code
     * that maps by field name has to use these exact capitalized spellings.
     */
    private double RechargeAmount_yd;
    private double RechargeAmount_m;
    private double RechargeAmount_w;
    /**
     * A Sum is only what its setter was given and is not derived from the _yd, _m and _w fields:
     * setting those to 1, 2 and 3 leaves the Sum at 0.0 until it is set.
     */
    private double RechargeAmountSum;
    private double CorporateIncome_yd;
    private double CorporateIncome_m;
    private double CorporateIncome_w;
    private double CorporateIncomeSum;
    private double PegasusIncome_yd;
    private double PegasusIncome_m;
    private double PegasusIncome_w;
    private double PegasusIncomeSum;
    /**
     * A single object here, whereas GetBikeRidingBean and GetMyAccontBean hold a list of their
     * similar status type.
     */
    private CitiesArrayBean citiesArray;

    public double getRechargeAmount_yd() {
        return RechargeAmount_yd;
    }

    public double getRechargeAmount_m() {
        return RechargeAmount_m;
    }

    public double getRechargeAmount_w() {
        return RechargeAmount_w;
    }

    public double getRechargeAmountSum() {
        return RechargeAmountSum;
    }

    public double getCorporateIncome_yd() {
        return CorporateIncome_yd;
    }

    public double getCorporateIncome_m() {
        return CorporateIncome_m;
    }

    public double getCorporateIncome_w() {
        return CorporateIncome_w;
    }

    public double getCorporateIncomeSum() {
        return CorporateIncomeSum;
    }

    public double getPegasusIncome_yd() {
        return PegasusIncome_yd;
    }

    public double getPegasusIncome_m() {
        return PegasusIncome_m;
    }

    public double getPegasusIncome_w() {
        return PegasusIncome_w;
    }

    public double getPegasusIncomeSum() {
        return PegasusIncomeSum;
    }

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public void setRechargeAmount_yd(double RechargeAmount_yd) {
        this.RechargeAmount_yd = RechargeAmount_yd;
    }

    public void setRechargeAmount_m(double RechargeAmount_m) {
        this.RechargeAmount_m = RechargeAmount_m;
    }

    public void setRechargeAmount_w(double RechargeAmount_w) {
        this.RechargeAmount_w = RechargeAmount_w;
    }

    public void setRechargeAmountSum(double RechargeAmountSum) {
        this.RechargeAmountSum = RechargeAmountSum;
    }

    public void setCorporateIncome_yd(double CorporateIncome_yd) {
        this.CorporateIncome_yd = CorporateIncome_yd;
    }

    public void setCorporateIncome_m(double CorporateIncome_m) {
        this.CorporateIncome_m = CorporateIncome_m;
    }

    public void setCorporateIncome_w(double CorporateIncome_w) {
        this.CorporateIncome_w = CorporateIncome_w;
    }

    public void setCorporateIncomeSum(double CorporateIncomeSum) {
        this.CorporateIncomeSum = CorporateIncomeSum;
    }

    public void setPegasusIncome_yd(double PegasusIncome_yd) {
        this.PegasusIncome_yd = PegasusIncome_yd;
    }

    public void setPegasusIncome_m(double PegasusIncome_m) {
        this.PegasusIncome_m = PegasusIncome_m;
    }

    public void setPegasusIncome_w(double PegasusIncome_w) {
        this.PegasusIncome_w = PegasusIncome_w;
    }

    public void setPegasusIncomeSum(double PegasusIncomeSum) {
        this.PegasusIncomeSum = PegasusIncomeSum;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    /**
     * Same three fields as FailBean but a separate class, so the two are not interchangeable and a
     * change to one does not carry over to the other.
     */
    public static class CitiesArrayBean {

        private String context;
        private String isSucceedID;
        private boolean isSuccess;

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        /**
         * Primitive boolean, false until set.
         */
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
