/*
 * Holds an available cash amount and a list of withdrawal entries, each with an amount, a creation
 * time string and a result text. Accessors pass values and list references straight through.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class MyEarningsBean2 {

    /**
     * CashAvailable is a double that is not computed from the withdrawal list, so it can differ
     * from any sum of the entries' transactionMoney values.
     */
    private double CashAvailable;
    private List<MyWithdrawalsBean> MyWithdrawals;

    public double getCashAvailable() {
        return CashAvailable;
    }

    public List<MyWithdrawalsBean> getMyWithdrawals() {
        return MyWithdrawals;
    }

    public void setCashAvailable(double CashAvailable) {
        this.CashAvailable = CashAvailable;
    }

    public void setMyWithdrawals(List<MyWithdrawalsBean> MyWithdrawals) {
        this.MyWithdrawals = MyWithdrawals;
    }

    public static class MyWithdrawalsBean {

        private double transactionMoney;
        private String createTime;
        /**
         * cashHandlingResults is free text rather than a numeric code, so branching on it means
         * string comparison.
         */
        private String cashHandlingResults;

        public String getCashHandlingResults() {
            return cashHandlingResults;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getTransactionMoney() {
            return transactionMoney;
        }

        public void setCashHandlingResults(String cashHandlingResults) {
            this.cashHandlingResults = cashHandlingResults;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setTransactionMoney(double transactionMoney) {
            this.transactionMoney = transactionMoney;
        }
    }
}
