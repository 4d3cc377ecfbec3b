package com.braranor.ye.zhen.bean;

/**
 * Reply of UserInfo/HomeUserInfo: whether the user's pass is valid and whether unread messages
 * ("UnRead") or unread parking violations remain.
 */
public class HomeUserStateBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /** 1 while the monthly pass is valid. */
        private int passValid;
        private String notification;
        private int notReadIllega;

        public int getPassValid() {
            return passValid;
        }

        public String getNotification() {
            return notification;
        }

        public int getNotReadIllega() {
            return notReadIllega;
        }
    }
}
