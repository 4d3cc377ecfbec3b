/*
 * Bundles two lists whose element types come from the info package and this package, storing the
 * given references as is.
 */
package com.braranor.ye.zhen.bean;

import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;

import java.util.List;

public class MyEarningsBean1 {

    private List<AssociateddeviceInfo> Associateddevice;
    private List<MyEquipmentGainsBean> MyEquipmentGains;

    public List<AssociateddeviceInfo> getAssociateddevice() {
        return Associateddevice;
    }

    public List<MyEquipmentGainsBean> getMyEquipmentGains() {
        return MyEquipmentGains;
    }

    /**
     * The assignment works without this. only because the lowercase parameter differs from the
     * capitalized field; renaming the parameter to match would make the line assign the parameter
     * to itself.
     */
    public void setAssociateddevice(List<AssociateddeviceInfo> associateddevice) {
        Associateddevice = associateddevice;
    }

    public void setMyEquipmentGains(List<MyEquipmentGainsBean> myEquipmentGains) {
        MyEquipmentGains = myEquipmentGains;
    }
}
