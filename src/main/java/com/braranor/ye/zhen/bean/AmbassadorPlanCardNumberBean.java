package com.braranor.ye.zhen.bean;

/**
 * Reply of v2/AmbassadorPlanCard/AmbassadorPlanCardNumber: status 0 with the card number in obj.
 */
public class AmbassadorPlanCardNumberBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String cardNumber;

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
