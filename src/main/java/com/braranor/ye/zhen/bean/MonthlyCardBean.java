package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * Reply of the monthly pass calls: the plans in array, and in obj the pass's state text and its
 * auto-renewal block.
 */
public class MonthlyCardBean {

    private int status;
    private String msg;
    private ObjBean obj;
    private List<ArrayBean> array;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ObjBean {

        private String passValidMsg;
        /** 1 when the pass renews itself. */
        private int isAutoRenewal;
        private String title;
        private String content;

        public String getPassValidMsg() {
            return passValidMsg;
        }

        public int getIsAutoRenewal() {
            return isAutoRenewal;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ArrayBean {

        private String setMealID;
        private String discountAmount;
        private String amount;
        private String numberDay;
        /** Not sent by the server: 1 marks the plan selected on screen. */
        private int clickType;

        public String getSetMealID() {
            return setMealID;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getAmount() {
            return amount;
        }

        public String getNumberDay() {
            return numberDay;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }
    }
}
